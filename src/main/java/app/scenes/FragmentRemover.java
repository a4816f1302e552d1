/*
 * Runs when the after-ad fragment reports back. It logs the boolean result and resumes the step 3
 * continuation with that result. It then removes the reporting fragment through the scenes
 * fragment's child manager.
 */
package app.scenes;

import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.vellafen.openlib.ui.scenes.ScenesFragment;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class FragmentRemover extends Lambda implements Function2 {
    public final ResumeScenesStep3 scenes;

    public final Continuation cont;

    public FragmentRemover(final ResumeScenesStep3 operator, final Continuation cont) {
        super(2);
        this.scenes = operator;
        this.cont = cont;
    }

    @Override
    public Object invoke(final Object o, final Object o1) {
        final Fragment f = (Fragment) o;
        final boolean result = (Boolean) o1;
        ScenesFragment.getViewModel(this.scenes.scenes).getLogger().log("resumedContStep3: result:" + result);
        // The coroutine is resumed before the removal transaction is committed, so the next step
        // may begin while the fragment is still attached.
        this.cont.resumeWith(Boolean.valueOf(result));
        FragmentManager fm = this.scenes.scenes.getChildFragmentManager();
        Log.i("FragmentUtil", "remove: fragment:" + f);
        FragmentTransaction transaction = fm.beginTransaction();
        // A fragment that is not added is left alone, and no empty transaction is committed for
        // it.
        if (f.isAdded()) {
            transaction.remove(f);
            transaction.commit();
        }
        return Unit.INSTANCE;
    }
}
