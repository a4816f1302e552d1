/*
 * Lazily exposes a shared TabFactories and, through it, the singleton TabViewFactory; nothing is
 * built until first read.
 */
package app.tab.view;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class TabFactories {

    // 懒加载的TabFactories实例
    public static final Lazy<TabFactories> tabEntityCreator = LazyKt.lazy(() -> new TabFactories());

    // 懒加载的tab视图工厂
    public final Lazy<TabViewFactory> tabViewCreator = LazyKt.lazy(() -> TabViewFactory.INSTANCE);
}
