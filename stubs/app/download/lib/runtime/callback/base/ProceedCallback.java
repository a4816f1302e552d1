/* Stand-in for the CSJ ad SDK's download library (not served by the registry; the names are the ones
 * app.monitor.chain uses): what lets a paused interceptor go on. */
package app.download.lib.runtime.callback.base;

public interface ProceedCallback {
    void proceed();
}
