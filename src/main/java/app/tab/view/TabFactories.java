package app.tab.view;

import oooO0ooO.O00O000;

import lib.base.common.util.Lazies;

public final class TabFactories {

    // 懒加载的TabFactories实例
    public static final O00O000 tabEntityCreator = Lazies.lazy(() -> new TabFactories());

    // 懒加载的tab视图工厂
    public final O00O000 tabViewCreator = Lazies.lazy(() -> TabViewFactory.INSTANCE);
}
