/*
 * Coroutine body that removes a list of activity classes, given by name, from AndroidAutoSize
 * adaptation. It acts only when the library is present. Each name is loaded with Class.forName:
 * names that fail to load are skipped, and loaded classes go to the external adapt manager's
 * cancel list. Afterwards it logs one line, either that autosize was not applied or how many names
 * were given. create copies the captured availability and list into a new instance, and invoke
 * runs it through invokeSuspend.
 */
package app.autosize.compat;

import java.util.List;

import com.base.kits.core.log.AppLogger;
import app.common.util.text.StringUtils;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import me.jessyan.autosize.AutoSizeConfig;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(c = "com.tz.gg.kits.app.AutosizeCompat$compatAds$1", f = "AutosizeCompat.kt", l = {}, m = "invokeSuspend")
public final class CompatAdsSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public final /* synthetic */ AutosizeAvailability $availability;
    public final /* synthetic */ List $targetClassNames;

    public Object invokeSuspend(@NotNull Object obj) {
        // If the coroutine was resumed with a failure result, it is rethrown before any work is
        // done.
        ResultKt.throwOnFailure(obj);
        String sb;
        // When the library is absent, AutoSizeConfig is not used at all.
        if (!((Boolean) this.$availability.isAutosizePresent.getValue()).booleanValue()) {
            sb = "not apply autosize";
        } else {
            for (String str : (List<String>) this.$targetClassNames) {
                Class clazz = null;
                try {
                    clazz = Class.forName(str);
                } catch (Exception ignored) {
                }
                if (clazz != null) {
                    // Reading the lazy builds the shared SingletonHolder on first use;
                    // SingletonFactory always returns a new object, so the null branch is not
                    // reached.
                    SingletonHolder holder = (SingletonHolder) SingletonHolder.instanceLazy$delegate.getValue();
                    if (holder == null) {
                        throw new NullPointerException();
                    }
                    // Exclude the activity class from AndroidAutoSize adaptation
                    AutoSizeConfig instance = AutoSizeConfig.getInstance();
                    instance.getExternalAdaptManager().addCancelAdaptOfActivity(clazz);
                }
            }
            // Counts every given name, loaded or not: with three names and one missing class, the
            // log says "autosize ignore 3".
            sb = StringUtils.newBuilder("autosize ignore ").append(this.$targetClassNames.size()).toString();
        }
        AppLogger.Companion.log(sb);
        return Unit.INSTANCE;
    }

    public CompatAdsSuspend(AutosizeAvailability autosizeAvailability, List list, Continuation completion) {
        super(2, completion);
        this.$availability = autosizeAvailability;
        this.$targetClassNames = list;
    }

    @NotNull
    public final Continuation<Unit> create(@Nullable Object obj, @NotNull Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new CompatAdsSuspend(this.$availability, this.$targetClassNames, (Continuation) completion);
    }

    public final Object invoke(Object obj, Object obj2) {
        // The body has no suspension points, so this returns Unit as soon as the loop and the log
        // are done.
        return ((CompatAdsSuspend) (Continuation) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }
}
