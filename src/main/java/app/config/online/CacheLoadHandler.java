/*
 * Handles an entry loaded from the local key-value store by applying its stored JSON as online
 * config, but only when no usable config is already held. The parsed data must pass hasAnyConfig
 * before it is applied. It is then applied on the main dispatcher through LocalCacheApplier, so a
 * config already held is never replaced by the cache.
 */
package app.config.online;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

import app.init.lifecycle.AppComponentHolder;

import app.zenretra.store.KvEntity;

public final class CacheLoadHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final CacheLoadHandler INSTANCE = new CacheLoadHandler();

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        KvEntity it = (KvEntity) obj;
        OnlineConfigData configData = OnlineConfigHolder.INSTANCE.getConfigData();
        // Only a missing or empty held config lets the cache through; otherwise the entry is
        // dropped with a warning.
        if (configData == null || !configData.hasAnyConfig()) {
            OnlineConfigData configData2 = AppComponentHolder.instance.getBaseComponent().getGson().fromJson(it.text, OnlineConfigData.class);
            if (configData2 != null && configData2.hasAnyConfig()) {
                BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getMain(), CoroutineStart.DEFAULT, new LocalCacheApplier(configData2, null));
                OnlineConfigHolder.INSTANCE.getLogger().i("use cached!");
            } else {
                OnlineConfigHolder.INSTANCE.getLogger().w("invalid cached");
            }
        } else {
            OnlineConfigHolder.INSTANCE.getLogger().w("cache loaded, but olData not null");
        }
        return kotlin.Unit.INSTANCE;
    }

    public CacheLoadHandler() {
        super(1);
    }
}
