package app.core.common.ads.config.store;

import androidx.lifecycle.MutableLiveData;

import app.config.online.ApiResponse;

/**
 * Holds the ad configuration once it has been loaded; null until then.
 */
public final class AdConfigHolder {

    private static final AdConfigHolder instance = new AdConfigHolder();

    public final MutableLiveData<ApiResponse<?>> adConfigLiveData = new MutableLiveData<>();

    public static AdConfigHolder getInstance() {
        return instance;
    }
}
