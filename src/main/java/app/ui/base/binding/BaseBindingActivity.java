/*
 * Activity base that inflates its layout through data binding, ties the binding to the activity
 * lifecycle and finishes the activity when the view model posts true on finishEvent. The view
 * model is made by createViewModel on the first getViewModel call.
 */
package app.ui.base.binding;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.ui.base.BaseActivity;

import kotlin.Lazy;
import kotlin.LazyKt;

import kotlin.jvm.functions.Function0;

public abstract class BaseBindingActivity<T extends ViewDataBinding, VM extends BaseViewModel>
        extends BaseActivity {
    public T binding;
    public final Lazy viewModel = LazyKt.lazy(new Function0<VM>() {
        @Override
        public VM invoke() {
            return BaseBindingActivity.this.createViewModel();
        }
    });

    public abstract VM createViewModel();

    @Override
    public void initContentView() {
        binding = DataBindingUtil.setContentView(this, getLayoutId3());
        // Lets LiveData bound in the layout update the views while the activity is active.
        binding.setLifecycleOwner(this);
        observeFinishEvent();
    }

    public void observeFinishEvent() {
        getViewModel().finishEvent.observe(this, new FinishObserver<>(this));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        binding.unbind();
    }

    public final VM getViewModel() {
        return (VM) viewModel.getValue();
    }

    public final T getBinding() {
        return binding;
    }
}
