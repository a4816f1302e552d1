package app.core.common.ads.config.store;

import android.os.Looper;

import androidx.lifecycle.MutableLiveData;

import java.util.concurrent.atomic.AtomicReference;

import app.config.online.ApiResponse;

/**
 * Holds the ad configuration once it has been loaded; null until then.
 */
public final class AdConfigHolder {

    private static final AdConfigHolder instance = new AdConfigHolder();

    public final MutableLiveData<ApiResponse<?>> adConfigLiveData = new MutableLiveData<>();

    /** The ad configuration's load result (LoadAdConfigCoroutine); setting it also publishes it on adConfigLiveData. */
    public final Result adConfigResult = new Result(adConfigLiveData);

    /** The MM configuration's load result (LoadMmConfigCoroutine). */
    public final Result mmConfigResult = new Result(new MutableLiveData<>());

    public static AdConfigHolder getInstance() {
        return instance;
    }

    /** One load result: read at once by get(), observed through its live data. */
    public static final class Result {
        private final AtomicReference<ApiResponse<?>> value = new AtomicReference<>();
        public final MutableLiveData<ApiResponse<?>> liveData;

        public Result(MutableLiveData<ApiResponse<?>> liveData) {
            this.liveData = liveData;
        }

        public ApiResponse<?> get() {
            return value.get();
        }

        public void set(ApiResponse<?> response) {
            value.set(response);
            if (Looper.myLooper() == Looper.getMainLooper()) {
                liveData.setValue(response);
            } else {
                liveData.postValue(response);
            }
        }
    }
}
