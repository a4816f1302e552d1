package CacheModule.CacheHolder;

import androidx.lifecycle.MutableLiveData;

/**
 * An observable value holder: a LiveData whose value its owner sets.
 */
public class CacheStore<T> extends MutableLiveData<T> {

    public CacheStore() {
    }

    public CacheStore(T value) {
        super(value);
    }

    /** Sets the value on the main thread (LiveData.setValue). */
    public void set(T value) {
        setValue(value);
    }
}
