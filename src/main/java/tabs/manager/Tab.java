/*
 * Contract for one tab: the type that keys it in TabManager, how it builds its TabEntity from a
 * TabItem, and a selection callback.
 */
package tabs.manager;

import app.tab.model.TabEntity;

import tabs.model.TabItem;

public interface Tab {

    int getType();

    TabEntity createItem(TabItem tab);

    void onSelected();
}
