/*
 * Process-wide registry of tabs keyed by type, created lazily through TabManagerFactory; its map
 * and its default configuration are each built by their own factory on first access.
 */
package tabs.manager;

import java.util.Map;

import kotlin.Lazy;

import kotlin.LazyKt;

import kotlin.jvm.internal.Intrinsics;

import tabs.model.DefaultTabConfig;

public final class TabManager {

    public static final TabManager NONE = null;

    public static TabManager getInstance() {
        return instance.getValue();
    }

    public static final Lazy<TabManager> instance = LazyKt.lazy(TabManagerFactory.INSTANCE);

    public void registerTab(Tab tab) {
        Intrinsics.checkNotNullParameter(tab, "tab");
        Map<Integer, Tab> tabMap = tabs.getValue();
        int type = tab.getType();
        Intrinsics.checkNotNullParameter(tab, "tab");
        // Registering a second tab with the same type replaces the first, but the entry keeps its
        // original place in the LinkedHashMap order.
        tabMap.put(type, tab);
    }

    public final Lazy<Map<Integer, Tab>> tabs = LazyKt.lazy(LinkedTabMapFactory.INSTANCE);

    public final Lazy<DefaultTabConfig> defaultConfig = LazyKt.lazy(DefaultConfigFactory.INSTANCE);

}
