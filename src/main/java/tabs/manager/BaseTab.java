/*
 * Base for tabs that turns a configured TabItem into a TabEntity, taking the title resource,
 * fragment and fragment holder from the abstract getters; every tab reports itself visible unless
 * a subclass overrides isVisible.
 */
package tabs.manager;

import androidx.fragment.app.Fragment;

import lib.common.core.function.Call2;

import app.tab.model.TabEntity;

import tabs.model.TabItem;

public abstract class BaseTab implements Tab {

    public boolean isVisible() {
        return true;
    }

    @Override
    public TabEntity createItem(TabItem tab) {
        CharSequence title;
        CharSequence name = tab.name;
        // A null or empty configured name falls back to getTitle(), so an item whose name is ""
        // still gets the subclass title.
        boolean tabName = name == null || name.length() == 0;
        if (tabName) {
            title = getTitle();
        } else {
            title = name;
        }
        return new TabEntity(String.valueOf(getType()), getTitleRes(), title, getFragmentHolder(), getFragment(), isVisible());
    }

    public abstract int getTitleRes();

    public abstract Fragment getFragment();

    public abstract String getTitle();

    public abstract Call2<Fragment> getFragmentHolder();
}
