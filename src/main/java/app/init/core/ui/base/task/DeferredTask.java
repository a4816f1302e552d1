package app.init.core.ui.base.task;

import android.os.Handler;
import android.os.Looper;

/**
 * Work run once per request on the main thread's next turn: run() posts execute(); further runs
 * while one is pending are dropped.
 */
public abstract class DeferredTask implements Runnable {

    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    private boolean pending;

    public abstract void execute();

    @Override
    public void run() {
        if (pending) {
            return;
        }
        pending = true;
        mainHandler.post(() -> {
            pending = false;
            execute();
        });
    }
}
