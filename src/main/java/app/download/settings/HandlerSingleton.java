/*
 * Lazily created shared holder for a Handler field that starts null and is left for callers to
 * assign.
 */
package app.download.settings;

import android.os.Handler;

public class HandlerSingleton {

    public static volatile HandlerSingleton instance;
    public Handler handler = null;


    public static HandlerSingleton getInstance() {
        // Double-checked locking: the volatile field lets other threads see a fully constructed
        // instance without always locking.
        if (instance == null) {
            synchronized (HandlerSingleton.class) {
                if (instance == null) {
                    instance = new HandlerSingleton();
                }
            }
        }
        return instance;
    }
}
