/*
 * Lazily creates a single manager that holds cached ad lists keyed by strategy. isCache decides
 * whether an ad position can be served. When the config enables caching for posId, it removes
 * expired entries from the list at adData.key, destroying their holders, and reports whether any
 * entries remain. Otherwise it asks ADManager.isADReady. No method here adds entries, and cacheMap
 * is reachable as a public field.
 */
package app.ad.cache.manager;

import app.ad.data.AdData;
import app.channel.config.AdConfig;
import com.vellafen.api.biz.log.LogManager;
import app.ad.container.AdItem;
import com.brilavan.ad.common.ADManager;
import kotlin.Lazy;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class AdCacheManager {
    public static final Companion Companion = new Companion(null);
    /**
     * Kotlin's lazy with no mode given synchronizes the first getValue, so AdCacheManagerFactory
     * runs once.
     */
    public static final Lazy<AdCacheManager> instanceLazy = kotlin.LazyKt.lazy(AdCacheManagerFactory.INSTANCE);
    /**
     * Keys are strategy strings, which isCache takes from adData.key. The map is a plain
     * LinkedHashMap with no locking.
     */
    public final Map<String, List<AdItem>> cacheMap;

    public static final class Companion {
        static {
            Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(Companion.class), "INSTANCE",
                    "getINSTANCE()Lcom/example/apiimpl/ad/manager/cache/AdCacheManager;"));
        }

        public Companion(DefaultConstructorMarker default_constructor_marker) {
        }

        public final AdCacheManager getInstance() {
            return instanceLazy.getValue();
        }

        public Companion() {
        }
    }

    public AdCacheManager() {
        this.cacheMap = new LinkedHashMap();
    }

    public final List<AdItem> getCachedList(String str) {
        Intrinsics.checkNotNullParameter(str, "strategy");
        // Returns null when nothing is stored for the key; isCache treats null the same as an
        // empty list.
        return this.cacheMap.get(str);
    }

    public final boolean isCache(AdData adData) {
        boolean z;
        Intrinsics.checkNotNullParameter(adData, "adData");
        Intrinsics.checkNotNullParameter(adData, "adData");
        AdConfig adProvider = app.ads.core.config.preload.AdLoadError.Companion.getInstance().getConfig();
        // A missing config counts as caching disabled, which sends the call to ADManager.
        if (adProvider != null ? adProvider.isCacheEnabled(adData.posId, 0) : false) {
            String str = adData.key;
            List<AdItem> cachedList = getCachedList(str);
            if (!(cachedList == null || cachedList.isEmpty())) {
                // An explicit iterator is used so it.remove() can drop entries while iterating;
                // removing inside a for-each loop would throw ConcurrentModificationException.
                Iterator<AdItem> it = cachedList.iterator();
                while (it.hasNext()) {
                    AdItem next = it.next();
                    ad.data.AdItem adHolder = next.config;
                    // An entry with a null config is not treated as expired, so it stays in the
                    // list and counts as cached.
                    if (adHolder != null ? adHolder.expired : false) {
                        StringBuilder messageBuilder = new StringBuilder();
                        messageBuilder.append("interceptLoadAd error: 缓存已过期[").append(str).append("], ecpm:");
                        messageBuilder.append(next.config.getEcpm());
                        String sb = messageBuilder.toString();
                        Intrinsics.checkNotNullParameter("AdCacheManager", "tag");
                        Intrinsics.checkNotNullParameter(sb, "msg");
                        LogManager.Companion.getInstance().log(4, "AdCacheManager", sb, null);
                        ad.data.AdItem adHolder2 = next.config;
                        if (adHolder2 != null) {
                            // The holder is destroyed before the entry is removed from the list.
                            adHolder2.destroy();
                        }
                        it.remove();
                    }
                }
            }
            // Reads the list again after pruning. For example, 3 entries with 2 expired leave 1
            // and give true; if all 3 are expired the list is empty and the result is false.
            List<AdItem> cachedList2 = getCachedList(adData.key);
            z = !(cachedList2 == null || cachedList2.isEmpty());
        } else {
            Intrinsics.checkNotNullParameter(adData, "adData");
            ADManager registry = ADManager.getInstance();
            String posId = adData.posId;
            if (registry == null) {
                // In Java, throw null raises NullPointerException.
                throw null;
            }
            z = ADManager.getInstance().isADReady(posId);
        }
        String sb2 = Intrinsics.stringPlus("isCache: isCache:", Boolean.valueOf(z));
        Intrinsics.checkNotNullParameter("AdCacheManager", "tag");
        Intrinsics.checkNotNullParameter(sb2, "msg");
        // Both branches end up logging the result here at level 4.
        LogManager.Companion.getInstance().log(4, "AdCacheManager", sb2, null);
        return z;
    }
}
