package com.core.mvvm.ui.base;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.init.lifecycle.BaseStatefulActivity;
import app.ui.base.binding.BaseViewModel;

/**
 * A screen built from a data-binding layout and a view model. On create it binds getLayoutId() as
 * the content, creates the view model, then calls initData with the saved state and initView, so
 * both can reach the bound views.
 */
public abstract class BaseVmActivity extends BaseStatefulActivity {

    private ViewDataBinding binding;

    private Bundle savedState;

    public abstract int getLayoutId();

    public abstract BaseViewModel createViewModel();

    public abstract void initData(Bundle bundle);

    public abstract void initView();

    @Override
    public void onBeforeCreate(Bundle savedInstanceState) {
        savedState = savedInstanceState;
    }

    @Override
    public void initContent() {
        binding = DataBindingUtil.setContentView(this, getLayoutId());
        binding.setLifecycleOwner(this);
        createViewModel();
        initData(savedState);
        initView();
    }

    public ViewDataBinding getBinding() {
        return binding;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (binding != null) {
            binding.unbind();
        }
    }
}
