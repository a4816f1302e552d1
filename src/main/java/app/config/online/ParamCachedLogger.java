/*
 * Callback that ignores its argument, logs through the online config logger that parameters were
 * cached, and returns Unit.
 */
package app.config.online;

public final class ParamCachedLogger extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final ParamCachedLogger INSTANCE = new ParamCachedLogger();

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        OnlineConfigHolder.INSTANCE.getLogger().i("ol param cached.");
        return kotlin.Unit.INSTANCE;
    }

    public ParamCachedLogger() {
        super(1);
    }
}
