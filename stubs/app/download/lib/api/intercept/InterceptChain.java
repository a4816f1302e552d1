/* Stand-in for the CSJ ad SDK's download library (not served by the registry; the names are the ones
 * app.monitor.chain uses): the interceptors a download event passes through. */
package app.download.lib.api.intercept;

import app.download.lib.api.common.event.DownloadEvent;

public final class InterceptChain {
    public interface Interceptor {
        void intercept(DownloadEvent event, Callback callback);
    }

    public interface Callback {
        void onComplete();
    }
}
