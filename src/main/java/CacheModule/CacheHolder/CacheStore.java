package CacheModule.CacheHolder;

import android.os.Looper;

import androidx.lifecycle.MutableLiveData;

/**
 * A live value that its owner sets, and that any thread can add to: on the main thread the value is set
 * at once, from another thread it is posted.
 */
public class CacheStore<T> extends MutableLiveData<T> {

    public CacheStore() {
    }

    public CacheStore(T value) {
        super(value);
    }

    public void add(T element) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            setValue(element);
        } else {
            postValue(element);
        }
    }

    /** Sets the value on the main thread (LiveData.setValue). */
    public void set(T value) {
        setValue(value);
    }
}
