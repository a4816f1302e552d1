/*
 * Resolves data-binding objects for four layouts of this module. getDataBinder maps an R.layout id
 * to a small local id through INTERNAL_LAYOUT_ID_LOOKUP, checks the root view's tag against the
 * expected string, and constructs the matching binding class. getLayoutId goes the other way, from
 * tag string to R.layout id, through LayoutTagMap. Both static tables are filled in static
 * initializers and only read afterwards. The local ids, the lookup table, the switch cases and the
 * tag map must therefore stay consistent with one another.
 */
package com.mc.cpyr.weather.app;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.pmandroidctt.dlctsalgebra.bkm.R;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import app.databinding.TabComponentBinding;
import app.databinding.BottomLayoutBinding;
import app.databinding.LinearLayoutBinding;
import app.databinding.MainTabBinding;

/**
 * Maps this module's four layouts to their binding classes. collectDependencies lists the mappers of the
 * other modules.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for an absent key, and getDataBinder
   * treats 0 as an unknown layout.
   */
  private static final int LAYOUT_ACTIVITYSPLASH = 1;

  private static final int LAYOUT_ACTIVITYTAB = 2;

  private static final int LAYOUT_FRAGMENTMAINSPLASH = 3;

  private static final int LAYOUT_VIEWTABCOMPONENT = 4;

  /**
   * Keyed by R.layout id. A layout added here also needs a case in getDataBinder and a tag entry in
   * LayoutTagMap.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    // The pairing of layout to binding class is fixed by the switch in getDataBinder, not by the
    // names. For example, activity_splash gets local id 1, which resolves to TabComponentBinding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tab, LAYOUT_ACTIVITYTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main_splash, LAYOUT_FRAGMENTMAINSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_tab_component, LAYOUT_VIEWTABCOMPONENT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id not registered here, such as one from another module, yields 0 and fails the test
    // below, so the method returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A registered layout whose root view has no tag raises an error instead of falling through
      // to null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // There is no default case: the table stores only ids 1 to 4, so every value that passes the
      // > 0 check has a case.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYSPLASH: {
          // The tag must match exactly, including the _0 suffix. Any other tag raises
          // IllegalArgumentException naming the received value.
          if("layout/activity_splash_0".equals(tag)) {
            return new TabComponentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTAB: {
          if("layout/activity_tab_0".equals(tag)) {
            return new MainTabBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAINSPLASH: {
          if("layout/fragment_main_splash_0".equals(tag)) {
            return new BottomLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_main_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWTABCOMPONENT: {
          if("layout/view_tab_component_0".equals(tag)) {
            return new LinearLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_tab_component is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a registered layout this overload only checks the first view's tag. It constructs no
    // binding, so every call that does not throw returns null.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Null and unknown tags both give 0. For example, "layout/activity_tab_0" gives
    // R.layout.activity_tab, while a tag absent from the map gives 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutTagMap.tagToLayoutId.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Each call builds a new list holding a new instance of every listed mapper, in the order
   * written.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A capacity of 35 equals the number of mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(35);
    result.add(new app.ui.DataBinderMapperImpl());
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.base.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.cm.DataBinderMapperImpl());
    result.add(new com.dn.vi.ext.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.appinclude.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.guide.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.lib_common.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.lib_coremodel.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.lib_opensource.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.module_lottery.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.module_phrase.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.module_mirorio.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.weather.bigFont.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.wxsdk.DataBinderMapperImpl());
    result.add(new com.vellafen.admodule.DataBinderMapperImpl());
    result.add(new com.vellafen.api.DataBinderMapperImpl());
    result.add(new com.vellafen.baselib.DataBinderMapperImpl());
    result.add(new com.vellafen.cleancore.DataBinderMapperImpl());
    result.add(new com.vellafen.cleanupbox.DataBinderMapperImpl());
    result.add(new com.vellafen.cleanupxbox.DataBinderMapperImpl());
    result.add(new com.vellafen.datalib.DataBinderMapperImpl());
    result.add(new com.vellafen.openlib.DataBinderMapperImpl());
    result.add(new com.vellafen.opensource.DataBinderMapperImpl());
    result.add(new com.vellafen.platformlib.DataBinderMapperImpl());
    result.add(new com.vellafen.sceneslib.DataBinderMapperImpl());
    result.add(new com.vellafen.wifiBox.DataBinderMapperImpl());
    result.add(new com.tool.bigCalendar.DataBinderMapperImpl());
    result.add(new com.tz.dln.adhooks.DataBinderMapperImpl());
    result.add(new com.tz.dln.h5play.DataBinderMapperImpl());
    result.add(new com.tz.gg.appproxy.DataBinderMapperImpl());
    result.add(new com.tz.gg.kits.DataBinderMapperImpl());
    result.add(new com.tz.gg.pipe.DataBinderMapperImpl());
    result.add(new com.dravarex.ads.kuaishou.DataBinderMapperImpl());
    return result;
  }

  /**
   * Keeping the tag table in a nested class means its static initializer runs only when
   * getLayoutId first reads it.
   */
  public static class LayoutTagMap {
    /**
     * Reverse direction of the layout table: tag string to R.layout id, one entry per layout
     * handled in getDataBinder.
     */
    public static final HashMap<String, Integer> tagToLayoutId = new HashMap<String, Integer>(4);

    static {
      // Keys must equal the strings getDataBinder compares against, or getLayoutId and
      // getDataBinder would disagree about a layout.
      tagToLayoutId.put("layout/activity_splash_0", R.layout.activity_splash);
      tagToLayoutId.put("layout/activity_tab_0", R.layout.activity_tab);
      tagToLayoutId.put("layout/fragment_main_splash_0", R.layout.fragment_main_splash);
      tagToLayoutId.put("layout/view_tab_component_0", R.layout.view_tab_component);
    }
  }
}
