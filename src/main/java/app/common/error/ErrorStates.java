package app.common.error;

import androidx.lifecycle.MutableLiveData;

import app.result.state.Outcome;

/**
 * Puts error states into result stores.
 */
public final class ErrorStates {
    private ErrorStates() {
    }

    /**
     * Posts a failure carrying the message and value to the store; it may be called from any thread.
     */
    public static <T> void postError(String message, T value, MutableLiveData<Outcome> store) {
        store.postValue(new Outcome.Failure<>(message, value));
    }
}
