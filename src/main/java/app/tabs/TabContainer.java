/*
 * Contract for a holder of tab pages: read or replace pages, reset, and reach the backing pager
 * and tab layout.
 */
package app.tabs;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import java.util.List;

import app.tab.model.TabEntity;

public interface TabContainer {

    public List<TabEntity> getPages();

    void setPage(int position, TabEntity tabEntity);

    void reset();

    ViewPager getViewPager();

    TabLayout getTabLayout();

}
