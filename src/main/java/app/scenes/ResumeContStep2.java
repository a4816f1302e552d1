/*
 * Runs scene step 2 as a suspending block. It clears the scene view model, and if the model is not
 * ready it logs a skip message tagged "1_2" and resumes with true at once. Otherwise it sets a
 * scene name, logs, and shows a CleanupSceneFragment in the container layout. That fragment's
 * result passes through SummaryCallback to a Step2FragmentRemover holding this step's
 * continuation. The strings other than the tag are decoded at run time with the backward XOR chain
 * and keyed first byte used across this package.
 */
package app.scenes;

import com.vellafen.openlib.ui.scenes.ScenesFragment;

import androidx.fragment.app.FragmentManager;

import app.R;
import app.base.helper.runner.CleanupSceneFragment;
import app.process.FragmentUtil;
import app.core.android.common.logging.logger.Logger;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.text.Charsets;

public final class ResumeContStep2 extends Lambda implements Function1 {
    public final ScenesFragment scenes;

    public ResumeContStep2(final ScenesFragment operator) {
        super(1);
        this.scenes = operator;
    }

    @Override
    public Object invoke(final Object o) {
        final Continuation cont = (Continuation) o;
        ScenesFragment.getViewModel(this.scenes).clear();
        // A model that is not ready skips the fragment entirely, but the continuation still gets
        // true so the sequence carries on.
        if (!ScenesFragment.getViewModel(this.scenes).isReady()) {
            Logger logger = ScenesFragment.getViewModel(this.scenes).getLogger();
            StringBuilder builder = new StringBuilder();
            byte[] bs = {-125, -26, -107, -32, -115, -24, -116, -49, -96, -50, -70, -23, -99, -8, -120, -71, -125, -93,
                    71, -1, 114, -108, 0, -81, 73, -59, 68, -95, 61, -121, 97, -8, 87};
            int i;
            // Decodes 33 bytes from index 32 down to 1, XORing each with its predecessor before
            // that predecessor changes; index 0 gets its own key afterwards.
            for (int i1 = 32; i1 >= 1; i1 = i) {
                byte b = bs[i1];
                i = i1 - 1;
                bs[i1] = (byte) (b ^ bs[i]);
            }
            bs[0] ^= (byte) 241;
            logger.log(builder.append(new String(bs, Charsets.UTF_8)).append("1_2").toString());
            cont.resumeWith(Boolean.TRUE);
        } else {
            SceneViewModel sceneViewModel = ScenesFragment.getViewModel(this.scenes);
            byte[] bs = {-39, -122, -10, -103, -23, -74, -48, -68, -45, -92, -107, -54, -8};
            int i1;
            for (int i2 = 12; i2 >= 1; i2 = i1) {
                byte b = bs[i2];
                i1 = i2 - 1;
                bs[i2] = (byte) (b ^ bs[i1]);
            }
            bs[0] = (byte) ((byte) 155 ^ bs[0]);
            sceneViewModel.setScene(new String(bs, Charsets.UTF_8));
            SceneViewModel viewModel = ScenesFragment.getViewModel(this.scenes);
            FragmentManager fragmentManager = this.scenes.getChildFragmentManager();
            int containerId = R.id.container_layout;
            // The remover captures cont, so on this branch the continuation is resumed only when
            // the cleanup fragment reports back through it.
            Step2FragmentRemover fragmentRemover = new Step2FragmentRemover(this, cont);
            Logger logger = viewModel.getLogger();
            byte[] bs1 = {6, 110, 1, 118, 37, 70, 35, 77, 40, 91, 11, 100, 20};
            int i3;
            for (int i = 12; i >= 1; i = i3) {
                byte b = bs1[i];
                i3 = i - 1;
                bs1[i] = (byte) (b ^ bs1[i3]);
            }
            bs1[0] ^= (byte) 117;
            logger.log(new String(bs1, Charsets.UTF_8));
            // SummaryCallback is the bridge that carries the fragment's result to the remover and
            // from there to the continuation.
            CleanupSceneFragment stepFragment = new CleanupSceneFragment(new SummaryCallback(fragmentRemover));
            FragmentUtil.instance.showFragment(fragmentManager, stepFragment, containerId, "");
        }
        return Unit.INSTANCE;
    }
}
