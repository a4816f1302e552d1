/*
 * Finishes a fragment-backed step: called with the fragment and its boolean result, it resumes the
 * held continuation with that result and then removes the fragment from the host fragment's child
 * manager. Removal is committed only while the fragment is still added; otherwise the begun
 * transaction is left uncommitted.
 */
package app.ads.state;

import android.util.Log;

import androidx.fragment.app.Fragment;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FragmentRemover extends Lambda implements Function2 {
    public final CleanStepThreeBlock host;
    public final Continuation continuation;

    @Override
    public Object invoke(Object o, Object o1) {
        Fragment fragment = (Fragment) o;
        // Unboxing throws if the second argument is null, before the continuation is resumed.
        boolean booleanValue = (Boolean) o1;
        Intrinsics.checkNotNullParameter(fragment, "f");
        // Resuming comes before removal, so the waiting step continues even if the fragment is
        // already gone.
        continuation.resumeWith(booleanValue);
        FragmentManager childFragmentManager = host.fragment.getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue(childFragmentManager, "childFragmentManager");
        Intrinsics.checkNotNullParameter(childFragmentManager, "fragmentManager");
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        Log.i("FragmentUtil", "remove: fragment:" + fragment);
        FragmentTransaction transaction = childFragmentManager.beginTransaction();
        Intrinsics.checkNotNullExpressionValue(transaction, "fragmentManager.beginTransaction()");
        if (fragment.isAdded()) {
            transaction.remove(fragment);
            transaction.commit();
        }
        return Unit.INSTANCE;
    }

    public FragmentRemover(CleanStepThreeBlock host, Continuation continuation) {
        super(2);
        this.host = host;
        this.continuation = continuation;
    }
}
