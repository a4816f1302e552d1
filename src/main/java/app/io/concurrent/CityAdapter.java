package app.io.concurrent;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** The threads the prefetching readers run on. */
public final class CityAdapter {
    private static final ExecutorService executor = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "prefetch");
        t.setDaemon(true);
        return t;
    });

    private CityAdapter() {
    }

    public static ExecutorService getExecutor() {
        return executor;
    }
}
