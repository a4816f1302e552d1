package app.config.online;

import oOO0Oo0.o0oOoO0o.oO00OOOo;

import ooOoO00O.o0oOoO0o.o0oOoO0o.oO0oOo.o0oOoO0o;

public final class ConfigLoadHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final oooO0ooO.oo00O0oo.ooO00.oO0O00oo config;

    public ConfigLoadHandler(oooO0ooO.oo00O0oo.ooO00.oO0O00oo o) {
        super(1);
        this.config = o;
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        OnlineConfigData it = (OnlineConfigData) obj;
        // The fetch time is stamped before the data is checked, so a null or empty response also
        // counts as a fetch.
        OnlineConfigHolder.lastFetchTime.set(System.currentTimeMillis());
        // Only a response that passes hasAnyConfig is applied. Anything else takes the other
        // continuation.
        if (it != null && it.hasAnyConfig()) {
            o0oOoO0o.oo000o0O(oO00OOOo.o0OoO0OO, null, null, new UpdateWithApiContinuation(null), 3, null);
            OnlineConfigHolder.applyConfig(OnlineConfigHolder.INSTANCE, it);
        } else {
            o0oOoO0o.oo000o0O(oO00OOOo.o0OoO0OO, null, null, new OnlineConfigUpdateContinuation(this, null), 3, null);
        }
        return kotlin.Unit.INSTANCE;
    }
}
