package app.core.sdk.ad.loader;

import androidx.fragment.app.Fragment;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.Lazy;
import kotlin.LazyKt;

import app.ad.container.AdLoadTaskFactory;
import app.core.common.model.ResultCallback;
import app.core.sdk.ad.loader.container.AdContainer;
import app.core.sdk.ad.loader.result.AdResult;
import app.core.sdk.ad.loader.result.model.AdLoadError;
import app.core.sdk.ad.loader.result.model.AdLoadStatus;
import app.core.stats.scenario.ScenarioMapping;

/**
 * Loads and shows the ads by name. No ad source is wired to it in this build, so nothing is ever
 * cached and every show reports ERROR ("no ad") to its callback.
 */
public final class AdManager {

    public static final Companion Companion = new Companion();

    /**
     * Built by AdLoadTaskFactory the first time it is read.
     */
    private static final Lazy<AdManager> instance = LazyKt.lazy(AdLoadTaskFactory.factory);

    /**
     * Loaded ads waiting to be shown, by ad name.
     */
    private final Map<String, Object> cache = new ConcurrentHashMap<>();

    public boolean hasCache(String adName) {
        return cache.containsKey(adName);
    }

    /**
     * Asks for an ad to be loaded ahead of its show; with no ad source nothing loads.
     */
    public void preload(String adName) {
    }

    public void show(String adName, AdContainer container, Fragment host, ScenarioMapping scenario,
            ResultCallback<AdResult<AdLoadError>> callback) {
        Object ad = cache.remove(adName);
        if (ad == null) {
            callback.accept(new AdResult<>(new AdLoadError(adName), AdLoadStatus.ERROR, "no ad"));
        }
    }

    public static final class Companion {

        public AdManager getInstance() {
            return instance.getValue();
        }
    }
}
