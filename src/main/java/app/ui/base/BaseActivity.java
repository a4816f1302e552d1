/*
 * Base activity that splits setup into initView, called from onBeforeCreate with the saved state,
 * and initContent, which sets the layout from getLayoutId3 and then runs initData. Subclasses
 * supply those three methods, and binding subclasses override initContentView to inflate the
 * layout another way.
 */
package app.ui.base;

import android.os.Bundle;

import app.init.lifecycle.BaseStatefulActivity;

import com.vellafen.baselib.view.loading.LoadingDialog;

import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

/**
 * 业务基础类
 */
public abstract class BaseActivity extends BaseStatefulActivity {
    public BaseActivity() {
        // Creates a lazy loading dialog holder; the holder is not kept
        LazyKt.lazy(new Function0<LoadingDialog>() {
            @Override
            public LoadingDialog invoke() {
                return new LoadingDialog(BaseActivity.this);
            }
        });
    }

    public abstract void initView(Bundle savedInstanceState);

    public abstract void initData();

    public abstract int getLayoutId3();


    @Override
    public void onBeforeCreate(Bundle savedInstanceState) {
        initView(savedInstanceState);
    }

    @Override
    public void initContent() {
        // The layout is set before initData so that data setup can reach the views.
        initContentView();
        initData();
    }

    public void initContentView() {
        setContentView(getLayoutId3());
    }
}
