/*
 * Base fragment for a tab that loads its content asynchronously. On each deferred resume it shows
 * a loading area and starts a load through an activity-scoped TabContainerViewModel. The result
 * comes back through ResponseConsumer into bindLoadingState. That method either places the loaded
 * child fragment in the content frame, or shows the response message with the progress bar hidden.
 * Subclasses supply the tab type and may react to view teardown.
 */
package app.ui.container.tab;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.init.lifecycle.BaseBindingFragment;
import app.ui.model.ResponseLiveData;
import app.ui.databinding2.FragmentTabContainerBinding;
import app.process.AppLogger;
import app.process.FragmentUtil;
import app.common.util.text.StringUtils;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

import java.util.concurrent.CancellationException;

public abstract class TabContainerFragment extends BaseBindingFragment {
    /**
     * Resolves on first use to a TabContainerViewModel owned by the host activity, so tabs in the
     * same activity share one instance.
     */
    public final Lazy viewModel;
    /**
     * Kept across resumes so a later resume can reach the load started earlier.
     */
    private Job loadJob;

    // Shows the loaded fragment, or the response message when there is none
    public static final void bindLoadingState(TabContainerFragment fragment, ResponseLiveData response) {
        // A null fragment throws a NullPointerException here.
        if (fragment == null) {
            throw null;
        }
        // The response payload is taken as the child fragment; a non-Fragment value fails the
        // cast.
        Fragment fragment2 = (Fragment)response.t;
        String str = "";
        if (fragment2 != null) {
            View view = ((FragmentTabContainerBinding)fragment.getBinding()).loadingLayout;
            Intrinsics.checkNotNullExpressionValue(view, "binding.loadingLayout");
            view.setVisibility(View.GONE);
            FragmentUtil fragmentUtil = FragmentUtil.instance;
            FragmentManager childFragmentManager = fragment.getChildFragmentManager();
            Intrinsics.checkNotNullExpressionValue(childFragmentManager, "childFragmentManager");
            FrameLayout frameLayout = ((FragmentTabContainerBinding)fragment.getBinding()).contentLayout;
            Intrinsics.checkNotNullExpressionValue(frameLayout, "binding.contentLayout");
            // An empty tag adds the child untagged; a child that is already added is just shown
            // again.
            fragmentUtil.showFragment(childFragmentManager, fragment2, frameLayout.getId(), "");
            return;
        }
        View view2 = ((FragmentTabContainerBinding)fragment.getBinding()).loadingLayout;
        Intrinsics.checkNotNullExpressionValue(view2, "binding.loadingLayout");
        view2.setVisibility(View.VISIBLE);
        View view3 = ((FragmentTabContainerBinding)fragment.getBinding()).loadingPb;
        Intrinsics.checkNotNullExpressionValue(view3, "binding.loadingPb");
        // On the message path the progress bar is hidden, so only the text shows.
        view3.setVisibility(View.GONE);
        TextView textView = ((FragmentTabContainerBinding)fragment.getBinding()).loadingTv;
        Intrinsics.checkNotNullExpressionValue(textView, "binding.loadingTv");
        String str2 = response.msg;
        if (str2 != null) {
            str = str2;
        }
        textView.setText(str);
    }

    /**
     * Names this tab's content; it is logged and passed to the load.
     */
    public abstract String getTabType();

    /**
     * Hook for subclasses that runs after super.onDestroyView; empty by default.
     */
    @Override
    public void onViewDestroyed() {
    }

    @Override
    public ViewDataBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflated without attaching to the container, which is left to the fragment framework.
        FragmentTabContainerBinding inflate = FragmentTabContainerBinding.inflate(inflater, container, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "OpenFragmentTabContainer\u2026flater, container, false)");
        return inflate;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        onViewDestroyed();
    }

    /**
     * Needs the view to exist, since it uses the binding and the view lifecycle owner.
     */
    @Override
    public void onDeferredResume() {
        StringBuilder message = StringUtils.newStringBuilder("loadTabData: type:");
        message.append(getTabType());
        AppLogger.instance.info("TabContainerFragment", message.toString());
        View view = ((FragmentTabContainerBinding)getBinding()).loadingLayout;
        Intrinsics.checkNotNullExpressionValue(view, "binding.loadingLayout");
        // The loading area is shown before the load starts and stays until bindLoadingState hides
        // it or switches it to the message.
        view.setVisibility(View.VISIBLE);
        TabContainerViewModel viewModel = (TabContainerViewModel) this.viewModel.getValue();
        FragmentActivity activity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
        String type = getTabType();
        ResponseConsumer<Object> consumer = new ResponseConsumer<>(this);
        if (viewModel == null) {
            throw null;
        }
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(consumer, "consumer");
        // The load is given this fragment's view lifecycle scope, together with the activity, the
        // tab type and the consumer. A load still running from an earlier resume is cancelled.
        if (loadJob != null) {
            loadJob.cancel((CancellationException) null);
        }
        // Because the job runs in the view lifecycle scope, it is also cancelled when this
        // fragment's view is destroyed.
        loadJob = BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new LoadDataCoroutine(viewModel, activity, type, consumer).run(continuation));
    }

    public TabContainerFragment() {
        final class ViewModelInitializer extends Lambda implements Function0 {
            @Override // kotlin.jvm.functions.Function0
            public Object invoke() {
                ViewModel viewModel = new ViewModelProvider(TabContainerFragment.this.requireActivity()).get(TabContainerViewModel.class);
                Intrinsics.checkNotNullExpressionValue(viewModel, "ViewModelProvider(requir\u2026nerViewModel::class.java)");
                return (TabContainerViewModel) viewModel;
            }

            public ViewModelInitializer() {
                super(0);
            }
        }
        // The lambda calls requireActivity only when the lazy is first read, so building the
        // fragment before it is attached does not fail.
        this.viewModel = LazyKt.lazy(new ViewModelInitializer());
    }
}
