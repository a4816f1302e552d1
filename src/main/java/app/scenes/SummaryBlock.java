/*
 * Handles a child fragment's boolean result for the host's ScenesFragment. It logs the result,
 * resumes the waiting Continuation with it, then removes the child fragment from the host
 * fragment's child FragmentManager.
 */
package app.scenes;

import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.vellafen.openlib.ui.scenes.ScenesFragment;
import app.open.lib.ui.scenes.CityAdapter;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SummaryBlock extends Lambda implements Function2 {

    public final Continuation callback;
    public final CityAdapter host;

    @Override
    public Object invoke(Object fragment, Object obj) {
        Fragment f = (Fragment) fragment;
        // A null result throws while unboxing, before anything is logged or resumed.
        boolean result = (Boolean) obj;
        Intrinsics.checkNotNullParameter(f, "f");
        ScenesFragment.getViewModel(this.host.fragment).getLogger().log("resumedContStep1: result:" + result);
        // The continuation is resumed before removal, so the waiting code gets the result even
        // when removal is skipped.
        this.callback.resumeWith(Boolean.valueOf(result));
        FragmentManager childFragmentManager = this.host.fragment.getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue(childFragmentManager, "childFragmentManager");
        Intrinsics.checkNotNullParameter(childFragmentManager, "fragmentManager");
        Intrinsics.checkNotNullParameter(f, "fragment");
        Log.i("FragmentUtil", "remove: fragment:" + f);
        FragmentTransaction beginTransaction = childFragmentManager.beginTransaction();
        Intrinsics.checkNotNullExpressionValue(beginTransaction, "fragmentManager.beginTransaction()");
        // Only an added fragment is removed and committed; otherwise the opened transaction
        // is left unused.
        if (f.isAdded()) {
            beginTransaction.remove(f);
            beginTransaction.commit();
        }
        return kotlin.Unit.INSTANCE;
    }

    public SummaryBlock(CityAdapter cityItemClick, Continuation continuation) {
        super(2);
        this.host = cityItemClick;
        this.callback = continuation;
    }
}
