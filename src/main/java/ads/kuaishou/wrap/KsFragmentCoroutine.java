/*
 * A Kotlin suspend lambda that reads the Pager stored in a KsWrapFragment's callback field and
 * returns that Pager's fragment. create makes a new instance bound to the same wrapper and
 * completion. invoke and invokeSuspend do the same work: they rethrow a failed result, fail when
 * callback is null, and otherwise return pager.getFragment(). Nothing here suspends, so the
 * fragment is returned directly as the result.
 */
package ads.kuaishou.wrap;

import app.content.video.api.page.Pager;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;

@DebugMetadata(
        c = "com.dravarex.ads.kuaishou.KsWrapFragment$getKsFragment$2",
        f = "KsWrapFragment.kt",
        l = {},
        m = "invokeSuspend"
)
public final class KsFragmentCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    // The KsWrapFragment whose callback is read. KuaiShouVideoRoute.createPager fills that field.
    public final KsWrapFragment wrapper;

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        Pager pager = wrapper.callback;
        if (pager == null) {
            // A null callback raises the uninitialized-property error for "pager". The following
            // throw null only exists to end the branch.
            Intrinsics.throwUninitializedPropertyAccessException("pager");
            throw null;
        }
        return pager.getFragment();
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        Intrinsics.checkNotNullParameter(completion, "completion");
        return (Continuation<Unit>) (Continuation) new KsFragmentCoroutine(wrapper, completion);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        Continuation completion = (Continuation) continuation;
        Intrinsics.checkNotNullParameter(completion, "completion");
        KsWrapFragment fragment = wrapper;
        completion.getContext();
        ResultKt.throwOnFailure(Unit.INSTANCE);
        Pager pager = fragment.callback;
        if (pager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("pager");
            throw null;
        }
        return pager.getFragment();
    }

    public KsFragmentCoroutine(KsWrapFragment wrapper, Continuation completion) {
        // The arity of 2 matches Function2: one value plus the continuation.
        super(2, completion);
        this.wrapper = wrapper;
    }
}
