/*
 * Shows a signal-boost scene: a header with a transparent background and the scene title, one
 * Lottie view whose animation stages are started through ScenesViewModel, and a text view showing
 * a percentage. observeRefresh, observeError and observeLoading each pass that Lottie view and the
 * caller's callback to a ScenesViewModel method. observeLoading also starts a coroutine task on
 * EldaTecViewModel, and the callback it hands that task plays the end animation. initView observes
 * the percent LiveData, so any value set on it redraws the text. setLoading rewrites the scene
 * description with a random figure and forwards its flag to booleanListener.
 */
package app.eldatec.ui;

import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import com.airbnb.lottie.LottieAnimationView;

import java.util.Arrays;
import java.util.Locale;

import app.ui.base.binding.BaseViewModel;

import app.core.ui.R;

import app.ui.databinding.LottieTextBindingBase;

import scenes.ui.animation.BaseBindingFragment;

import scenes.ui.animation.ScenesViewModel;
import scenes.ui.animation.ViewModelProviderFactory;

import app.core.common.model.ResultCallback;

import androidx.lifecycle.ViewModelKt;

import kotlin.Lazy;
import kotlin.LazyKt;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.random.Random;

import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

import kotlin.text.StringsKt;

import kotlinx.coroutines.Job;

/**
 * Uses two models: the activity-scoped ScenesViewModel from createViewModel drives the shared
 * Lottie scenes, and the fragment-scoped EldaTecViewModel in viewModel2 carries the boost
 * progress.
 */
public final class EldaTecFragment extends BaseBindingFragment<LottieTextBindingBase, BaseViewModel> {
    /**
     * Listener that setLoading notifies with its flag; while it is null the flag is dropped.
     */
    public ResultCallback<Boolean> booleanListener;
    /**
     * Built on the first getValue rather than in the constructor, because the provider reads this
     * fragment's ViewModelStore; later calls return the same instance.
     */
    public final Lazy viewModel2;

    public EldaTecFragment() {
        // Lazily fetches the fragment-scoped EldaTecViewModel from this fragment's ViewModelStore
        final class ViewModelInitializer extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                // ViewModelProvider returns the instance already held in this fragment's store if
                // there is one, so the factory runs at most once per store.
                return new ViewModelProvider(EldaTecFragment.this, new EldaTecViewModelFactory())
                        .get(EldaTecViewModel.class);
            }

            public ViewModelInitializer() {
                // 0 is the arity of this no-argument function.
                super(0);
            }
        }
        this.viewModel2 = LazyKt.lazy(new ViewModelInitializer());
    }

    /**
     * Static helper that lets the anonymous callbacks below reach getViewModel.
     */
    public static final ScenesViewModel access$getEldaTecViewModel(EldaTecFragment eldaTecFragment) {
        return (ScenesViewModel) eldaTecFragment.getViewModel();
    }

    /**
     * Static helper that lets the anonymous callbacks below reach getBinding.
     */
    public static final LottieTextBindingBase access$getBinding$p(EldaTecFragment eldaTecFragment) {
        return (LottieTextBindingBase) eldaTecFragment.getBinding();
    }

    @Override // app.core.ui.scenes.BaseBindingFragment
    public void observeError(final ResultCallback<Boolean> resultCallback) {
        Intrinsics.checkNotNullParameter(resultCallback, "consumer");
        ScenesViewModel scenesViewModel = (ScenesViewModel) getViewModel();
        LottieAnimationView lottieAnimationView = ((LottieTextBindingBase) getBinding()).lottieView;
        Intrinsics.checkNotNullExpressionValue(lottieAnimationView, "mBinding.eldaTecLottie");
        // checkNotNullExpressionValue above throws before this call if the binding has no Lottie
        // view.
        scenesViewModel.startSecondaryLottie(lottieAnimationView, resultCallback);
    }

    @Override // app.core.ui.scenes.BaseBindingFragment
    public void initData() {
        View view = ((LottieTextBindingBase) getBinding()).headerBinding.headerLayout;
        Intrinsics.checkNotNullExpressionValue(view, "mBinding.headerLayout.headerLayout");
        Intrinsics.checkParameterIsNotNull(view, "receiver$0");
        // Clearing the header background lets the scene behind show through the toolbar area.
        view.setBackgroundResource(android.R.color.transparent);
        Toolbar toolbar = ((LottieTextBindingBase) getBinding()).headerBinding.toolbar;
        // The title comes from the scene info in the activity-scoped model, so it matches what the
        // other scenes of that activity share.
        toolbar.setTitle(((ScenesViewModel) getViewModel()).getSceneInfo().title);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View view2) {
                // getActivity is null once the fragment is detached, and a click is then ignored.
                ComponentActivity activity = EldaTecFragment.this.getActivity();
                if (activity != null) {
                    activity.onBackPressed();
                }
            }
        });
    }

    @Override // app.core.ui.scenes.BaseBindingFragment
    public void initView() {
        // The base setup runs first, before percent is observed.
        super.initView();
        ((EldaTecViewModel) this.viewModel2.getValue()).percent.observe(this, new Observer<Float>() {
            @Override // androidx.lifecycle.Observer
            public final void onChanged(Float f) {
                // The cast truncates toward zero, so 42.9 becomes "42".
                String valueOf = String.valueOf((int) f.floatValue());
                TextView textView = EldaTecFragment.access$getBinding$p(EldaTecFragment.this).titleView;
                Intrinsics.checkNotNullExpressionValue(textView, "mBinding.eldaTecPercentTv");
                String str = valueOf + "%";
                String[] keys = {valueOf};
                String[] keysCopy = Arrays.copyOf(keys, 1);
                // Enlarges the number part of the percentage text
                SpannableString spannable = new SpannableString(str);
                for (String key : keysCopy) {
                    if (key != null) {
                        // For 42.9, str is "42%" and the key "42" is found at 0, so the span
                        // covers positions 0 to 2 and only the digits are enlarged.
                        int start = StringsKt.indexOf(str, key, 0, false);
                        if (start < 0) {
                            // A key that is not found ends the loop, so any later keys stay
                            // unstyled.
                            break;
                        }
                        int end = key.length() + start;
                        // AbsoluteSizeSpan with true sets the size in dip (67 dip), and flag 33 is
                        // SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either edge does not take
                        // the large size.
                        spannable.setSpan(new AbsoluteSizeSpan(67, true), start, end, 33);
                        key.length();
                    }
                }
                textView.setText(spannable);
            }
        });
    }

    @Override // app.core.ui.scenes.BaseBindingFragment
    public BaseViewModel createViewModel() {
        // Scoping to the activity gives every fragment of that activity the same ScenesViewModel
        // and its scene info.
        ScenesViewModel viewModel = new ViewModelProvider(requireActivity(),
                new ViewModelProviderFactory()).get(ScenesViewModel.class);
        Intrinsics.checkNotNullExpressionValue(viewModel, "ViewModelProvider(requir\u2026del::class.java\n        )");
        return (ScenesViewModel) viewModel;
    }

    @Override // app.core.ui.scenes.BaseBindingFragment
    public void observeLoading(final ResultCallback<Boolean> resultCallback) {
        Intrinsics.checkNotNullParameter(resultCallback, "consumer");
        ScenesViewModel scenesViewModel = (ScenesViewModel) getViewModel();
        LottieAnimationView lottieAnimationView = ((LottieTextBindingBase) getBinding()).lottieView;
        Intrinsics.checkNotNullExpressionValue(lottieAnimationView, "mBinding.eldaTecLottie");
        // The loop animation starts first, while the boost task below runs.
        scenesViewModel.playLottieLoop(lottieAnimationView, resultCallback);
        EldaTecViewModel eldaTecViewModel = (EldaTecViewModel) this.viewModel2.getValue();
        // Handed to BoostProgressTask; when it is accepted, the loop is replaced by the end
        // animation.
        ResultCallback<Boolean> onBoostFinished = new ResultCallback<Boolean>() {
            @Override // app.core.util.function.ResultCallback
            public final void accept(Boolean bool) {
                Intrinsics.checkNotNullParameter(bool, "it");
                ScenesViewModel access$getEldaTecViewModel = EldaTecFragment.access$getEldaTecViewModel(EldaTecFragment.this);
                LottieAnimationView lottieAnimationView2 = ((LottieTextBindingBase) EldaTecFragment.this.getBinding()).lottieView;
                Intrinsics.checkNotNullExpressionValue(lottieAnimationView2, "mBinding.eldaTecLottie");
                // The caller's original callback goes to playLottieOnEnd.
                access$getEldaTecViewModel.playLottieOnEnd(lottieAnimationView2, resultCallback);
            }
        };
        // Cancels a boost task that is still running before starting a new one
        Job valueJob = eldaTecViewModel.valueJob;
        if (valueJob != null) {
            valueJob.cancel(null);
        }
        // Launched in viewModelScope, so clearing the model also cancels it; storing it in
        // valueJob lets the next observeLoading call or onCleared cancel it.
        eldaTecViewModel.valueJob = kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(eldaTecViewModel),
                kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new BoostProgressTask(eldaTecViewModel, onBoostFinished, null));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Nothing is released here; the boost job lives in EldaTecViewModel, not in the view.
     */
    @Override // app.core.ui.scenes.BaseBindingFragment
    public void onViewDestroyed() {
    }

    @Override // app.core.ui.scenes.BaseBindingFragment
    public void observeRefresh(ResultCallback<Boolean> resultCallback) {
        Intrinsics.checkNotNullParameter(resultCallback, "consumer");
        ScenesViewModel scenesViewModel = (ScenesViewModel) getViewModel();
        LottieAnimationView lottieAnimationView = ((LottieTextBindingBase) getBinding()).lottieView;
        Intrinsics.checkNotNullExpressionValue(lottieAnimationView, "mBinding.eldaTecLottie");
        scenesViewModel.startLottie(lottieAnimationView, resultCallback);
    }

    @Override // app.core.ui.scenes.BaseBindingFragment
    public void setLoading(boolean z) {
        // IntRange(10, 20) includes both ends; a draw of 15 becomes Float 15.0, and "%1.0f"
        // formats it with no decimals as "15", with digits from the default locale.
        String format = String.format(Locale.getDefault(), "%1.0f", Arrays.copyOf(new Object[]{Float.valueOf(RangesKt.random(new IntRange(10, 20), Random.Default))}, 1));
        Intrinsics.checkNotNullExpressionValue(format, "java.lang.String.format(locale, format, *args)");
        ((ScenesViewModel) getViewModel()).getSceneInfo().setDescription("信号增强" + format + "%以上");
        ResultCallback<Boolean> resultCallback = this.booleanListener;
        if (resultCallback != null) {
            // The listener is notified after the description is updated, so it can read the new
            // text.
            resultCallback.accept(Boolean.valueOf(z));
        }
    }

    @Override // app.core.ui.scenes.BaseBindingFragment
    public int getLayoutId() {
        return R.layout.scenes_fragment_signal_boost;
    }
}
