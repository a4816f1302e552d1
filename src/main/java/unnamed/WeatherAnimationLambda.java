/*
 * Runs one stage of a scene animation on a fragment's Lottie view, with the stage chosen by kind.
 * Each call receives a coroutine Continuation and wraps it in a consumer, then sets the two text
 * views from a SceneItem of the view model's scenes entity. Next it plays a frame range taken from
 * the LottieEntity. Kind 0 loads the animation file and image folder and plays the index range.
 * Kinds 1 and 2 play the offset and count ranges on whatever animation the view already holds.
 * When a range is missing, the consumer is invoked with TRUE at once, so the waiting coroutine
 * resumes without playing anything.
 */
package unnamed;

import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;

import app.ui.databinding2.ScenesCurrentFragmentBinding;
import app.scenes.LottieEntity;
import app.scenes.SceneItem;
import app.base.helper.runner.CleanupSceneFragment;
import app.base.helper.runner.LottieEndListenerA;
import app.base.helper.runner.LottieEndListenerB;
import app.base.helper.runner.LottieEndListenerC;
import app.base.helper.runner.ToggleConsumer;
import app.base.helper.runner.ToggleConsumerAlt;
import app.base.helper.runner.ToggleConsumerCopy;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class WeatherAnimationLambda extends Lambda implements Function1 {
    public final int kind;
    /**
     * Always a CleanupSceneFragment in use; it supplies both the view model and the view binding.
     */
    public final Object holder;

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                Continuation continuation = (Continuation) obj;
                CleanupSceneFragment fragment = (CleanupSceneFragment) this.holder;
                // The consumer is the only link back to the suspended caller, so every branch
                // below must end by either invoking it or passing it on.
                ToggleConsumerCopy consumer = new ToggleConsumerCopy(continuation);
                SceneItem item = fragment.getViewModel().getScenesEntity().current;
                TextView textView = ((ScenesCurrentFragmentBinding) fragment.getBinding()).subtitle;
                textView.setText(item.title);
                textView = ((ScenesCurrentFragmentBinding) fragment.getBinding()).title;
                textView.setText(item.desc);
                LottieAnimationView animationView = ((ScenesCurrentFragmentBinding) fragment.getBinding()).animation;
                animationView.setSpeed(1.0F);
                // With a repeat count of 0 the segment plays once, so the reverse repeat mode only
                // matters if the count is raised.
                animationView.setRepeatCount(0);
                animationView.setRepeatMode(2);
                LottieEntity entity = fragment.getViewModel().getScenesEntity().lottieEntity;
                // The image folder is set before the animation so that image assets referenced by
                // the file resolve from that folder.
                animationView.setImageAssetsFolder(entity.getDir());
                animationView.setAnimation(entity.getFilePath());
                int[] frames = entity.getIndexes();
                // plays only the given frame range, otherwise resumes right away
                if (frames != null && frames.length > 1) {
                    // For example, indexes {10, 60} limit playback to frames 10 through 60, and
                    // any entries after the second are ignored.
                    int i = frames[0];
                    int j = frames[1];
                    animationView.setMinAndMaxFrame(i, j);
                    // On this branch only the end listener holds the consumer, so resuming the
                    // coroutine depends on that listener.
                    LottieEndListenerB endListener = new LottieEndListenerB(animationView, fragment, consumer);
                    animationView.addAnimatorListener(endListener);
                    animationView.playAnimation();
                } else {
                    consumer.invoke(Boolean.TRUE);
                }
                // The Unit result carries nothing; the outcome reaches the caller through the
                // consumer.
                return Unit.INSTANCE;
            }
            case 1: {
                Continuation continuation = (Continuation) obj;
                CleanupSceneFragment fragment = (CleanupSceneFragment) this.holder;
                ToggleConsumer consumer = new ToggleConsumer(continuation);
                // Kind 1 shows middleItem and takes its pair from entity.offsets. Kinds 1 and 2
                // set no speed, repeat mode, asset folder or file; they call cancelAnimation instead.
                SceneItem item = fragment.getViewModel().getScenesEntity().current;
                TextView textView = ((ScenesCurrentFragmentBinding) fragment.getBinding()).subtitle;
                textView.setText(item.title);
                textView = ((ScenesCurrentFragmentBinding) fragment.getBinding()).title;
                textView.setText(item.desc);
                LottieAnimationView animationView = ((ScenesCurrentFragmentBinding) fragment.getBinding()).animation;
                // Stops any segment still running from an earlier stage before the new frame range
                // is set.
                animationView.cancelAnimation();
                // A null array or one with fewer than two entries takes the immediate-resume
                // branch.
                int[] frames = fragment.getViewModel().getScenesEntity().lottieEntity.getOffsets();
                if (frames != null && frames.length > 1) {
                    int n = frames[0];
                    int i1 = frames[1];
                    animationView.setMinAndMaxFrame(n, i1);
                    LottieEndListenerC endListener = new LottieEndListenerC(animationView, fragment, consumer);
                    animationView.addAnimatorListener(endListener);
                    animationView.playAnimation();
                } else {
                    consumer.invoke(Boolean.TRUE);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Continuation continuation = (Continuation) obj;
                CleanupSceneFragment fragment = (CleanupSceneFragment) this.holder;
                ToggleConsumerAlt consumer = new ToggleConsumerAlt(continuation);
                // Unlike kinds 0 and 1, this kind reads the scenes item rather than the current
                // one.
                SceneItem item = fragment.getViewModel().getScenesEntity().scenes;
                TextView textView = ((ScenesCurrentFragmentBinding) fragment.getBinding()).subtitle;
                textView.setText(item.title);
                textView = ((ScenesCurrentFragmentBinding) fragment.getBinding()).title;
                textView.setText(item.desc);
                LottieAnimationView animationView = ((ScenesCurrentFragmentBinding) fragment.getBinding()).animation;
                animationView.cancelAnimation();
                // The counts pair is read as a start and end frame, just like the indexes and
                // offsets pairs.
                int[] frames = fragment.getViewModel().getScenesEntity().lottieEntity.getCounts();
                if (frames != null && frames.length > 1) {
                    int n = frames[0];
                    int i1 = frames[1];
                    animationView.setMinAndMaxFrame(n, i1);
                    LottieEndListenerA endListener = new LottieEndListenerA(animationView, fragment, consumer);
                    animationView.addAnimatorListener(endListener);
                    animationView.playAnimation();
                } else {
                    consumer.invoke(Boolean.TRUE);
                }
                return Unit.INSTANCE;
            }
        }
        // Kinds other than 0 to 2 throw a NullPointerException.
        throw null;
    }

    public WeatherAnimationLambda(int kind, Object holder) {
        // Passes arity 1 to Lambda, matching the single argument of invoke.
        super(1);
        this.kind = kind;
        this.holder = holder;
    }
}
