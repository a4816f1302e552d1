package app.sdk.base.utils.thread;

import android.os.Handler;
import android.os.Looper;

// Runs work on the main (UI) thread.
public class ThreadUtil {
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());
    public static final Handler handler = mainHandler;

    public static void runOnUiThread(Runnable r) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            r.run();
        } else {
            mainHandler.post(r);
        }
    }

    /** Runs the task later on the main thread, after what is queued there. */
    public static void execute(Runnable r) {
        mainHandler.post(r);
    }
}
