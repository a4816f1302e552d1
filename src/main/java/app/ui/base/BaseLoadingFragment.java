/*
 * Fragment base that adds a loading dialog, created on first use from the fragment's context, with
 * showLoading and dismissLoading that first check whether it is visible. Content setup runs
 * initView and then initData from onInitContent, and onDestroyView forwards to the onViewDestroyed
 * hook, which is empty here.
 */
package app.ui.base;

import android.content.Context;

import com.vellafen.baselib.view.loading.LoadingDialog;

import app.init.lifecycle.ComponentFragment;

import kotlin.Lazy;

import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

/**
 * 加载进度dialog
 */
public abstract class BaseLoadingFragment extends ComponentFragment {
    /**
     * Built on the first getLoadingDialog call, so the fragment must be attached then, or
     * requireContext throws IllegalStateException.
     */
    public final Lazy loadingDialog = LazyKt.lazy(new Function0<LoadingDialog>() {
        @Override
        public LoadingDialog invoke() {
            Context requireContext = BaseLoadingFragment.this.requireContext();
            return new LoadingDialog(requireContext);
        }
    });

    public abstract void initView();

    public abstract void initData();

    /** The views are set up in initView and initData, from onInitContent. */
    @Override
    public void setupViews() {
    }

    @Override
    public void onViewDestroyed() {
    }

    public final void showLoading(String str) {
        // The message is updated even when the dialog is already showing, so a second call only
        // changes the text.
        getLoadingDialog().setMessage(str);
        if (!getLoadingDialog().isShowing()) {
            getLoadingDialog().show();
        }
    }

    public final void dismissLoading() {
        if (getLoadingDialog().isShowing()) {
            getLoadingDialog().dismiss();
        }
    }

    public final LoadingDialog getLoadingDialog() {
        return (LoadingDialog) this.loadingDialog.getValue();
    }

    @Override
    public void afterViewInit() {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        onViewDestroyed();
    }

    @Override
    public void onInitContent() {
        initView();
        initData();
    }

    @Override
    public void onHiddenChanged(boolean z) {
        super.onHiddenChanged(z);
        hiddenChangedAction.run();
    }
}
