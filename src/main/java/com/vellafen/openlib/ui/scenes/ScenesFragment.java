/*
 * Scene page that reads a ScenesEntity from its arguments and stores it in a SceneViewModel held
 * by the host activity. It then hands six scene steps to a StepRunner, which a coroutine in the
 * fragment's lifecycle scope runs. The same kind of callback is set for success and for failure.
 * With no entity it closes at once through finishScene. In both cases a back callback that ignores
 * presses is registered.
 */
package com.vellafen.openlib.ui.scenes;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcher;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.tz.gg.pipe.kl.KL;

import app.init.lifecycle.BaseBindingFragment;
import app.init.lifecycle.BaseStatefulActivity;
import app.base.helper.StepRunner;
import app.autosize.compat.AdActivityTracker;
import app.base.common.service.ServiceRegistry;
import app.ui.databinding2.ScenesFragmentBinding;
import app.open.lib.ui.scenes.CityAdapter;
import app.open.lib.ui.scenes.InitialSceneStep;
import app.scenes.ResumeContStep2;
import app.scenes.ResumeSceneStep;
import app.scenes.ResumeScenesStep3;
import app.scenes.ResumeStep2Lambda;
import app.scenes.SceneViewModel;
import app.scenes.SceneViewModelFactory;
import app.scenes.ScenesEntity;
import app.scenes.ScenesFragmentRunnable;
import app.base.helper.runner.StepRunnerLambda;
import app.process.AppLogger;
import app.core.SocialAgent.media.ClickMonitor.AdConfigStore.ViewVisibilityUtils;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

@Route(path = "/open/u/s/s")
public final class ScenesFragment extends BaseBindingFragment {

    /**
     * Kotlin Lazy built in the instance initializer below. The view model is only looked up on the
     * first getValue, which needs the fragment attached because it uses requireActivity.
     */
    public final Lazy viewModel;

    // Static access to the fragment's view model.
    public static final SceneViewModel getViewModel(ScenesFragment fragment) {
        return (SceneViewModel) fragment.viewModel.getValue();
    }

    @Override
    public ViewDataBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        // The last argument is false because the fragment framework adds the returned root to the
        // container.
        ScenesFragmentBinding i = ScenesFragmentBinding.inflate(inflater, container, false);
        return i;
    }

    public final void finishScene() {
        Activity activity = getActivity();
        // Both branches end in finish() on the same activity, so the type check only picks which
        // reference is used.
        if (!(activity instanceof BaseStatefulActivity)) {
            activity = null;
        }
        BaseStatefulActivity baseStatefulActivity = (BaseStatefulActivity) activity;
        if (baseStatefulActivity != null) {
            baseStatefulActivity.finish();
        }
        if (baseStatefulActivity == null) {
            Activity activity2 = getActivity();
            if (activity2 != null) {
                activity2.finish();
            }
        }
        // Tracked ad activities are closed unless a KL service is registered at "/kls/kl" and
        // reports itself disabled. A missing service counts as enabled.
        KL k = (KL) ServiceRegistry.find("/kls/kl");
        if (k == null || k.isEnabled()) {
            AdActivityTracker.getInstance().finishActivities(false);
        }
    }

    @Override
    public void onDeferredResume() {
        ScenesEntity scenesEntity;
        Bundle arguments = getArguments();
        if (arguments != null) {
            scenesEntity = arguments.getParcelable("entity");
        } else {
            scenesEntity = null;
        }
        // Missing arguments and a missing "entity" take the same path: log, then close. The back
        // callback below is still registered.
        if (scenesEntity == null) {
            AppLogger.debug("ScenesFragment", "initData error: entity is null");
            finishScene();
        } else {
            SceneViewModel sceneViewModel = (SceneViewModel) viewModel.getValue();
            // Set before the steps are handed over or launched, so it is in place by the time the
            // runner starts.
            sceneViewModel.scenesEntity = scenesEntity;
            LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(this);
            // Collects the scene steps and hands them to a job launched in the lifecycle scope.
            StepRunner stepRunner = new StepRunner(null);
            // Whichever way the steps end, the scene ends.
            stepRunner.setOnSuccess(new ScenesFragmentRunnable(this));
            stepRunner.setOnFailure(new ScenesFragmentRunnable(this));
            ViewVisibilityUtils.observe(this, stepRunner, new InitialSceneStep(this));
            ViewVisibilityUtils.observe(this, stepRunner, new CityAdapter(this));
            ViewVisibilityUtils.observe(this, stepRunner, new ResumeSceneStep(this));
            ViewVisibilityUtils.observe(this, stepRunner, new ResumeContStep2(this));
            ViewVisibilityUtils.observe(this, stepRunner, new ResumeStep2Lambda(this));
            ViewVisibilityUtils.observe(this, stepRunner, new ResumeScenesStep3(this));
            // Starts right away with default dispatch. It is cancelled when the fragment's
            // lifecycle is destroyed.
            BuildersKt.launch(
                    scope,
                    EmptyCoroutineContext.INSTANCE,
                    CoroutineStart.DEFAULT,
                    new StepRunnerLambda(stepRunner)
            );
        }
        ComponentActivity activity = getActivity();
        if (activity != null) {
            OnBackPressedDispatcher onBackPressedDispatcher = activity.getOnBackPressedDispatcher();
            if (onBackPressedDispatcher != null) {
                // The fragment is the lifecycle owner, so the dispatcher only uses the callback
                // while the fragment is started, and drops it on destroy.
                OnBackPressedCallback callback = new BackPressedCallback();
                onBackPressedDispatcher.addCallback(this, callback);
            }
        }
    }

    // Static access to finishScene().
    public static final void finishSceneOf(ScenesFragment fragment) {
        fragment.finishScene();
    }

    @Override
    public void onViewDestroyed() {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    public final class BackPressedCallback extends OnBackPressedCallback {
        public BackPressedCallback() {
            // Enabled from construction, so while registered it takes each back press ahead of the
            // activity's own handling.
            super(true);
        }

        @Override
        public void handleOnBackPressed() {
            // Back presses are swallowed.
        }
    }

    {
        // Looks up the view model in the activity's store and creates it there on first use.
        final class ViewModelInitializer extends Lambda implements Function0 {

            @Override
            public final Object invoke() {
                // The activity is the store owner, so the view model is shared with that
                // activity's other fragments and outlives this one. The factory is used only when
                // the store has no instance yet.
                ViewModelStoreOwner owner = requireActivity();
                return new ViewModelProvider(owner, new SceneViewModelFactory()).get(SceneViewModel.class);
            }

            ViewModelInitializer() {
                // Arity 0 matches Function0.
                super(0);
            }
        }

        viewModel = LazyKt.lazy(new ViewModelInitializer());
    }
}
