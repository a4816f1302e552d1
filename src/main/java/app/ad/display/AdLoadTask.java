/*
 * Watches status changes for one ad load and forwards them to a two-argument consumer. A
 * LOAD_SUCCESS is passed on only if the ad is cached and an item can be picked. With caching
 * enabled for the ad's code, the highest-priority cached item for its strategy is taken and
 * removed from the cached list. Otherwise a new item with no configuration is built. On success
 * the item becomes currentItem and the timer is cancelled; on failure ERROR is sent with a reason.
 */
package app.ad.display;

import java.util.Iterator;
import java.util.List;

import app.ad.cache.manager.AdCacheManager;
import app.ad.container.AdItem;
import app.ad.container.AdStatus;
import app.channel.config.AdConfig;
import app.ad.data.AdData;
import app.core.sdk.ad.loader.result.model.AdLoadError;
import app.function.Consumer2;
import kotlin.jvm.internal.Intrinsics;

public final class AdLoadTask extends AbstractAdView {
    public final AdLoadError config;
    public final AdData adData;
    public final Consumer2<AdStatus, String> consumer;
    public AdLoadTask(AdLoadError config, AdData adData, Consumer2<AdStatus, String> consumer) {
        super
                (adData);
        Intrinsics.checkNotNullParameter(config, "item");
        Intrinsics.checkNotNullParameter(adData, "data");
        Intrinsics.checkNotNullParameter(consumer, "consumer2");
        this.config = config;
        this.adData = adData;
        this.consumer = consumer;
    }

    @Override
    public void onStatusChanged(AdStatus adStatus, String desc) {
        Intrinsics.checkNotNullParameter(adStatus, "adStatus");
        Intrinsics.checkNotNullParameter(desc, "desc");

        String msg = "";
        // Every status other than LOAD_SUCCESS skips the cache handling and is forwarded unchanged
        // with its own description.
        boolean result = adStatus == AdStatus.LOAD_SUCCESS;

        if (result) {
            //先检查缓存并移除
            result = AdCacheManager.Companion.getInstance().isCache(adData);
            if (result) {
                AdData data = adData;
                Intrinsics.checkNotNullParameter(data, "adData");
                AdConfig adConfig = app.ads.core.config.preload.AdLoadError.Companion.getInstance().getConfig();
                // A missing config counts as caching disabled, which leads to the fresh-item
                // branch.
                boolean useCache = adConfig == null ? false : adConfig.isCacheEnabled(data.code, 0);
                AdItem cache = null;
                Object selected = null;

                if (useCache) {
                    AdCacheManager manager = AdCacheManager.Companion.getInstance();
                    String str = adData.strategy;
                    if (manager == null) {
                        throw null;
                    }
                    Intrinsics.checkNotNullParameter(str, "strategy");
                    List<AdItem> list = manager.getCachedList(str);
                    Intrinsics.checkNotNullParameter(str, "strategy");

                    Iterable<AdItem> cacheIt = manager.getCachedList(str);
                    if (cacheIt != null) {
                        // pick the cached item with the highest priority
                        Iterator<AdItem> iterator = cacheIt.iterator();
                        // Only a strictly higher priority replaces the selection, so ties keep the
                        // earlier item; priorities 2, 5, 5 select the first 5.
                        if (iterator.hasNext()) {
                            selected = iterator.next();
                            if (iterator.hasNext()) {
                                int selectPriority = ((AdItem) selected).priority;
                                do {
                                    AdItem c = iterator.next();
                                    int cPriority = c.priority;
                                    if (selectPriority < cPriority) {
                                        selected = c;
                                        selectPriority = cPriority;
                                    }
                                } while (iterator.hasNext());
                            }
                        }
                        cache = (AdItem) selected;
                        selected = cache;
                    }
                    // The pick is removed from the list returned by the first getCachedList call.
                    if (list != null && selected != null) {
                        list.remove(selected);
                    }
                } else {
                    cache = new AdItem(adData, null);
                    selected = cache;
                }

                // An empty or absent cached list leaves selected null, so the success is turned
                // into ERROR with a failed-source description.
                if (selected == null) {
                    result = false;
                    msg = "获取广告源失败";
                } else {
                    currentItem = cache;

                    // The timer is cancelled only once an item is secured, so it keeps running on
                    // every failure path.
                    cancelTimer();
                    msg = "";
                }
            } else {
                msg = "获取缓存失败";
            }
            // A LOAD_SUCCESS always produces exactly one consumer call: LOAD_SUCCESS with an empty
            // message, or ERROR with the reason set above.
            consumer.accept(result ? AdStatus.LOAD_SUCCESS : AdStatus.ERROR, msg);
            return;
        }
        consumer.accept(adStatus, desc);
    }

    @Override
    public AdData getAdData() {
        return adData;
    }
}
