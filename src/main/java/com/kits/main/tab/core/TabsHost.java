package com.kits.main.tab.core;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import java.util.List;

import app.tab.model.TabEntity;

/**
 * The screen that holds the tab strip and its pages: it supplies the tab list and hears when the
 * tabs are loaded and when one is selected.
 */
public interface TabsHost {

    TabLayout getTabLayout();

    ViewPager getViewPager();

    List<TabEntity> getDefaultTabList();

    void onLoadTabsFinish();

    void onSelectTab(int position, TabEntity tabEntity);
}
