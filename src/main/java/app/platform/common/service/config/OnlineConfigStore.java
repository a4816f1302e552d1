package app.platform.common.service.config;

import androidx.lifecycle.MutableLiveData;

import app.config.online.OnlineConfigData;
import app.config.online.OnlineConfigHolder;

/**
 * The date of the online configuration in use; null until one has been loaded.
 */
public final class OnlineConfigStore {

    public static final MutableLiveData<Long> onlineConfigLiveData = new MutableLiveData<>();

    private OnlineConfigStore() {
    }

    /**
     * The online configuration in use, or null while none has come.
     */
    public static OnlineConfigData current() {
        return OnlineConfigHolder.INSTANCE.getConfigData();
    }
}
