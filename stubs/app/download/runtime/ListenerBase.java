/* Stand-in for the CSJ ad SDK's download library (not served by the registry; the names are the ones
 * app.download.settings.ForwardingListener uses): the listener a permission request is answered to. */
package app.download.runtime;

public final class ListenerBase {
    public interface Listener {
        void onError(String payload);

        void onCancel();
    }
}
