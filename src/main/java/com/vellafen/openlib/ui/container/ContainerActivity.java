package com.vellafen.openlib.ui.container;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.router.open.nav.ReportRequest;

import app.init.lifecycle.BaseStatefulActivity;
import app.open.R;
import app.ui.databinding2.HeaderLinearContainerBinding;

/**
 * The page with a title bar that shows the fragment routed at the path it is opened with
 * (ReportRequest.KEY_FRAGMENT_PATH); the fragment sets the title through setTitle.
 */
@Route(path = "/open/activity/container_title")
public class ContainerActivity extends BaseStatefulActivity {

    public HeaderLinearContainerBinding binding;

    /** Runs before the content is set; the full-screen container hides the system bars here. */
    public void setupFullScreen(Bundle savedInstanceState) {
    }

    @Override
    public void onBeforeCreate(Bundle savedInstanceState) {
        setupFullScreen(savedInstanceState);
    }

    @Override
    public void initContent() {
        binding = DataBindingUtil.setContentView(this, R.layout.open_activity_container_title);
        setSupportActionBar(binding.header.toolbar);
        binding.header.toolbar.setNavigationOnClickListener(v -> finish());
        // A recreated activity gets its fragment back from the fragment manager.
        if (getSupportFragmentManager().findFragmentById(R.id.container_layout) != null) {
            return;
        }
        Object page = ARouter.getInstance().build(getIntent().getStringExtra(ReportRequest.KEY_FRAGMENT_PATH))
                .with(getIntent().getExtras()).navigation(this);
        if (page instanceof Fragment) {
            getSupportFragmentManager().beginTransaction().add(R.id.container_layout, (Fragment) page).commit();
        } else {
            finish();
        }
    }
}
