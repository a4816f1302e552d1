/*
 * Runs scene step 1 as a suspending block. After clearing the view model, it logs a skip message
 * tagged "1_1" and resumes with true if the model is not ready. Otherwise it sets a scene name and
 * shows a SummaryFragment tagged "pc-sum" in the container layout. In that case the continuation
 * is handed to SummaryClickCallback and is reached only through the fragment's button observer.
 * Strings are decoded at run time by XOR-chaining bytes backward from the end and keying the first
 * byte.
 */
package app.scenes;

import android.content.DialogInterface;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import io.reactivex.rxjava3.core.Observable;

import com.vellafen.openlib.ui.scenes.ScenesFragment;

import app.R;
import app.base.helper.runner.SummaryFragment;
import app.core.android.common.logging.logger.Logger;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.text.Charsets;

public final class ResumeSceneStep extends Lambda implements Function1 {
    public final ScenesFragment scenes;

    public ResumeSceneStep(final ScenesFragment operator) {
        super(1);
        this.scenes = operator;
    }

    @Override
    public Object invoke(final Object o) {
        final Continuation cont = (Continuation) o;
        ScenesFragment.getViewModel(this.scenes).clear();
        // When not ready, no fragment is shown and the step completes immediately with true.
        if (!ScenesFragment.getViewModel(this.scenes).isReady()) {
            Logger logger = ScenesFragment.getViewModel(this.scenes).getLogger();
            StringBuilder builder = new StringBuilder();
            byte[] bs = {-125, -26, -107, -32, -115, -24, -116, -49, -96, -50, -70, -23, -99, -8, -120, -71, -125, -93,
                    71, -1, 114, -108, 0, -81, 73, -59, 68, -95, 61, -121, 97, -8, 87};
            int i;
            // Same backward chain as the other steps: index 32 down to 1, each byte XORed with its
            // still-encoded neighbour.
            for (int i1 = 32; i1 >= 1; i1 = i) {
                byte b = bs[i1];
                i = i1 - 1;
                bs[i1] = (byte) (b ^ bs[i]);
            }
            bs[0] ^= (byte) 241;
            logger.log(builder.append(new String(bs, Charsets.UTF_8)).append("1_1").toString());
            cont.resumeWith(Boolean.TRUE);
        } else {
            SceneViewModel sceneViewModel = ScenesFragment.getViewModel(this.scenes);
            byte[] bs = {-7, -90, -42, -71, -55, -106, -16, -100, -13, -124, -75, -22, -37};
            int i;
            for (int i1 = 12; i1 >= 1; i1 = i) {
                byte b = bs[i1];
                i = i1 - 1;
                bs[i1] = (byte) (b ^ bs[i]);
            }
            bs[0] ^= (byte) 187;
            sceneViewModel.setScene(new String(bs, Charsets.UTF_8));
            // The bundle carries no values; it only gives the fragment a non-null arguments
            // object.
            Bundle bundle = new Bundle();
            SummaryFragment stepSummary = new SummaryFragment();
            stepSummary.setArguments(bundle);
            FragmentManager fm = this.scenes.getChildFragmentManager();
            int containerId = R.id.container_layout;
            // Only the positive button lets the step go on
            Observable buttons = stepSummary.getButtonObserver()
                    .show(fm, containerId, "pc-sum", stepSummary)
                    .filter(which -> which == DialogInterface.BUTTON_POSITIVE);
            // Nothing else on this branch resumes cont, so the step waits until a click passes the
            // filter and reaches SummaryClickCallback.
            buttons.subscribe(new SummaryClickCallback(cont)::invoke);
        }
        return Unit.INSTANCE;
    }
}
