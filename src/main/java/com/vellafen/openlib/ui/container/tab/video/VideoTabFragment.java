/*
 * Routed tab page that reuses TabContainerFragment and only reports tab type "3". Its
 * view-destroyed hook is empty, and onDestroyView defers to the parent.
 */
package com.vellafen.openlib.ui.container.tab.video;

import com.alibaba.android.arouter.facade.annotation.Route;

import app.ui.container.tab.TabContainerFragment;

@Route(path = "/open/tab/video")
public final class VideoTabFragment extends TabContainerFragment {

    @Override
    public void onViewDestroyed() {

    }

    @Override
    public String getTabType() {
        return "3";
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
