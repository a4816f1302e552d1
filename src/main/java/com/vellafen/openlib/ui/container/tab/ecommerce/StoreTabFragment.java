/*
 * Routed tab page that reuses TabContainerFragment and only reports tab type "5". Its
 * view-destroyed hook is empty, and onDestroyView defers to the parent.
 */
package com.vellafen.openlib.ui.container.tab.ecommerce;

import com.alibaba.android.arouter.facade.annotation.Route;

import app.ui.container.tab.TabContainerFragment;

@Route(path = "/open/tab/e_commerce")
public final class StoreTabFragment extends TabContainerFragment {

    @Override
    public void onViewDestroyed() {

    }

    @Override
    public String getTabType() {
        return "5";
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
