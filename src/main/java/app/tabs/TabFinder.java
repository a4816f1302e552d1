/*
 * Looks up a tab configuration by type among the four tab slots of the current online config. It
 * returns the first slot whose type equals the given one, or null.
 */
package app.tabs;

import java.util.ArrayList;

import app.config.online.OnlineConfigData;
import app.platform.common.service.config.OnlineConfigStore;
import ad.config.remote.TabConfig;

import kotlin.jvm.internal.Intrinsics;

public final class TabFinder {

    public static final TabFinder INSTANCE = new TabFinder();

    public final TabConfig.TabItem findTabByType(String type) {
        Intrinsics.checkNotNullParameter(type, "type");
        ArrayList list = new ArrayList();

        // The config is read again for each slot, so a missing config or extra config only leaves
        // that slot null and does not fail.
        OnlineConfigData config = OnlineConfigStore.current();
        TabConfig extra = config != null ? config.extraConfig : null;
        list.add(extra != null ? extra.tabOne : null);
        config = OnlineConfigStore.current();
        extra = config != null ? config.extraConfig : null;
        list.add(extra != null ? extra.tabTwo : null);
        config = OnlineConfigStore.current();
        extra = config != null ? config.extraConfig : null;
        list.add(extra != null ? extra.tabThree : null);
        config = OnlineConfigStore.current();
        extra = config != null ? config.extraConfig : null;
        list.add(extra != null ? extra.tabFour : null);

        Intrinsics.checkNotNullParameter(list, "list");
        Intrinsics.checkNotNullParameter(type, "type");
        // first tab whose type matches
        TabConfig.TabItem found = null;
        // Slots are scanned in order from one to four, and null slots never match because the
        // given type is non-null. For example, if tabTwo and tabFour both have type "video",
        // tabTwo is returned.
        for (Object element : list) {
            TabConfig.TabItem item = (TabConfig.TabItem) element;
            if (Intrinsics.areEqual(item != null ? item.type : null, type)) {
                found = item;
                break;
            }
        }
        return found;
    }


}
