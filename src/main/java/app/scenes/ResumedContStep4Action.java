/*
 * Runs step 4 of a scene flow for a suspended continuation. If the after item has no ad name, it
 * logs and resumes at once with TRUE. Otherwise it reports an event and checks whether the ad
 * position is supported for the activity. If not, it calls the ResumeStep4 block with TRUE; if so,
 * it hands that block to an ad dialog shown on the child fragment manager. Fixed text for the
 * event, the log tag and the message is rebuilt at run time from byte arrays.
 */
package app.scenes;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.vellafen.openlib.ui.scenes.ScenesFragment;

import app.base.ui.util.common.TagUtils;
import app.core.android.common.logging.logger.Logger;
import app.ad.dialog.AdDialogFragment;
import base.support.ad.view.utils.AdViewUtils;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.text.Charsets;

import io.reactivex.rxjava3.internal.functions.Functions;

public final class ResumedContStep4Action extends Lambda implements Function1 {
    public final ScenesFragment scenes;

    public ResumedContStep4Action(ScenesFragment fragment) {
        super(1);
        this.scenes = fragment;
    }

    @Override
    public Object invoke(Object obj) {
        Continuation cont = (Continuation) obj;
        Intrinsics.checkParameterIsNotNull(cont, "cont");
        ScenesEntity entity = ScenesFragment.getViewModel(scenes).scenesEntity;
        // The view model's scenesEntity must be set before this runs, or an uninitialized-property
        // exception is thrown.
        if (entity == null) {
            Intrinsics.throwUninitializedPropertyAccessException("scenesEntity");
            throw null;
        }
        // An empty name takes the early path: the continuation is resumed here and nothing else
        // runs.
        if (!(entity.after.adName.length() > 0)) {
            ScenesFragment.getViewModel(scenes).getLogger().i("resumedContStep4: \u4e0d\u652f\u6301\u573a\u666f4");
            cont.resumeWith(Boolean.TRUE);
        } else {
            SceneViewModel viewModel = ScenesFragment.getViewModel(scenes);
            // XOR-decode the bytes in place, last to first
            byte[] eventBytes = {-60, -101, -21, -124, -12, -85, -51, -95, -50, -71, -115};
            // index is only used by the loop for the second tag array, where it is still 10.
            int index = 10;
            int prev;
            // Working from the end means each byte is XORed with its predecessor's still-encoded
            // value, so position i ends as original[i] XOR original[i-1], and byte 0 then gets its
            // own constant.
            for (int i = 10; i >= 1; i = prev) {
                byte b = eventBytes[i];
                prev = i - 1;
                eventBytes[i] = (byte) (b ^ eventBytes[prev]);
            }
            eventBytes[0] = (byte) ((byte) 134 ^ eventBytes[0]);
            viewModel.reportEvent(new String(eventBytes, Charsets.UTF_8));
            SceneViewModel viewModel2 = ScenesFragment.getViewModel(scenes);
            FragmentActivity requireActivity = scenes.requireActivity();
            Intrinsics.checkExpressionValueIsNotNull(requireActivity, "requireActivity()");
            FragmentManager childFragmentManager = scenes.getChildFragmentManager();
            Intrinsics.checkExpressionValueIsNotNull(childFragmentManager, "childFragmentManager");
            // The same block serves both the unsupported path and the dialog, and it is built
            // around this action and the continuation.
            ResumeStep4 anonymousClass2 = new ResumeStep4(this, cont);
            if (viewModel2 == null) {
                throw null;
            }
            Intrinsics.checkParameterIsNotNull(requireActivity, "activity");
            Intrinsics.checkParameterIsNotNull(childFragmentManager, "fragmentManager");
            Intrinsics.checkParameterIsNotNull(anonymousClass2, "block");
            ScenesEntity entity2 = viewModel2.scenesEntity;
            if (entity2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("scenesEntity");
                throw null;
            }
            // The same position string drives the support check, the log line and the dialog's
            // tag.
            String sceneName = AdViewUtils.toAdPosition(entity2.after.adName);
            Logger logger = viewModel2.getLogger();
            StringBuilder builder = new StringBuilder();
            byte[] tagBytes = {121, 17, 126, 9, 72, 46, 90, 63, 77, 12, 104};
            int prev2;
            for (int i = 10; i >= 1; i = prev2) {
                byte b = tagBytes[i];
                prev2 = i - 1;
                tagBytes[i] = (byte) (b ^ tagBytes[prev2]);
            }
            byte first = tagBytes[0];
            byte key = (byte) 10;
            tagBytes[0] = (byte) (first ^ key);
            logger.i(builder.append(new String(tagBytes, Charsets.UTF_8)).append(": name:").append(sceneName)
                    .toString());
            if (!viewModel2.isSupportedScene(requireActivity, sceneName)) {
                Logger logger2 = viewModel2.getLogger();
                StringBuilder builder1 = new StringBuilder();
                // A fresh literal is needed because decoding changes the array in place, so
                // reusing tagBytes would XOR bytes that are already decoded.
                byte[] tagBytes2 = {121, 17, 126, 9, 72, 46, 90, 63, 77, 12, 104};
                int prev3;
                for (; index >= 1; index = prev3) {
                    byte b2 = tagBytes2[index];
                    prev3 = index - 1;
                    tagBytes2[index] = (byte) (b2 ^ tagBytes2[prev3]);
                }
                tagBytes2[0] ^= key;
                StringBuilder builder2 = builder1.append(new String(tagBytes2, Charsets.UTF_8)).append(": ");
                byte[] messageBytes = {28, -91, 26, -1, 110, -28, 2, -98, 52, -45, 111, -4, 25, -76, 44, -55, 108, -47, -3, 25,
                        -95, 44, -55, 67, -29, 11, -74, 11, -18, 95, -54, 45, -119, 51};
                int prev4;
                // Same scheme over 34 bytes, so the loop starts at index 33.
                for (int i = 33; i >= 1; i = prev4) {
                    byte b2 = messageBytes[i];
                    prev4 = i - 1;
                    messageBytes[i] = (byte) (b2 ^ messageBytes[prev4]);
                }
                messageBytes[0] = (byte) ((byte) 249 ^ messageBytes[0]);
                logger2.i(builder2.append(new String(messageBytes, Charsets.UTF_8)).toString());
                // An unsupported position skips the dialog and continues the flow through the
                // block directly.
                anonymousClass2.invoke(Boolean.TRUE);
            } else {
                // The dialog is tagged with the prefix, '#' and the position, so each position
                // gets a distinct tag, and the consumer wraps the view model and the block.
                AdDialogFragment.Companion.newInstance(sceneName, false,
                        new AdStatusConsumer<>(viewModel2, anonymousClass2))
                        .show(childFragmentManager, TagUtils.tagPrefix() + "#" + sceneName);
            }
        }
        return Unit.INSTANCE;
    }
}
