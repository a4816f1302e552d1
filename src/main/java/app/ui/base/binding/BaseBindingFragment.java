/*
 * Fragment base that inflates its content with data binding from getLayoutId, returns 0 from
 * getContentLayoutId, and keeps a view model that is created on first use. After the view is made,
 * the binding follows the view lifecycle and two events are observed: finishEvent true finishes
 * the host activity, and loadingEvent shows or hides the loading dialog. When the view is
 * destroyed, the binding is unbound and its owner is cleared.
 */
package app.ui.base.binding;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;

import app.ui.base.BaseLoadingFragment;

import app.ui.model.LoadingItem;

import kotlin.Lazy;
import kotlin.LazyKt;

import kotlin.jvm.functions.Function0;

/**
 * Description:使用DataBinding进行绑定
 */
public abstract class BaseBindingFragment<T extends ViewDataBinding, VM extends BaseViewModel>
        extends BaseLoadingFragment {

    public T binding;

    private final Lazy viewModel = LazyKt.lazy(new Function0<VM>() {
        @Override
        public VM invoke() {
            return BaseBindingFragment.this.createViewModel();
        }
    });

    public abstract VM createViewModel();

    public abstract int getLayoutId();

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container) {
        // Inflated without attaching to container, because the fragment system adds the returned
        // root itself.
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        return binding.getRoot();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // binding must already be set when super returns, since it is used here; the view
        // lifecycle owner stops bound LiveData once the view is gone, even while the fragment
        // lives on.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        observeEvents();
        return view;
    }

    public final VM getViewModel() {
        return (VM) viewModel.getValue();
    }

    public final T getBinding() {
        return binding;
    }

    public void observeEvents() {
        // Observers are tied to the view lifecycle, so a recreated view registers fresh ones and
        // the old ones do not pile up.
        getViewModel().finishEvent.observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    Activity activity = getActivity();
                    if (activity != null) {
                        activity.finish();
                    }
                }
            }
        });

        getViewModel().loadingEvent.observe(getViewLifecycleOwner(), new Observer<LoadingItem>() {
            @Override
            public void onChanged(LoadingItem item) {
                // A start-loading item shows the indicator with its message; any other hides it.
                if (item.isShow) {
                    showLoading(item.msg);
                    return;
                }
                dismissLoading();
            }
        });
    }

    @Override
    public void onDestroyView() {
        // The parent's onDestroyView also calls onViewDestroyed, so that hook runs twice each time
        // the view is destroyed.
        super.onDestroyView();
        if (binding != null) {
            binding.unbind();
            binding.setLifecycleOwner(null);
        }
        onViewDestroyed();
    }

    @Override
    public void onViewDestroyed() {

    }

    @Override
    public int getContentLayoutId() {
        return 0;
    }

}
