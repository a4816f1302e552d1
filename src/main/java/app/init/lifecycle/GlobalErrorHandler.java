package app.init.lifecycle;

import android.util.Log;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * RxJava's global error handler: an error that no subscriber could take (e.g. one raised after a
 * dispose) is logged instead of crashing the app.
 */
public final class GlobalErrorHandler implements Consumer<Throwable> {

    @Override
    public void accept(Throwable throwable) {
        Log.w("RxGlobalError", "undeliverable error", throwable);
    }
}
