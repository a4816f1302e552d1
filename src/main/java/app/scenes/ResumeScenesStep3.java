/*
 * Runs scene step 3 as a suspending block and first preloads the ad at the position derived from
 * the after-ad name. If that name is non-empty, it sets a scene name, logs, and shows an
 * AfterAdFragment whose result reaches FragmentRemover through SummaryCallback. FragmentRemover
 * later resumes this continuation with the fragment's boolean result and removes the fragment. An
 * empty after-ad name logs that scene 3 is unsupported and resumes with true at once.
 */
package app.scenes;

import com.vellafen.openlib.ui.scenes.ScenesFragment;

import androidx.fragment.app.FragmentManager;

import app.core.sdk.ad.loader.AdManager;
import app.R;
import app.scenes.ad.fragment.after.AfterAdFragment;
import app.process.FragmentUtil;
import app.core.android.common.logging.logger.Logger;
import base.support.ad.view.utils.AdViewUtils;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.text.Charsets;

public final class ResumeScenesStep3 extends Lambda implements Function1 {
    public final ScenesFragment scenes;

    public ResumeScenesStep3(final ScenesFragment controllerSysTerm) {
        super(1);
        this.scenes = controllerSysTerm;
    }

    @Override
    public Object invoke(final Object o) {
        final Continuation cont = (Continuation) o;
        ScenesEntity sceneItem = ScenesFragment.getViewModel(this.scenes).scenesEntity;
        // The preload runs before the empty-name check, so it happens on both branches.
        String s = AdViewUtils.toAdPosition(sceneItem.after.adName);
        AdManager.Companion.getInstance().preload(s);
        // Reads scenesEntity from the view model again after the preload instead of reusing the
        // earlier reference.
        sceneItem = ScenesFragment.getViewModel(this.scenes).scenesEntity;

        if (sceneItem.after.adName.length() > 0) {
            SceneViewModel sceneViewModel = ScenesFragment.getViewModel(this.scenes);
            byte[] bs = {-112, -49, -65, -48, -96, -1, -103, -11, -102, -19, -34};
            int i;
            for (int i1 = 10; i1 >= 1; i1 = i) {
                byte b = bs[i1];
                i = i1 - 1;
                bs[i1] = (byte) (b ^ bs[i]);
            }
            bs[0] = (byte) ((byte) 210 ^ bs[0]);
            sceneViewModel.setScene(new String(bs, Charsets.UTF_8));
            SceneViewModel viewModel = ScenesFragment.getViewModel(this.scenes);
            FragmentManager fragmentManager = this.scenes.getChildFragmentManager();
            int containerId = R.id.container_layout;
            // FragmentRemover reaches the scenes fragment through this step's field, so it is
            // given this instance along with cont.
            FragmentRemover fragmentRemover = new FragmentRemover(this, cont);
            Logger logger = viewModel.getLogger();
            byte[] bs1 = {63, 87, 56, 79, 28, 127, 26, 116, 17, 98, 35, 69, 49, 84, 38};
            int i1;
            for (int i2 = 14; i2 >= 1; i2 = i1) {
                byte b = bs1[i2];
                i1 = i2 - 1;
                bs1[i2] = (byte) (b ^ bs1[i1]);
            }
            bs1[0] = (byte) ((byte) 76 ^ bs1[0]);
            logger.log(new String(bs1, Charsets.UTF_8));
            AfterAdFragment afterAdFragment = new AfterAdFragment(new SummaryCallback(fragmentRemover));
            FragmentUtil.instance.showFragment(fragmentManager, afterAdFragment, containerId, "");
        } else {
            ScenesFragment.getViewModel(this.scenes).getLogger().log("resumedContStep3: \u4e0d\u652f\u6301\u573a\u666f3");
            // The unsupported case still resumes with true, so the sequence goes on to the next
            // step.
            cont.resumeWith(Boolean.TRUE);
        }
        return Unit.INSTANCE;
    }
}
