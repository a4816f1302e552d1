/*
 * Shows the permission guide layout and closes the screen when its empty view is clicked.
 */
package app.permission.guide;

import android.os.Bundle;
import android.view.View;

import app.data.R;
import app.ui.base.BaseActivity;
import app.common.ui.view.ViewClickBinder;

import kotlin.Unit;

/**
 * 权限指导 Activity。
 * 展示权限指导界面，点击空白区域关闭。
 */
public final class PermissionGuideActivity extends BaseActivity {

    public View mEmptyView;

    @Override
    public int getLayoutId3() {
        return R.layout.data_activity_permission_guide;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
    }

    @Override
    public void initData() {
        mEmptyView = findViewById(R.id.permission_guide_empty_view);
        ViewClickBinder.bindClick(mEmptyView, it -> {
            // The binder's callback must return Unit, so Unit.INSTANCE follows finish.
            finish();
            return Unit.INSTANCE;
        });
    }

}
