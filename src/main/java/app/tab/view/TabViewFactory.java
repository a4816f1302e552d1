/*
 * Builds a TabView from a Context and a TabEntity, copying only the icon and label.
 */
package app.tab.view;

import android.content.Context;

import app.tab.model.TabEntity;

import core.base.util.callback.Call3;

/**
 * 根据TabEntity生成自定义的tab视图
 */
public final class TabViewFactory<T, O, P, R> implements Call3 {

    public static final TabViewFactory INSTANCE = new TabViewFactory();

    @Override
    public Object call(Object p1, Object p2, Object p3) {
        Context context = (Context) p1;
        TabEntity p = (TabEntity) p3;

        // The view is not inflated yet, so the copied values appear when it attaches.
        TabView tabView = new TabView(context, null, 0, 6);
        tabView.setMResId(p.resId);
        tabView.setMName(p.name);
        return tabView;
    }
}
