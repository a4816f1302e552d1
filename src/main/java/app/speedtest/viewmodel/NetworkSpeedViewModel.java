/*
 * Keeps a download manager and a cache of Long speed results, each wrapped in ResponseLiveData.
 */
package app.speedtest.viewmodel;

import app.ui.base.binding.BaseViewModel;
import app.ui.model.ResponseLiveData;
import CacheModule.CacheHolder.CacheStore;
import com.vellafen.sceneslib.ui.scenes.model.networktest.NetworkDownloadManager;

/**
 * A ViewModel that manages speed test related operations.
 */
public final class NetworkSpeedViewModel extends BaseViewModel {

    public NetworkDownloadManager downloadManager;

    /**
     * Final and created with the view model, so it is never null.
     */
    public final CacheStore<ResponseLiveData<Long>> speeds = new CacheStore<>();
}
