package app.core.sdk.ad.loader;

import androidx.lifecycle.LifecycleOwner;

import com.alibaba.android.arouter.launcher.ARouter;
import com.app.api.biz.ad.ClickMonitor;

import app.ad.container.AdLoadTaskFactory;
import app.core.common.model.ResultCallback;
import app.core.sdk.ad.loader.container.AdContainer;
import app.core.sdk.ad.loader.result.AdResult;
import app.core.sdk.ad.loader.result.model.AdLoadError;
import app.core.sdk.ad.loader.result.model.AdLoadStatus;
import app.core.stats.scenario.ScenarioMapping;
import app.process.AppLogger;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Loads and shows the ads by name: each call goes on to the ad core, the provider that ARouter
 * routes at /ad_biz/api. While no core is routed there, nothing is cached and every show reports
 * ERROR ("no ad").
 */
public final class AdManager {

    public static final Companion Companion = new Companion();

    /**
     * Built by AdLoadTaskFactory the first time it is read.
     */
    private static final Lazy<AdManager> instance = LazyKt.lazy(AdLoadTaskFactory.factory);

    private ClickMonitor provider() {
        Object provider = ARouter.getInstance().build("/ad_biz/api").navigation();
        return provider instanceof ClickMonitor ? (ClickMonitor) provider : null;
    }

    public boolean hasCache(String adName) {
        ClickMonitor provider = provider();
        return provider != null && provider.hasCacheAd(adName);
    }

    /**
     * Asks the core to load an ad ahead of its show; the load's results are only logged.
     */
    public void preload(String adName) {
        ClickMonitor provider = provider();
        if (provider != null) {
            provider.loadAd(adName, result -> AppLogger.info("AdManager", "preload: " + result));
        }
    }

    /**
     * Shows the named ad in the container; the callback hears its statuses up to CLOSE or ERROR.
     */
    public void show(String adName, AdContainer container, LifecycleOwner host, ScenarioMapping scenario,
            ResultCallback<AdResult<AdLoadError>> callback) {
        AdLoadError item = new AdLoadError(adName);
        item.extra = scenario;
        ClickMonitor provider = provider();
        if (provider == null) {
            callback.accept(new AdResult<>(item, AdLoadStatus.ERROR, "no ad"));
        } else {
            provider.showAd(item, container, callback);
        }
    }

    public static final class Companion {

        public AdManager getInstance() {
            return instance.getValue();
        }
    }
}
