package app.scenes;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.vellafen.openlib.ui.scenes.ScenesFragment;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/** Step 2's page reports: the step goes on with its result and the page is taken away. */
public final class Step2FragmentRemover extends Lambda implements Function2 {
    public final ResumeContStep2 step;
    public final Continuation cont;

    public Step2FragmentRemover(ResumeContStep2 step, Continuation cont) {
        super(2);
        this.step = step;
        this.cont = cont;
    }

    @Override
    public Object invoke(Object page, Object result) {
        Fragment fragment = (Fragment) page;
        ScenesFragment.getViewModel(step.scenes).getLogger().log("resumedContStep2: result:" + result);
        cont.resumeWith(result);
        FragmentManager manager = step.scenes.getChildFragmentManager();
        if (fragment.isAdded()) {
            manager.beginTransaction().remove(fragment).commit();
        }
        return Unit.INSTANCE;
    }
}
