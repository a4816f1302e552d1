package app.result.state;

import androidx.lifecycle.MutableLiveData;

/**
 * Fixes the type argument of MutableLiveData to Outcome<T>, so one container carries every state.
 */
public class OutcomeBox<T> extends MutableLiveData<Outcome<T>> {
}
