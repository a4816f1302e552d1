/*
 * Coroutine body that starts the online-config request as an Rx chain and returns without waiting
 * for it. It reads the query from a shared Ref cell and fetches through the lazily created API. It
 * then maps the envelope with ResponseTransform and filters with a ConfigExtractor that shares a
 * fresh result cell. Next it stores the params through OnlineParamConsumer and switches to the
 * Android main thread. The subscription is saved in the holder's pendingJob, which ClearJobAction
 * resets when the stream ends. The same result cell goes to ConfigLoadHandler, and errors go to
 * ErrorMapper.
 */
package app.config.online;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

@DebugMetadata(c = "com.tz.gg.appproxy.config.OnlineConfig$updateOnline$2", f = "OnlineConfig.kt", l = {}, m = "invokeSuspend")
public final class OnlineConfigUpdateOnlineSuspend extends SuspendLambda implements Function2<Object, Object, Object> {

    // Cell holding the query string; create hands this same cell to each new instance, so every
    // run reads its current value.
    public final Ref.ObjectRef keyRef;

    @Override 
    public final Object invoke(Object obj, Object continuation) {
        Continuation completion = (Continuation) continuation;
        Intrinsics.checkNotNullParameter(completion, "completion");
        Ref.ObjectRef queryRef = this.keyRef;
        completion.getContext();
        Unit unit = Unit.INSTANCE;
        ResultKt.throwOnFailure(unit);
        String query = (String) queryRef.element;
        Ref.ObjectRef resultRef = new Ref.ObjectRef<>();
        resultRef.element = null;
        Observable request = ((OnlineConfigApi) OnlineConfigHolder.apiDelegate.getValue()).getOnlineConfig(query)
                .map(ResponseTransform.INSTANCE).filter(new ConfigExtractor<>(resultRef));
        OnlineParamConsumer paramConsumer = OnlineParamConsumer.instance;
        Observable observed = request.doOnNext(paramConsumer)
                .observeOn(AndroidSchedulers.mainThread());
        ClearJobAction onFinally = ClearJobAction.instance;
        Observable withFinally = observed.doFinally(onFinally);
        OnlineConfigHolder.pendingJob = withFinally.subscribe(new ConfigLoadHandler(resultRef)::invoke,
                ErrorMapper.INSTANCE::invoke);
        return unit;
    }

    public OnlineConfigUpdateOnlineSuspend(Ref.ObjectRef objectRef, Continuation continuation) {
        super(2, continuation);
        this.keyRef = objectRef;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        String query = (String) this.keyRef.element;
        // The fresh cell is given to both ConfigExtractor and ConfigLoadHandler, so these two
        // share one slot for this request.
        Ref.ObjectRef resultRef = new Ref.ObjectRef<>();
        resultRef.element = null;
        Observable request = ((OnlineConfigApi) OnlineConfigHolder.apiDelegate.getValue()).getOnlineConfig(query)
                .map(ResponseTransform.INSTANCE).filter(new ConfigExtractor<>(resultRef));
        OnlineParamConsumer paramConsumer = OnlineParamConsumer.instance;
        Observable observed = request.doOnNext(paramConsumer)
                .observeOn(AndroidSchedulers.mainThread());
        ClearJobAction onFinally = ClearJobAction.instance;
        Observable withFinally = observed.doFinally(onFinally);
        // The disposable goes into the shared static pendingJob field, the same one ClearJobAction
        // nulls when the stream terminates or is disposed.
        OnlineConfigHolder.pendingJob = withFinally.subscribe(new ConfigLoadHandler(resultRef)::invoke,
                ErrorMapper.INSTANCE::invoke);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation2) {
        Intrinsics.checkNotNullParameter(continuation2, "completion");
        OnlineConfigUpdateOnlineSuspend onlineConfigUpdateOnlineSuspend = new OnlineConfigUpdateOnlineSuspend(this.keyRef, continuation2);
        return (Continuation<Unit>) (Continuation) onlineConfigUpdateOnlineSuspend;
    }
}
