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

import com.app.common.function.ClickMonitor;
import com.app.common.function.ResultCallback;
import app.ui.base.binding.BaseViewModel;
import com.app.scenes.R;
import com.app.scenes.databinding.ScenesFragmentCoolDownBinding;
import com.app.scenes.ui.BaseSceneFragment;
import scenes.ui.animation.ScenesViewModel;
import scenes.ui.animation.ViewModelProviderFactory;
import com.app.scenes.ui.scene.task.ScanTaskFragment;
import app.process.FragmentUtil;

import o00oo0o0.O000000O.o0oo000O;
import o00oo0o0.O000000O.oO00OO0O_2;
import o00oo0o0.O000000O.oOOo00O_2;
import o00oo0o0.O000000O.oOooOO_2;
import o00oo0o0.O000000O.oo0OOOoo;

import oooO0ooO.O00O000;
import oooO0ooO.oo00O0oo.ooO00.ooO0O0OO;

/**
 * 清理降温
 */
public final class CoolDownFragment extends BaseSceneFragment {
    /**
     * The block runs only on the first getValue, so the CoolDownViewModel is looked up when first
     * needed. requireActivity inside it throws if the fragment is not attached at that moment.
     */
    public final O00O000 viewModelLazy;
    /**
     * Receives the status passed to setLoading; while it is null, setLoading discards the status.
     */
    public ResultCallback<Boolean> visibilityListener;

    public CoolDownFragment() {
        this.viewModelLazy = ooOoO00O.o0oOoO0o.o0oOoO0o.oO0oOo.o0oOoO0o.o00Ooo(new oooO0ooO.oo00O0oo.o0oOooO.o0oOoO0o() {
            @Override
            public Object invoke() {
                oo0OOOoo activity = CoolDownFragment.this.requireActivity();
                CoolDownViewModelFactory factory = new CoolDownViewModelFactory();
                oOOo00O_2 store = activity.getViewModelStore();
                // Local and anonymous classes have no canonical name, so null here means no stable
                // store key can be built.
                String canonicalName = CoolDownViewModel.class.getCanonicalName();
                if (canonicalName == null) {
                    throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
                }
                // For example, this gives
                // "androidx.lifecycle.ViewModelProvider.DefaultKey:cooldown.CoolDownViewModel".
                String key = "androidx.lifecycle.ViewModelProvider.DefaultKey:" + canonicalName;
                // An instance already stored under the key is reused, so the model survives as
                // long as the activity's store keeps it.
                oOooOO_2 viewModel = store.o0oOoO0o.get(key);
                if (CoolDownViewModel.class.isInstance(viewModel)) {
                    // Only factories of this subtype are told about a reused instance; other
                    // factories are not involved on reuse.
                    if ((Object) factory instanceof oO00OO0O_2.o00oo0OO) {
                        ((oO00OO0O_2.o00oo0OO) (Object) factory).o0oOooO(viewModel);
                    }
                } else {
                    // A keyed factory gets the key as well; otherwise plain o0oOoO0o is used,
                    // which for CoolDownViewModelFactory returns a new CoolDownViewModel.
                    viewModel = (Object) factory instanceof oO00OO0O_2.ooO00
                            ? ((oO00OO0O_2.ooO00) (Object) factory).ooO00(key, CoolDownViewModel.class)
                            : factory.o0oOoO0o(CoolDownViewModel.class);
                    // A stored value of a different class under the same key is replaced, and
                    // O00O000 is called on the displaced one.
                    oOooOO_2 previous = store.o0oOoO0o.put(key, viewModel);
                    if (previous != null) {
                        previous.O00O000();
                    }
                }
                return (CoolDownViewModel) viewModel;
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
        oo0OOOoo activity = requireActivity();
        ViewModelProviderFactory factory = new ViewModelProviderFactory();
        oOOo00O_2 store = activity.getViewModelStore();
        String canonicalName = ScenesViewModel.class.getCanonicalName();
        if (canonicalName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        String key = "androidx.lifecycle.ViewModelProvider.DefaultKey:" + canonicalName;
        oOooOO_2 viewModel = store.o0oOoO0o.get(key);
        if (ScenesViewModel.class.isInstance(viewModel)) {
            if ((Object) factory instanceof oO00OO0O_2.o00oo0OO) {
                ((oO00OO0O_2.o00oo0OO) (Object) factory).o0oOooO(viewModel);
            }
        } else {
            viewModel = (Object) factory instanceof oO00OO0O_2.ooO00
                    ? ((oO00OO0O_2.ooO00) (Object) factory).ooO00(key, ScenesViewModel.class)
                    : factory.o0oOoO0o(ScenesViewModel.class);
            oOooOO_2 previous = store.o0oOoO0o.put(key, viewModel);
            if (previous != null) {
                previous.O00O000();
            }
        }
        ooO0O0OO.O00O000(viewModel, "ViewModelProvider(requir\u2026del::class.java\n        )");
        return (ScenesViewModel) viewModel;
    }

    @Override
    public void observeLoading(final ResultCallback<Boolean> visibilityListener) {
        ooO0O0OO.o00oo0OO(visibilityListener, "consumer");
        ((ScenesViewModel) getMViewModel()).playLottieLoop(
                ((ScenesFragmentCoolDownBinding) getMBinding()).coolDownLottie, visibilityListener);
        ((ScenesViewModel) getMViewModel()).runTask(getCoolDownViewModel().getTaskData(), new ClickMonitor<Integer, Integer, Boolean>() {

            @Override
            public void accept(Integer length, Integer index, Boolean status) {
                ooO0O0OO.o00oo0OO(length, "size");
                ooO0O0OO.o00oo0OO(index, "index");
                ooO0O0OO.o00oo0OO(status, "result");
                // the last task has finished
                if (ooO0O0OO.o0OoO0OO(index, length - 1) >= 0) {
                    ((ScenesViewModel) CoolDownFragment.this.getMViewModel()).playLottieOnEnd(
                            ((ScenesFragmentCoolDownBinding) CoolDownFragment.this.getMBinding()).coolDownLottie,
                            visibilityListener);
                }
            }
        });
    }

    @Override
    public void observeRefresh(ResultCallback<Boolean> visibilityListener) {
        ooO0O0OO.o00oo0OO(visibilityListener, "consumer");
        ((ScenesFragmentCoolDownBinding) getMBinding()).coolDownTemperatureTv.setVisibility(View.VISIBLE);
        getCoolDownViewModel().getTaskData();
        // The scan task list is placed in task_layout with an empty tag.
        FragmentUtil.INSTANCE.showFragment(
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
        ooO0O0OO.o00oo0OO(visibilityListener, "consumer");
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
        getCoolDownViewModel().temperatureLiveData.o00oo0OO(getViewLifecycleOwner(), new o0oo000O() {
            @Override
            public void O00O000(Object o) {
                Integer value = (Integer) o;
                TextView textView = ((ScenesFragmentCoolDownBinding) CoolDownFragment.this.getMBinding()).coolDownTemperatureTv;
                ooO0O0OO.O00O000(textView, "mBinding.coolDownTemperatureTv");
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
