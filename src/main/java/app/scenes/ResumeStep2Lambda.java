/*
 * Coroutine step that, given a continuation, either shows the scene's "before" ad or lets the flow
 * go on at once. It reads scenesEntity from the fragment's SceneViewModel; an empty before.adName
 * resumes cont with TRUE directly. Otherwise it reports an event, converts adName to an ad
 * position, and if the view model says the scene is unsupported for this activity it logs and runs
 * a ResumedContStep2Action with TRUE. If supported, it shows an AdDialogFragment whose
 * AdStatusConsumer2 runs that same action later, so resumption then waits for the dialog's status.
 */
package app.scenes;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import io.reactivex.rxjava3.internal.functions.Functions;

import com.vellafen.openlib.ui.scenes.ScenesFragment;

import app.base.ui.util.common.TagUtils;
import app.core.android.common.logging.logger.Logger;
import app.ad.dialog.AdDialogFragment;
import base.support.ad.view.utils.AdViewUtils;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.Charsets;

public final class ResumeStep2Lambda extends Lambda implements Function1 {

    public final ScenesFragment fragment;

    public ResumeStep2Lambda(ScenesFragment scenesFragment) {
        // Arity 1 matches the single continuation argument of invoke.
        super(1);
        this.fragment = scenesFragment;
    }

    @Override
    public Object invoke(Object continuation) {
        Continuation cont = (Continuation) continuation;
        Intrinsics.checkNotNullParameter(cont, "cont");
        // An unset scenesEntity makes the Kotlin helper throw; the throw null after it is only
        // there so the compiler sees the branch end.
        ScenesEntity scenesEntity = ScenesFragment.getViewModel(this.fragment).scenesEntity;
        if (scenesEntity == null) {
            Intrinsics.throwUninitializedPropertyAccessException("scenesEntity");
            throw null;
        }
        // A non-empty adName is the only case that reports an event or can show a dialog.
        if (scenesEntity.before.adName.length() > 0) {
            SceneViewModel viewModel = ScenesFragment.getViewModel(this.fragment);
            byte[] data = {18, 77, 61, 82, 34, 125, 27, 119, 24, 111, 93};
            // decode: every byte is XORed with its predecessor, the first one with a fixed key
            for (int i = data.length - 1; i >= 1; i--) {
                data[i] = (byte) (data[i] ^ data[i - 1]);
            }
            data[0] = (byte) (data[0] ^ (byte) 80);

            String event = new String(data, Charsets.UTF_8);

            viewModel.reportEvent(event);
            SceneViewModel viewModel2 = ScenesFragment.getViewModel(this.fragment);
            FragmentActivity activity = this.fragment.requireActivity();
            Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
            FragmentManager childFragmentManager = this.fragment.getChildFragmentManager();
            Intrinsics.checkNotNullExpressionValue(childFragmentManager, "childFragmentManager");
            // One action object wraps this lambda and cont and is passed to both branches below,
            // so both resume the same continuation.
            ResumedContStep2Action resumedContStep2Action = new ResumedContStep2Action(this, cont);
            // A null view model ends here with a NullPointerException from throw null.
            if (viewModel2 == null) {
                throw null;
            }
            Intrinsics.checkNotNullParameter(activity, "activity");
            Intrinsics.checkNotNullParameter(childFragmentManager, "fragmentManager");
            Intrinsics.checkNotNullParameter(resumedContStep2Action, "block");
            ScenesEntity entity = viewModel2.scenesEntity;
            if (entity == null) {
                Intrinsics.throwUninitializedPropertyAccessException("scenesEntity");
                throw null;
            }
            String scene = AdViewUtils.toAdPosition(entity.before.adName);
            Logger logger = viewModel2.getLogger();
            StringBuilder builder = new StringBuilder();

            data = new byte[]{1, 105, 6, 113, 51, 86, 48, 95, 45, 72, 9, 109, 87, 119, 22, 114, 60, 93, 48, 85};

            for (int i = data.length - 1; i >= 1; i--) {
                data[i] = (byte) (data[i] ^ data[i - 1]);
            }
            data[0] = (byte) (data[0] ^ (byte) 114);

            logger.log(builder.append(new String(data, Charsets.UTF_8)).append(scene).toString());
            // When unsupported, no dialog is shown and the action is run at once with TRUE.
            if (!viewModel2.isSupportedScene(activity, scene)) {
                Logger unsupportedLogger = viewModel2.getLogger();
                byte[] data2 = {-6, -110, -3, -118, -56, -83, -53, -92, -42, -77, -14, -106, -84, -116, 105, -48, 111,
                        -118, 27, -111, 119, -21, 65, -90, 26, -119, 108, -63, 89, -68, 25, -92, -120, 108, -44, 89,
                        -68, 54, -106, 126, -61, 126, -101, 42, -65, 88, -4, 70};

                for (int i = data2.length - 1; i >= 1; i--) {
                    data2[i] = (byte) (data2[i] ^ data2[i - 1]);
                }
                data2[0] = (byte) (data2[0] ^ (byte) 137);

                unsupportedLogger.log(new String(data2, Charsets.UTF_8));
                // Resumes through the action rather than calling cont directly.
                resumedContStep2Action.invoke(Boolean.TRUE);
            } else {
                // The dialog tag is tagPrefix(), then "#", then the scene; for a prefix "p" and
                // scene "s" it is "p#s".
                AdDialogFragment.Companion.newInstance(scene, false,
                                new AdStatusConsumer2<>(viewModel2, resumedContStep2Action))
                        .show(childFragmentManager, TagUtils.tagPrefix() + "#" + scene);
            }
        } else {
            ScenesFragment.getViewModel(this.fragment).getLogger()
                    .log("resumedContStep2: \u4e0d\u652f\u6301\u573a\u666f2");
            // Resumes the coroutine directly with TRUE, skipping the action wrapper.
            cont.resumeWith(Boolean.TRUE);
        }
        // Unit is returned on every path; the flow continues only through cont, possibly later.
        return Unit.INSTANCE;
    }
}
