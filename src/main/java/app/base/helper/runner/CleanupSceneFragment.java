/*
 * Hosts a scene screen whose work runs as a chain of steps once the screen resumes.
 * onDeferredResume reports an event, queues three WeatherAnimationLambda steps on a StepRunner,
 * launches the runner in the lifecycle scope and sets up the close icon; onDestroyView reports
 * another event. Both reports carry parameters from the SceneViewModel, which is created lazily
 * and shared through the activity. The constructor's callback is stored in the callback field.
 */
package app.base.helper.runner;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import app.init.lifecycle.BaseBindingFragment;
import app.base.helper.StepRunner;
import app.extension.common.android.fragment.util.FragmentStepsKt;
import app.ui.databinding2.ScenesCurrentFragmentBinding;
import app.scenes.SceneViewModel;
import app.scenes.SceneViewModelFactory;
import app.boot.EventDispatcher;
import app.common.ui.view.ViewClickBinder;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import unnamed.WeatherAnimationLambda;

public final class CleanupSceneFragment extends BaseBindingFragment {
    public final Function2<Fragment, Boolean, Unit> callback;
    public final Lazy viewModelLazy;

    static {
        byte[] bs = {-69, -40, -67, -45, -74, -59, -122, -13, -127, -13, -106, -8, -116, -54, -72, -39, -66, -45, -74,
                -40, -84};
        // Decode the obfuscated string in place
        for (int i = bs.length - 1; i >= 1; i--) {
            bs[i] ^= bs[i - 1];
        }
        bs[0] = (byte) ((byte) 232 ^ bs[0]);
        new String(bs, kotlin.text.Charsets.UTF_8);
    }

    @Override
    public ViewDataBinding createBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // Inflates with attachToParent false, so the view is returned unattached and the container
        // only supplies layout parameters.
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        ScenesCurrentFragmentBinding binding = ScenesCurrentFragmentBinding.inflate(layoutInflater, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(binding, "OpenFragmentScenesCurren\u2026flater, container, false)");
        return binding;
    }

    @Override
    public void onDestroyView() {
        // The event is reported after super.onDestroyView(); the view model is activity-scoped, so
        // its params are still available here.
        super.onDestroyView();
        byte[] bs = {62, 97, 17, 126, 14, 123, 11, 84, 55, 91, 52, 71, 34, 125, 30, 114, 27, 120, 19};
        int i;
        // Decode the obfuscated event name in place
        for (int i1 = 18; i1 >= 1; i1 = i) {
            byte b = bs[i1];
            i = i1 - 1;
            bs[i1] = (byte) (b ^ bs[i]);
        }
        bs[0] ^= (byte) 124;
        EventDispatcher.report(new String(bs, kotlin.text.Charsets.UTF_8), getViewModel().getParams());
    }

    @Override
    public void onDeferredResume() {
        // The resume event is reported before the steps are built, so it is sent even if setup
        // later throws.
        byte[] bs = {76, 19, 99, 12, 124, 9, 121, 38, 64, 53, 91, 56, 76, 37, 74, 36, 123, 26, 116, 29, 112, 17, 101,
                12, 99, 13, 82, 33, 73, 38, 81};
        int i;
        // Decode the obfuscated event name in place
        for (int i1 = 30; i1 >= 1; i1 = i) {
            byte b = bs[i1];
            i = i1 - 1;
            bs[i1] = (byte) (b ^ bs[i]);
        }
        bs[0] ^= (byte) 14;
        EventDispatcher.report(new String(bs, kotlin.text.Charsets.UTF_8), getViewModel().getParams());
        // lifecycleScope cancels the launched runner when this fragment's lifecycle is destroyed,
        // so the steps do not outlive it.
        LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(this);

        // The same ReadyRunnable handles both success and failure, so either outcome ends in the
        // same action.
        StepRunner stepRunner = new StepRunner(null);
        ReadyRunnable stepAction = new ReadyRunnable(this);
        stepRunner.setOnFailure(stepAction);
        stepRunner.setOnSuccess(stepAction);

        // Steps are added in order 0, 1, 2, each a WeatherAnimationLambda bound to this fragment
        // by its index.
        FragmentStepsKt.addStep(this, stepRunner, new WeatherAnimationLambda(0, this));
        FragmentStepsKt.addStep(this, stepRunner, new WeatherAnimationLambda(1, this));
        FragmentStepsKt.addStep(this, stepRunner, new WeatherAnimationLambda(2, this));

        // Launched with the default context and start.
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new StepRunnerLambda(stepRunner));

        ImageView imageView = ((ScenesCurrentFragmentBinding) getBinding()).icon;
        Intrinsics.checkNotNullExpressionValue(imageView, "binding.currentCloseIv");
        // The click handler is bound whether or not the icon shows; with GONE the icon cannot be
        // tapped.
        ViewClickBinder.bindClick(imageView, new ReadyClickConsumer(this));

        // showClose from the view model's scene entity decides the close icon's visibility on each
        // deferred resume.
        if (getViewModel().getScenesEntity().showClose) {
            ImageView imageView2 = ((ScenesCurrentFragmentBinding) getBinding()).icon;
            Intrinsics.checkNotNullExpressionValue(imageView2, "binding.currentCloseIv");
            imageView2.setVisibility(View.VISIBLE);
        } else {
            ImageView imageView3 = ((ScenesCurrentFragmentBinding) getBinding()).icon;
            Intrinsics.checkNotNullExpressionValue(imageView3, "binding.currentCloseIv");
            imageView3.setVisibility(View.GONE);
        }
    }

    public CleanupSceneFragment(Function2<? super Fragment, ? super Boolean, Unit> callback) {
        super();
        Intrinsics.checkNotNullParameter(callback, "callback");
        // The unchecked cast narrows the wildcard types so the field can be called with a Fragment
        // and a Boolean.
        this.callback = (Function2<Fragment, Boolean, Unit>) callback;
        // Creates the activity-scoped view model on first access
        final class SceneViewModelInitializer extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                // requireActivity throws if the fragment is not attached, so the first
                // getViewModel call must come after attach.
                ViewModelStoreOwner owner = CleanupSceneFragment.this.requireActivity();
                SceneViewModelFactory factory = new SceneViewModelFactory();
                // The provider's default key means anything else asking the activity for
                // SceneViewModel gets this same instance.
                SceneViewModel viewModel = new ViewModelProvider(owner, factory).get(SceneViewModel.class);
                Intrinsics.checkNotNullExpressionValue(viewModel,
                        "ViewModelProvider(requir\u2026del::class.java\n        )");
                return viewModel;
            }

            public SceneViewModelInitializer() {
                super(0);
            }
        }
        // lazy builds the view model on the first getViewModel call and returns that same instance
        // afterwards.
        this.viewModelLazy = kotlin.LazyKt.lazy(new SceneViewModelInitializer());
    }

    public final SceneViewModel getViewModel() {
        return (SceneViewModel) this.viewModelLazy.getValue();
    }

    @Override
    public void initData() {}
}
