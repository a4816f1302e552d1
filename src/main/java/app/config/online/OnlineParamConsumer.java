package app.config.online;

import app.zenretra.store.KvStore;
import app.props.debug.DebugFlag;

import ooOoO00O.o0oOoO0o.o0oOoO0o.o0OoO0OO.o0oOoO0o;

public final class OnlineParamConsumer<T> implements ooOoO00O.o0oOoO0o.o0oOoO0o.o00oo0OO.ooO00 {

   public static final OnlineParamConsumer instance = new OnlineParamConsumer<>();

    @Override
    public void accept(Object obj) {
     OnlineConfigData p = (OnlineConfigData) obj;
     if (DebugFlag.isEnabled()) {
        CityItemClick.INSTANCE.getLogger().debug(String.valueOf(p.params));
     }

     o0oOoO0o.oO0oOo(KvStore.INSTANCE.getAsyncRepo().putJsonAsync("app:ol:param", p), null, ParamCachedLogger.INSTANCE, 1);
       }
}
