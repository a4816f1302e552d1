package app.main.ui.callback;

/**
 * Receives one result: the clean-after page's close signal (CleanAfterAdFragment.closeSignal), which
 * the clean flow's step 3 sets and the page's close taps and auto-close delay fire.
 */
public interface Callback2<T> {

    void onResult(T result);

    /** onResult, under the name the page's Kotlin delay job calls it by. */
    default void invoke(T result) {
        onResult(result);
    }
}
