/*
 * Hosts a clean scene. It reads a scenes entity and an optional flow path from its arguments and
 * stores both on an activity-scoped clean view model; the entity also goes on a scene view model.
 * It then registers five steps on one StepRunner and hands the runner to a coroutine in the
 * fragment's lifecycle scope. A missing entity ends the scene at once instead, through exitScene.
 * Back presses are swallowed while the view exists.
 */
package com.vellafen.openlib.ui.scenes.clean;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcher;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.tz.gg.pipe.kl.KL;

import java.io.Serializable;

import app.common.util.text.StringUtils;
import app.autosize.compat.AdActivityTracker;
import ad.config.remote.FlowPath;
import app.base.common.service.ServiceRegistry;
import app.extension.common.android.fragment.util.FragmentStepsKt;
import app.logging.VLog;
import app.init.lifecycle.BaseBindingFragment;
import app.init.lifecycle.BaseStatefulActivity;
import app.base.helper.StepRunner;
import app.open.lib.databinding.OpenFragmentCleanBinding;
import app.scenes.SceneViewModel;
import app.scenes.SceneViewModelFactory;
import app.scenes.ScenesEntity;
import app.base.helper.runner.StepRunnerLambda;
import app.open.lib.ui.scenes.clean.CleanStepFiveBlock;
import app.ads.state.CleanStepHandler;
import app.ads.state.CleanStepThreeBlock;
import app.ads.state.CleanViewModel2;
import app.ads.state.CleanViewModelFactory;
import app.process.AppLogger;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import unnamed.CleanSummaryLambda;

/**
 * Registered with ARouter under this path, so the scene is opened by route string rather than by
 * class reference.
 */
@Route(path = "/open/u/s/c")
public final class CleanFragment extends BaseBindingFragment {
    /**
     * Both lazies are built in the constructor and resolve only on first getValue, because
     * requireActivity throws until the fragment is attached.
     */
    public final Lazy cleanViewModelLazy;
    public final Lazy sceneViewModelLazy;

    /**
     * Finishes exactly one activity: the host when it is a BaseStatefulActivity, otherwise
     * whatever getActivity returns, and none when detached.
     */
    public final void exitScene() {
        FragmentActivity activity = getActivity();
        Activity statefulActivity = (BaseStatefulActivity) (!(activity instanceof BaseStatefulActivity) ? null : activity);
        if (statefulActivity != null) {
            statefulActivity.finish();
        }
        if (statefulActivity == null) {
            Activity fallbackActivity = getActivity();
            if (fallbackActivity != null) {
                fallbackActivity.finish();
            }
        }
        // A missing KL service counts as enabled, so the tracker still finishes its activities.
        // Only a registered service that reports disabled skips this.
        KL kl = (KL) ServiceRegistry.find("/kls/kl");
        if (kl != null ? kl.isEnabled() : true) {
            AdActivityTracker companion = AdActivityTracker.Companion;
            AdActivityTracker.getInstance().finishActivities(false);
        }
    }

    @Override
    public ViewDataBinding createBinding(LayoutInflater inflater, ViewGroup group) {
        // attachToParent is false because the fragment framework adds the returned root view to
        // the container itself.
        OpenFragmentCleanBinding binding = OpenFragmentCleanBinding.inflate(inflater, group, false);
        return binding;
    }

    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        // A null bundle, a missing key or a value of another type all end as null and take the
        // exit branch.
        Bundle arguments = getArguments();
        ScenesEntity scenesEntity;
        if (arguments != null) {
            scenesEntity = (ScenesEntity) arguments.getParcelable("entity");
        } else {
            scenesEntity = null;
        }
        if (!(scenesEntity instanceof ScenesEntity)) {
            scenesEntity = null;
        }
        if (scenesEntity == null) {
            AppLogger.debug("CleanFragment", "initData error: entity is null");
            exitScene();
        } else {
            // arguments cannot be null here, since a non-null entity could only have come from it.
            Serializable serializable = arguments.getSerializable("wb:flowPath");
            FlowPath flowPath = (FlowPath) (!(serializable instanceof FlowPath) ? null : serializable);
            // Without a FlowPath under this key, a placeholder is used: both names "unknown", an
            // empty list and an empty string. Every step therefore gets a non-null path.
            if (flowPath == null) {
                flowPath = new FlowPath("unknown", "unknown", CollectionsKt.emptyList(), "");
            }
            // Entity and flowPath are written before any step is added or launched, so steps that
            // read the view model find them set.
            CleanViewModel2 viewModel = getCleanViewModel();
            viewModel.entity = scenesEntity;
            viewModel.flowPath = flowPath;
            SceneViewModel value = (SceneViewModel) sceneViewModelLazy.getValue();
            value.scenesEntity = scenesEntity;
            CleanViewModel2 loggingViewModel = getCleanViewModel();
            // The logged value is the "from" entry of the path just stored on the view model,
            // taken from toMap after load is called.
            VLog.ScopedLogger logger = loggingViewModel.scopedLog();
            StringBuilder builder = StringUtils.newBuilder("flowpath: ");
            FlowPath currentPath = loggingViewModel.flowPath;
            currentPath.load();
            logger.log(builder.append(currentPath.toMap().get("from")).toString());
            LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(this);
            // Steps are registered in the order of these addStep calls, and each receives this
            // fragment and the same flowPath instance.
            StepRunner stepRunner = new StepRunner(null);
            FragmentStepsKt.addStep(this, stepRunner, new CleanStepHandler(this, flowPath));
            FragmentStepsKt.addStep(this, stepRunner, new CleanSummaryLambda(0, this, flowPath));
            FragmentStepsKt.addStep(this, stepRunner, new CleanStepThreeBlock(this, flowPath));
            FragmentStepsKt.addStep(this, stepRunner, new CleanSummaryLambda(1, this, flowPath));
            FragmentStepsKt.addStep(this, stepRunner, new CleanStepFiveBlock(this, flowPath));
            // Launched in the fragment's lifecycleScope, so the coroutine is cancelled when the
            // fragment's lifecycle is destroyed.
            BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                    new StepRunnerLambda(stepRunner));
        }
        // Runs on both branches, so the back handler is registered even right after exitScene was
        // called.
        ComponentActivity activity = getActivity();
        if (activity != null) {
            OnBackPressedDispatcher onBackPressedDispatcher = activity.getOnBackPressedDispatcher();
            if (onBackPressedDispatcher != null) {
                OnBackPressedCallback callback = new CleanFragment.BackPressedCallback();
                // Bound to the view lifecycle owner, the callback is removed automatically when
                // the view is destroyed.
                onBackPressedDispatcher.addCallback(getViewLifecycleOwner(), callback);
            }
        }
    }

    public CleanFragment() {
        // Resolves the clean view model from the activity's store the way ViewModelProvider.get does.
        final class CleanViewModelProducer extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                ViewModelStoreOwner owner = CleanFragment.this.requireActivity();
                return new ViewModelProvider(owner, new CleanViewModelFactory()).get(CleanViewModel2.class);
            }

            public CleanViewModelProducer() {
                super(0);
            }
        }
        cleanViewModelLazy = LazyKt.lazy(new CleanViewModelProducer());
        // Resolves the shared scene view model from the activity's store the same way.
        final class SceneViewModelProducer extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                ViewModelStoreOwner owner = CleanFragment.this.requireActivity();
                return new ViewModelProvider(owner, new SceneViewModelFactory()).get(SceneViewModel.class);
            }

            public SceneViewModelProducer() {
                super(0);
            }
        }
        sceneViewModelLazy = LazyKt.lazy(new SceneViewModelProducer());
    }

    /**
     * Both static bridges only delegate; the first call from any caller is what resolves the lazy
     * view model.
     */
    public static final CleanViewModel2 access$getCleanViewModel(CleanFragment fragment) {
        return fragment.getCleanViewModel();
    }

    public static final void access$exitScene(CleanFragment fragment) {
        fragment.exitScene();
    }

    /**
     * Left empty; all setup happens in onActivityCreated.
     */
    public void initView() {}

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Returns one shared instance, resolved on first use from the activity's ViewModelStore and
     * cached by the lazy.
     */
    public final CleanViewModel2 getCleanViewModel() {
        return (CleanViewModel2) cleanViewModelLazy.getValue();
    }

    /** The activity-scoped clean view model, under the names the steps call it by. */
    public static CleanViewModel2 viewModelOf(CleanFragment fragment) {
        return fragment.getCleanViewModel();
    }

    /**
     * Same instance as getCleanViewModel; only the name differs.
     */
    public static CleanViewModel2 modelOf(CleanFragment fragment) {
        return fragment.getCleanViewModel();
    }

    /**
     * Another name for getCleanViewModel, returning the same cached instance.
     */
    public final CleanViewModel2 getModel() {
        return getCleanViewModel();
    }

    public final CleanViewModel2 getSceneViewModel() {
        return getCleanViewModel();
    }

    /** The step-4 ad is over (or was not shown): the clean scene ends. */
    public static void continueAfterAd(CleanFragment fragment) {
        fragment.exitScene();
    }

    // Consumes back presses without doing anything.
    public final class BackPressedCallback extends OnBackPressedCallback {
        /**
         * Passing true makes the callback enabled from the start, so it intercepts back presses as
         * soon as it is added.
         */
        public BackPressedCallback() {
            super(true);
        }

        @Override
        public void handleOnBackPressed() {}
    }
}
