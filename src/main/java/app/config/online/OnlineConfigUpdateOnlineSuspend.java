package app.config.online;

import java.util.Objects;

import ooOoO00O.o0oOoO0o.o0oOoO0o.o0oOooO.O000000O;
import ooOoO00O.o0oOoO0o.o0oOoO0o.oO0oOo.o0oOoO0o;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

@DebugMetadata(c = "com.tz.gg.appproxy.config.OnlineConfig$updateOnline$2", f = "OnlineConfig.kt", l = {}, m = "invokeSuspend")
public final class OnlineConfigUpdateOnlineSuspend extends SuspendLambda implements Function2 {

    public final Ref.ObjectRef keyRef;

    @Override 
    public final Object invoke(Object obj, Object continuation) {
        Continuation completion = (Continuation) continuation;
        Intrinsics.checkNotNullParameter(completion, "completion");
        Ref.ObjectRef queryRef = this.keyRef;
        completion.getContext();
        Unit unit = Unit.INSTANCE;
        o0oOoO0o.oO0Oo(unit);
        CityItemClick onlineConfig = CityItemClick.INSTANCE;
        String query = (String) queryRef.element;
        Ref.ObjectRef resultRef = new Ref.ObjectRef<>();
        resultRef.element = null;
        O000000O request = ((OnlineConfigApi) CityItemClick.apiDelegate.getValue()).getOnlineConfig(query)
                .ooO0O0OO(ResponseTransform.INSTANCE).ooO00o0o(new ConfigExtractor<>(resultRef));
        OnlineParamConsumer paramConsumer = OnlineParamConsumer.instance;
        ooOoO00O.o0oOoO0o.o0oOoO0o.o00oo0OO.ooO00<Object> emptyConsumer = ooOoO00O.o0oOoO0o.o0oOoO0o.oO0O00O.o0oOooO.o0oOoO0o.O00O000;
        ooOoO00O.o0oOoO0o.o0oOoO0o.o00oo0OO.o0oOoO0o emptyAction = ooOoO00O.o0oOoO0o.o0oOoO0o.oO0O00O.o0oOooO.o0oOoO0o.ooO00;
        O000000O observed = request.oO0oOo(paramConsumer, emptyConsumer, emptyAction, emptyAction)
                .oOO0OO00(ooOoO00O.o0oOoO0o.o0oOoO0o.o0oOoO0o.ooO00.o0oOoO0o.o0oOooO());
        ClearJobAction onFinally = ClearJobAction.instance;
        Objects.requireNonNull(onFinally, "onFinally is null");
        ooOoO00O.o0oOoO0o.o0oOoO0o.oO0O00O.o00oo0OO.O00O000.o00oo0OO withFinally = new ooOoO00O.o0oOoO0o.o0oOoO0o.oO0O00O.o00oo0OO.O00O000.o00oo0OO<>(observed,
                onFinally);
        CityItemClick.pendingJob = ooOoO00O.o0oOoO0o.o0oOoO0o.o0OoO0OO.o0oOoO0o.oo0OOo0O(withFinally, UpdateErrorHandler.INSTANCE, null,
                new UpdateResultHandler(resultRef), 2);
        return unit;
    }

    public OnlineConfigUpdateOnlineSuspend(Ref.ObjectRef objectRef, Continuation continuation) {
        super(2, continuation);
        this.keyRef = objectRef;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        o0oOoO0o.oO0Oo(obj);
        CityItemClick onlineConfig = CityItemClick.INSTANCE;
        String query = (String) this.keyRef.element;
        Ref.ObjectRef resultRef = new Ref.ObjectRef<>();
        resultRef.element = null;
        O000000O request = ((OnlineConfigApi) CityItemClick.apiDelegate.getValue()).getOnlineConfig(query)
                .ooO0O0OO(ResponseTransform.INSTANCE).ooO00o0o(new ConfigExtractor<>(resultRef));
        OnlineParamConsumer paramConsumer = OnlineParamConsumer.instance;
        ooOoO00O.o0oOoO0o.o0oOoO0o.o00oo0OO.ooO00<Object> emptyConsumer = ooOoO00O.o0oOoO0o.o0oOoO0o.oO0O00O.o0oOooO.o0oOoO0o.O00O000;
        ooOoO00O.o0oOoO0o.o0oOoO0o.o00oo0OO.o0oOoO0o emptyAction = ooOoO00O.o0oOoO0o.o0oOoO0o.oO0O00O.o0oOooO.o0oOoO0o.ooO00;
        O000000O observed = request.oO0oOo(paramConsumer, emptyConsumer, emptyAction, emptyAction)
                .oOO0OO00(ooOoO00O.o0oOoO0o.o0oOoO0o.o0oOoO0o.ooO00.o0oOoO0o.o0oOooO());
        ClearJobAction onFinally = ClearJobAction.instance;
        Objects.requireNonNull(onFinally, "onFinally is null");
        ooOoO00O.o0oOoO0o.o0oOoO0o.oO0O00O.o00oo0OO.O00O000.o00oo0OO withFinally = new ooOoO00O.o0oOoO0o.o0oOoO0o.oO0O00O.o00oo0OO.O00O000.o00oo0OO<>(observed,
                onFinally);
        CityItemClick.pendingJob = ooOoO00O.o0oOoO0o.o0oOoO0o.o0OoO0OO.o0oOoO0o.oo0OOo0O(withFinally, UpdateErrorHandler.INSTANCE, null,
                new UpdateResultHandler(resultRef), 2);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation2) {
        Intrinsics.checkNotNullParameter(continuation2, "completion");
        OnlineConfigUpdateOnlineSuspend onlineConfigUpdateOnlineSuspend = new OnlineConfigUpdateOnlineSuspend(this.keyRef, continuation2);
        return (Continuation<Unit>) (Continuation) onlineConfigUpdateOnlineSuspend;
    }
}
