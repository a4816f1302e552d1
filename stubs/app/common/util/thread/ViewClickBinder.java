/* Stand-in for the CSJ ad SDK's download library (not served by the registry; the names are the ones
 * app.download.runtime.DownloadBootstrap uses): the download runtime's worker thread; posted work runs
 * there in order. */
package app.common.util.thread;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ViewClickBinder {
    private static final ExecutorService WORKER = Executors.newSingleThreadExecutor();

    public static void post(Runnable runnable) {
        WORKER.execute(runnable);
    }
}
