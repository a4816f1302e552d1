/* Stand-in for the CSJ ad SDK's download library (not served by the registry; the names are the ones
 * app.download.settings.StoragePermissionCallback uses): the answer to a download's permission request. */
package app.download.api.callback;

public interface AdConfigStore {
    void onError(String url);

    void onCancel();
}
