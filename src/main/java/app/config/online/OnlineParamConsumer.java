/*
 * Rx consumer that takes each config object, logs its params in debug builds only, and saves the
 * whole object as JSON under "app:ol:param" without waiting for the write; any argument other than
 * OnlineConfigData throws ClassCastException.
 */
package app.config.online;

import app.zenretra.store.KvStore;
import app.boot.DebugConfig;

import io.reactivex.rxjava3.functions.Consumer;

public final class OnlineParamConsumer<T> implements Consumer {

   public static final OnlineParamConsumer instance = new OnlineParamConsumer<>();

    @Override
    public void accept(Object obj) {
     OnlineConfigData p = (OnlineConfigData) obj;
     if (DebugConfig.Companion.isDebug()) {
        OnlineConfigHolder.INSTANCE.getLogger().debug(String.valueOf(p.params));
     }

     // The save is subscribed here with only a success callback; it is neither kept nor disposed,
     // so the upstream stream continues without waiting for it.
     KvStore.INSTANCE.getAsyncRepo().putJsonAsync("app:ol:param", p).subscribe(ParamCachedLogger.INSTANCE::invoke);
       }
}
