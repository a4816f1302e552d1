/*
 * Shows a cool-down scene by driving a Lottie animation through a ScenesViewModel and showing a
 * temperature reading from a CoolDownViewModel. Both view models live in the host activity's
 * ViewModelStore under the default provider key. Any other fragment of that activity that looks up
 * the same class therefore gets the same instance. observeLoading plays a loop while the task data
 * runs and plays the end animation once the last task reports. observeRefresh shows the
 * temperature and a ScanTaskFragment, and observeError hides the temperature and starts the
 * secondary animation.
 */
package cooldown;

import android.view.View;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import app.core.common.model.TriConsumer;
import app.core.common.model.ResultCallback;
import app.ui.base.binding.BaseViewModel;
import com.app.scenes.R;
import com.app.scenes.databinding.ScenesFragmentCoolDownBinding;
import scenes.ui.animation.BaseBindingFragment;
import scenes.ui.animation.ScenesViewModel;
import scenes.ui.animation.ViewModelProviderFactory;
import com.app.scenes.ui.scene.task.ScanTaskFragment;
import app.process.FragmentUtil;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * 清理降温
 */
public final class CoolDownFragment extends BaseBindingFragment<ViewDataBinding, BaseViewModel> {
    /**
     * The block runs only on the first getValue, so the CoolDownViewModel is looked up when first
     * needed. requireActivity inside it throws if the fragment is not attached at that moment.
     */
    public final Lazy<CoolDownViewModel> viewModelLazy;
    /**
     * Receives the status passed to setLoading; while it is null, setLoading discards the status.
     */
    public ResultCallback<Boolean> visibilityListener;

    public CoolDownFragment() {
        this.viewModelLazy = LazyKt.lazy(new Function0<CoolDownViewModel>() {
            @Override
            public CoolDownViewModel invoke() {
                return new ViewModelProvider(CoolDownFragment.this.requireActivity(), new CoolDownViewModelFactory())
                        .get(CoolDownViewModel.class);
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.scenes_fragment_cool_down;
    }

    @Override
    public void setLoading(boolean status) {
        if (visibilityListener != null) {
            visibilityListener.accept(status);
        }
    }

    @Override
    public void initView() {
        super.initView();
    }

    /**
     * Repeats the same store lookup as the lazy block but for ScenesViewModel with
     * ViewModelProviderFactory, so it is shared through the activity's store too.
     */
    @Override
    public BaseViewModel createViewModel() {
        ScenesViewModel viewModel = new ViewModelProvider(requireActivity(), new ViewModelProviderFactory())
                .get(ScenesViewModel.class);
        Intrinsics.checkNotNullExpressionValue(viewModel, "ViewModelProvider(requir\u2026del::class.java\n        )");
        return viewModel;
    }

    @Override
    public void observeLoading(final ResultCallback<Boolean> visibilityListener) {
        Intrinsics.checkNotNullParameter(visibilityListener, "consumer");
        ((ScenesViewModel) getMViewModel()).playLottieLoop(
                ((ScenesFragmentCoolDownBinding) getMBinding()).coolDownLottie, visibilityListener);
        ((ScenesViewModel) getMViewModel()).runTask(getCoolDownViewModel().getTaskData(), new TriConsumer<Integer, Integer, Boolean>() {

            @Override
            public void accept(Integer length, Integer index, Boolean status) {
                Intrinsics.checkNotNullParameter(length, "size");
                Intrinsics.checkNotNullParameter(index, "index");
                Intrinsics.checkNotNullParameter(status, "result");
                // the last task has finished
                if (Intrinsics.compare(index, length - 1) >= 0) {
                    ((ScenesViewModel) CoolDownFragment.this.getMViewModel()).playLottieOnEnd(
                            ((ScenesFragmentCoolDownBinding) CoolDownFragment.this.getMBinding()).coolDownLottie,
                            visibilityListener);
                }
            }
        });
    }

    @Override
    public void observeRefresh(ResultCallback<Boolean> visibilityListener) {
        Intrinsics.checkNotNullParameter(visibilityListener, "consumer");
        ((ScenesFragmentCoolDownBinding) getMBinding()).coolDownTemperatureTv.setVisibility(View.VISIBLE);
        getCoolDownViewModel().getTaskData();
        // The scan task list is placed in task_layout with an empty tag.
        FragmentUtil.instance.showFragment(
                getChildFragmentManager(),
                new ScanTaskFragment(),
                R.id.task_layout,
                ""
        );
        ((ScenesViewModel) getMViewModel()).startLottie(
                ((ScenesFragmentCoolDownBinding) getMBinding()).coolDownLottie, visibilityListener);
    }

    /**
     * Hides the temperature label and switches the same Lottie view to the secondary animation.
     */
    @Override
    public void observeError(final ResultCallback<Boolean> visibilityListener) {
        Intrinsics.checkNotNullParameter(visibilityListener, "consumer");
        ((ScenesFragmentCoolDownBinding) getMBinding()).coolDownTemperatureTv.setVisibility(View.GONE);
        ((ScenesViewModel) getMViewModel()).startSecondaryLottie(
                ((ScenesFragmentCoolDownBinding) getMBinding()).coolDownLottie, visibilityListener);
    }

    /**
     * The header background is cleared, and the title comes from the ScenesViewModel's scene info.
     */
    @Override
    public void setupToolbar() {
        ((ScenesFragmentCoolDownBinding) getMBinding()).headerLayout.headerLayout
                .setBackgroundResource(android.R.color.transparent);
        Toolbar thiz = ((ScenesFragmentCoolDownBinding) getMBinding()).headerLayout.toolbar;
        thiz.setTitle(((ScenesViewModel) getMViewModel()).getSceneInfo().title);
        thiz.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                ComponentActivity activity = CoolDownFragment.this.getActivity();
                // getActivity returns null once the fragment is detached, so a late click does
                // nothing.
                if (activity != null) {
                    activity.onBackPressed();
                }
            }
        });
    }

    @Override
    public void onViewDestroyed() {
    }

    /**
     * The first call triggers the lookup or creation in the lazy block.
     */
    public final CoolDownViewModel getCoolDownViewModel() {
        return (CoolDownViewModel) this.viewModelLazy.getValue();
    }

    @Override
    public void onActivityCreated() {
        super.onActivityCreated();
        // The observer is registered with the view lifecycle owner rather than the fragment
        // itself, so it is tied to the current view.
        getCoolDownViewModel().temperatureLiveData.observe(getViewLifecycleOwner(), new Observer<Integer>() {
            @Override
            public void onChanged(Integer o) {
                Integer value = (Integer) o;
                TextView textView = ((ScenesFragmentCoolDownBinding) CoolDownFragment.this.getMBinding()).coolDownTemperatureTv;
                Intrinsics.checkNotNullExpressionValue(textView, "mBinding.coolDownTemperatureTv");
                // A value of 42 shows "42℃"; a null value would show "null℃" because of string
                // concatenation.
                textView.setText(value + "℃");
            }

        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
