package app.core.SocialAgent.media.ClickMonitor.WxAccount;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Makes the image loader's default executor: one thread per core. */
public final class ExecutorFactory {

    private ExecutorFactory() {
    }

    public static ExecutorService create() {
        return Executors.newFixedThreadPool(Runtime.getRuntime().availableProcessors());
    }
}
