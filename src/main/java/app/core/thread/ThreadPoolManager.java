/*
 * Holds three executors created together with the shared instance. post wraps a Runnable in a
 * zero-delay DelayedTask and runs it on the cached pool, which reuses idle threads or starts new
 * ones.
 */
package app.core.thread;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Task处理器，使用线程池管理。使用方式：
 * ThreadPoolManager.SingletonHolder.instance.post(() -> {
 *     // do something
 * });
 */
public class ThreadPoolManager {
    /**
     * The JVM initialises this holder once, on first access, so both fields name the same single
     * manager.
     */
    public static final class SingletonHolder {
        public static final ThreadPoolManager instance = new ThreadPoolManager();
        public static final ThreadPoolManager INSTANCE = instance;
    }

    public ExecutorService fixedPool = null;
    public ExecutorService cachedPool = null;
    public ExecutorService singlePool = null;

    public ThreadPoolManager() {
        // 参数2是指定同时只容纳几个线程
        fixedPool = Executors.newFixedThreadPool(2);
        cachedPool = Executors.newCachedThreadPool();
        singlePool = Executors.newSingleThreadExecutor();
    }

    /**
     * 投递到缓存线程池中执行。
     */
    public void post(Runnable task) {
        DelayedTask delayedTask = new DelayedTask(0, task);
        // taskId is whole seconds since the epoch, e.g. 5,999 ms gives 5, so tasks posted within
        // the same second share an id.
        delayedTask.taskId = new Long(System.currentTimeMillis() / 1000).intValue();
        cachedPool.execute(delayedTask);
    }
}
