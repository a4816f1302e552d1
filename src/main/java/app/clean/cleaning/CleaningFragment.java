/*
 * Shows a cleaning screen whose Lottie animation and texts come from an activity-scoped view
 * model's entity. When its view is created it dispatches an event with the entity's param, loads
 * the animation assets, wires a StepRunner to its callbacks, launches it in the lifecycle scope,
 * and shows or hides the close button. The static play methods set the title and description from
 * one scene item and play one frame range of the same animation. onDestroyView dispatches a second
 * event with the same param.
 */
package app.clean.cleaning;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelProvider;

import app.common.ui.view.ViewClickBinder;
import app.boot.EventDispatcher;
import app.init.lifecycle.BaseBindingFragment;
import app.base.helper.StepRunner;
import app.core.SocialAgent.media.ClickMonitor.AdConfigStore.ViewVisibilityUtils;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import app.core.common.model.ResultCallback;
import app.ui.databinding2.CleaningHost;
import app.scenes.SceneItem;
import app.ads.state.CleanViewModel2;
import app.ads.state.CleanViewModelFactory;

import unnamed.FlagSetter;
import app.base.helper.runner.StepRunnerLambda;
import unnamed.ResultHandler;

public final class CleaningFragment extends BaseBindingFragment {
    /**
     * Set from outside and may be null, in which case a close click does nothing; the close
     * listener passes false to it.
     */
    public ResultCallback<Boolean> dismissCallback;

    /**
     * A Kotlin lazy, so the provider runs on the first getViewModel call, not at construction;
     * that first call needs the fragment attached to an activity, because requireActivity throws
     * otherwise.
     */
    public final Lazy viewModel$delegate;

    public final CleanViewModel2 getViewModel() {
        return (CleanViewModel2)this.viewModel$delegate.getValue();
    }

    public CleaningFragment() {
        // Lazily obtains the activity-scoped view model from its ViewModelStore
        final class ViewModelInitializer extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                // Scoped to the activity, so every fragment of the same activity gets the same
                // instance and therefore the same entity.
                CleanViewModel2 viewModel = new ViewModelProvider(CleaningFragment.this.requireActivity(),
                        new CleanViewModelFactory()).get(CleanViewModel2.class);
                Intrinsics.checkNotNullExpressionValue(viewModel, "ViewModelProvider(requir\u2026del::class.java\n        )");
                return viewModel;
            }

            public ViewModelInitializer() {
                super(0);
            }
        }
        this.viewModel$delegate = LazyKt.lazy(new ViewModelInitializer());
    }

    @Override
    public ViewDataBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false, so the inflated root is not added to container here.
        CleaningHost binding = CleaningHost.inflate(inflater, container, false);
        Intrinsics.checkNotNullExpressionValue(binding, "OpenFragmentCleaningBind\u2026flater, container, false)");
        return binding;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // The dispatched string is rebuilt from these bytes at run time rather than written as a
        // literal.
        byte[] bs = {76, 19, 99, 12, 124, 9, 121, 38, 64, 53, 91, 56, 76, 37, 74, 36, 123, 26, 116, 29, 112, 17, 101,
                12, 99, 13, 82, 33, 73, 38, 81};
        int prev;
        // decode the obfuscated bytes in place
        for (int pos = 30; pos >= 1; pos = prev) {
            // Walking from the last index down, each byte is XORed with its predecessor before
            // that predecessor is itself changed, so bs[30] is combined with the still-unchanged
            // bs[29]; index 0 has no predecessor and is handled after the loop.
            byte b = bs[pos];
            prev = pos - 1;
            bs[pos] = (byte) (b ^ bs[prev]);
        }
        // The first byte is XORed with a fixed constant instead; the resulting UTF-8 string is
        // dispatched together with the entity's param.
        bs[0] ^= (byte) 14;
        EventDispatcher.dispatch(new String(bs, kotlin.text.Charsets.UTF_8), this.getViewModel().getEntity().param);
        LottieAnimationView lottieView = ((CleaningHost) this.getBinding()).cleaningLottieView;
        Intrinsics.checkNotNullExpressionValue(lottieView, "it");
        // Lottie resolves both paths inside the app's assets.
        lottieView.setImageAssetsFolder("open/lottieFiles/clean/images");
        lottieView.setAnimation("open/lottieFiles/clean/data.json");
        LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(this);
        // Both outcome callbacks and the two observed handlers are attached before launch, so they
        // are in place by the time the runner starts.
        StepRunner runner = new StepRunner(null);
        runner.setOnSuccess(new FlagSetter(0, this));
        runner.setOnFailure(new FlagSetter(1, this));
        ViewVisibilityUtils.observe(this, runner, new ResultHandler(0, this));
        ViewVisibilityUtils.observe(this, runner, new ResultHandler(1, this));
        // The lifecycle scope is cancelled when the fragment's lifecycle is destroyed, which stops
        // the runner with it.
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new StepRunnerLambda(runner));
        // The close button is shown only when the entity allows it; otherwise it is GONE and takes
        // no layout space.
        if (this.getViewModel().getEntity().showClose) {
            View closeView = ((CleaningHost) this.getBinding()).cleaningCloseIv;
            Intrinsics.checkNotNullExpressionValue(closeView, "binding.cleaningCloseIv");
            closeView.setVisibility(View.VISIBLE);
            ImageView closeImage = ((CleaningHost) this.getBinding()).cleaningCloseIv;
            Intrinsics.checkNotNullExpressionValue(closeImage, "binding.cleaningCloseIv");
            // A click invokes CloseClickListener, which reports false to dismissCallback when one
            // is set.
            ViewClickBinder.bindClick(closeImage, new CloseClickListener(this));
        } else {
            View closeView = ((CleaningHost) this.getBinding()).cleaningCloseIv;
            Intrinsics.checkNotNullExpressionValue(closeView, "binding.cleaningCloseIv");
            closeView.setVisibility(View.GONE);
        }
    }

    /**
     * Left empty; the closing event is sent from onDestroyView instead.
     */
    @Override
    public void onViewDestroyed() {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Rebuilt the same way as in onViewCreated, with a different constant for the first byte,
        // and dispatched with the same param when the view goes away.
        byte[] bs = {62, 97, 17, 126, 14, 123, 11, 84, 55, 91, 52, 71, 34, 125, 30, 114, 27, 120, 19};
        int prev;
        // decode the obfuscated bytes in place
        for (int pos = 18; pos >= 1; pos = prev) {
            byte b = bs[pos];
            prev = pos - 1;
            bs[pos] = (byte) (b ^ bs[prev]);
        }
        bs[0] ^= (byte) 124;
        EventDispatcher.dispatch(new String(bs, kotlin.text.Charsets.UTF_8), this.getViewModel().getEntity().param);
    }

    /**
     * Shows the entity's after item and plays frames 80 to 144 once; on end, AnimationEndListener
     * clears every animator listener on the view and then calls callback with true.
     */
    public static final void playShowAnimation(CleaningFragment fragment, Function1 callback) {
        SceneItem item = fragment.getViewModel().getEntity().after;
        TextView textView = ((CleaningHost)fragment.getBinding()).cleaningTitleTv;
        Intrinsics.checkNotNullExpressionValue(textView, "binding.cleaningTitleTv");
        textView.setText((CharSequence)item.title);
        textView = ((CleaningHost)fragment.getBinding()).cleaningDescTv;
        Intrinsics.checkNotNullExpressionValue(textView, "binding.cleaningDescTv");
        textView.setText((CharSequence)item.desc);
        LottieAnimationView lottieView = ((CleaningHost)fragment.getBinding()).cleaningLottieView;
        // Cancelling first stops any running segment, so the new min and max frames apply to a
        // fresh play.
        lottieView.cancelAnimation();
        lottieView.setMinFrame(80);
        lottieView.setMaxFrame(144);
        lottieView.setSpeed(1.0F);
        // A repeat count of 0 plays the segment once, so the repeat mode of 2 (reverse) never
        // comes into effect.
        lottieView.setRepeatCount(0);
        lottieView.setRepeatMode(2);
        AnimationEndListener listener = new AnimationEndListener(fragment, callback);
        // Because the end listener removes all listeners from the view, listeners from earlier
        // plays do not pile up.
        lottieView.addAnimatorListener(listener);
        lottieView.playAnimation();
    }

    /**
     * Shows the entity's current item and plays frames 0 to 80, which ends at the frame where the
     * show segment starts; CleaningAnimListener receives the callback for the end of this segment.
     */
    public static final void playHideAnimation(CleaningFragment fragment, Function1 callback) {
        SceneItem item = fragment.getViewModel().getEntity().current;
        TextView textView = ((CleaningHost)fragment.getBinding()).cleaningTitleTv;
        Intrinsics.checkNotNullExpressionValue(textView, "binding.cleaningTitleTv");
        textView.setText((CharSequence)item.title);
        textView = ((CleaningHost)fragment.getBinding()).cleaningDescTv;
        Intrinsics.checkNotNullExpressionValue(textView, "binding.cleaningDescTv");
        textView.setText((CharSequence)item.desc);
        LottieAnimationView lottieView = ((CleaningHost)fragment.getBinding()).cleaningLottieView;
        lottieView.cancelAnimation();
        lottieView.setMinFrame(0);
        lottieView.setMaxFrame(80);
        lottieView.setSpeed(1.0F);
        lottieView.setRepeatCount(0);
        lottieView.setRepeatMode(2);
        CleaningAnimListener listener = new CleaningAnimListener(fragment, callback);
        lottieView.addAnimatorListener(listener);
        lottieView.playAnimation();
    }

    /**
     * Static access to the lazy view model; it resolves it on first use, just as getViewModel
     * does.
     */
    public static final CleanViewModel2 viewModelOf(CleaningFragment fragment) {
        return fragment.getViewModel();
    }
}
