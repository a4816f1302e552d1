package com.vellafen.cleanupxbox.ui;

import app.cleanup.home.CleanupHomeFragment;
import com.alibaba.android.arouter.facade.annotation.Route;

/** The toolbox card's page: the tool cards, as the Accelerate page lists them. */
@Route(path = "/cleanupx/fragment/tools")
public final class ToolsFragment extends CleanupHomeFragment {
}
