/*
 * Drives a security-check scene screen: it shows a live scan percentage and a risk count from a
 * fragment-scoped SecurityModel, and hands the Lottie animation and the scene text to an
 * activity-scoped ScenesViewModel. observeRefresh starts a scan and shows ScanTaskFragment.
 * observeLoading plays a looping animation and runs the model's refresh task, switching to the end
 * animation once the task reports its last step. observeError writes the final risk count into the
 * scene's result text. SecurityModel is created lazily on first access, so it is resolved only
 * once the fragment has a ViewModelStore.
 */
package app.securitycheck.ui;

import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import java.util.Locale;

import app.core.common.model.ResultCallback;
import app.core.common.model.TriConsumer;
import app.ui.base.binding.BaseViewModel;
import app.scenes.R;
import app.securitycheck.ui.SecurityCheckBinding;
import scenes.ui.animation.BaseBindingFragment;
import scenes.ui.animation.ScenesViewModel;
import scenes.ui.animation.ViewModelProviderFactory;
import com.app.scenes.ui.scene.task.ScanTaskFragment;
import app.process.FragmentUtil;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

public final class SecurityCheckFragment extends BaseBindingFragment {
    /**
     * Receives the values passed to dispatchResult; while nothing has assigned it, results are
     * dropped.
     */
    public ResultCallback<Boolean> resultConsumer;
    /**
     * Resolves SecurityModel once, on the first getValue, from this fragment's own ViewModelStore.
     * It therefore lives with the fragment and is not shared with the activity the way
     * ScenesViewModel is.
     */
    public final Lazy securityModelLazy = LazyKt.lazy(new Function0<SecurityModel>() {
        @Override
        public SecurityModel invoke() {
            // Same lookup as ViewModelProvider.get(): reuse the stored instance or create and store a new one
            return new ViewModelProvider(SecurityCheckFragment.this, new SecurityCheckViewModelFactory())
                    .get(SecurityModel.class);
        }
    });

    @Override
    public void onViewCreated() {
        super.onViewCreated();
        // Observing with the view lifecycle owner stops updates when the view is destroyed and
        // avoids duplicate observers when the view is recreated.
        getSecurityModel().percentLiveData.observe(getViewLifecycleOwner(), new Observer<Float>() {
            @Override
            public void onChanged(Float f) {
                // "%1.0f" rounds to a whole number with no decimals, so 42.6 becomes "43", using
                // the default locale's digits.
                String format = String.format(Locale.getDefault(), "%1.0f", f);
                TextView textView = ((SecurityCheckBinding) SecurityCheckFragment.this.getMBinding()).securityCheckPercentTv;
                String content = format + "%";
                String[] keys = {format};
                SpannableString spannableString = new SpannableString(content);
                // Enlarge the number part of the percentage text
                for (String key : keys) {
                    if (key != null) {
                        // The content starts with the number, so start is 0; for "43%" the span
                        // covers indexes 0 to 2 and leaves the percent sign at normal size.
                        int start = content.indexOf(key);
                        if (start < 0) {
                            break;
                        }
                        int end = key.length() + start;
                        // 36 with dip set to true means 36 density-independent pixels. Flag 33 is
                        // Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either edge of the
                        // span does not get the larger size.
                        spannableString.setSpan(new AbsoluteSizeSpan(36, true), start, end, 33);
                        key.length();
                    }
                }
                textView.setText(spannableString);
            }
        });
        getSecurityModel().exceptionCountLiveData.observe(getViewLifecycleOwner(), new Observer<Integer>() {
            @Override
            public void onChanged(Integer num) {
                TextView textView = ((SecurityCheckBinding) SecurityCheckFragment.this.getMBinding()).securityCheckCountTv;
                // Shows the count inside a sentence reporting how many risks were found; a null
                // value would appear as the text "null".
                textView.setText("发现" + num + "处风险");
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.scenes_fragment_security_check;
    }

    @Override
    public BaseViewModel createViewModel() {
        // This is scoped to the activity, not the fragment, so any other ScenesViewModel lookup in
        // the same activity gets this instance.
        return new ViewModelProvider(requireActivity(), new ViewModelProviderFactory()).get(ScenesViewModel.class);
    }

    @Override
    public void setupToolbar() {
        View view = ((SecurityCheckBinding) getMBinding()).headerLayout.headerLayout;
        // A transparent header lets the screen content behind the toolbar show through.
        view.setBackgroundResource(android.R.color.transparent);
        Toolbar toolbar = ((SecurityCheckBinding) getMBinding()).headerLayout.toolbar;
        // The title comes from the scene held by the activity-scoped view model.
        toolbar.setTitle(((ScenesViewModel) getMViewModel()).getSceneInfo().title);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view2) {
                ComponentActivity activity = SecurityCheckFragment.this.getActivity();
                // getActivity returns null once the fragment is detached; a tap is then ignored.
                if (activity != null) {
                    activity.onBackPressed();
                }
            }
        });
    }

    @Override
    public void initView() {
        super.initView();
    }

    public final SecurityModel getSecurityModel() {
        // The first call builds or fetches the model through the lazy initializer; later calls
        // return the same instance.
        return (SecurityModel) this.securityModelLazy.getValue();
    }

    @Override
    public void dispatchResult(boolean result) {
        // Copying the field to a local makes the null check and the call use the same reference.
        ResultCallback<Boolean> resultConsumer = this.resultConsumer;
        if (resultConsumer != null) {
            resultConsumer.accept(result);
        }
    }

    @Override
    public void initData() {}

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void observeError(ResultCallback resultCallback) {
        int i;
        // A null value, when no count has been posted yet, is reported as zero risks.
        Integer count = getSecurityModel().exceptionCountLiveData.getValue();
        if (count == null) {
            i = 0;
        } else {
            i = count.intValue();
        }
        ((ScenesViewModel) getMViewModel()).getSceneInfo().setResultText("发现" + i + "处风险");
        ((ScenesViewModel) getMViewModel()).startSecondaryLottie(((SecurityCheckBinding) getMBinding()).securityCheckLottie, resultCallback);
    }

    @Override
    public void observeLoading(final ResultCallback resultCallback) {
        ((ScenesViewModel) getMViewModel()).playLottieLoop(((SecurityCheckBinding) getMBinding()).securityCheckLottie, resultCallback);
        ((ScenesViewModel) getMViewModel()).runTask(getSecurityModel().refreshSecurityData(), new TriConsumer<Integer, Integer, Boolean>() {
            @Override
            public void accept(Integer num, Integer num2, Boolean bool) {
                // This fires when the second value reaches one less than the first, for example 4
                // of 5, and for any larger second value. The looping animation then hands over to
                // its end animation with the same callback.
                if (num2 >= num - 1) {
                    SecurityCheckFragment.viewModelOf(SecurityCheckFragment.this).playLottieOnEnd(SecurityCheckFragment.bindingOf(SecurityCheckFragment.this).securityCheckLottie, resultCallback);
                }
            }
        });
    }

    @Override
    public void observeRefresh(ResultCallback resultCallback) {
        FragmentUtil fragmentUtil = FragmentUtil.instance;
        FragmentManager childFragmentManager = getChildFragmentManager();

        // ScanTaskFragment is placed in task_layout with an empty tag.
        fragmentUtil.showFragment(childFragmentManager, new ScanTaskFragment(), R.id.task_layout, "");
        ((ScenesViewModel) getMViewModel()).startLottie(((SecurityCheckBinding) getMBinding()).securityCheckLottie, resultCallback);
    }

    /**
     * Static accessors let the anonymous listeners cast the base-class binding and view model to
     * this screen's types.
     */
    public static final SecurityCheckBinding bindingOf(SecurityCheckFragment securityCheckFragment) {
        return (SecurityCheckBinding) securityCheckFragment.getMBinding();
    }

    public static final ScenesViewModel viewModelOf(SecurityCheckFragment securityCheckFragment) {
        return (ScenesViewModel) securityCheckFragment.getMViewModel();
    }
}
