/*
 * Routed tab page that reuses TabContainerFragment and only reports tab type "4". Its
 * view-destroyed hook is empty, and onDestroyView defers to the parent.
 */
package com.vellafen.openlib.ui.container.tab.news;

import com.alibaba.android.arouter.facade.annotation.Route;

import app.ui.container.tab.TabContainerFragment;

@Route(path = "/open/tab/news")
public final class NewsTabFragment extends TabContainerFragment {

    @Override
    public void onViewDestroyed() {

    }

    @Override
    public String getTabType() {
        return "4";
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
