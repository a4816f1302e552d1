package com.tz.gg.appproxy;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.console.props.databinding.ConsoleListBindingImpl;
import app.console.props.databinding.PppItemConsoleBindingImpl;

/**
 * This module's mapper: the debug console's layouts (console_list, ppp_item_console); other lookups
 * go on to the mappers of the modules it depends on.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  private static final int LAYOUT_CONSOLELIST = 1;

  private static final int LAYOUT_PPPITEMCONSOLE = 2;

  public static final SparseIntArray layoutIds = new SparseIntArray(2);

  static {
    layoutIds.put(R.layout.console_list, LAYOUT_CONSOLELIST);
    layoutIds.put(R.layout.ppp_item_console, LAYOUT_PPPITEMCONSOLE);
  }

  public static class LayoutTagLookup {
    public static final HashMap<String, Integer> tagToLayoutId = new HashMap<String, Integer>(2);

    static {
      tagToLayoutId.put("layout/console_list_0", R.layout.console_list);
      tagToLayoutId.put("layout/ppp_item_console_0", R.layout.ppp_item_console);
    }
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    int localizedLayoutId = layoutIds.get(layoutId);
    if (localizedLayoutId <= 0) {
      return null;
    }
    Object tag = view.getTag();
    if (tag == null) {
      throw new RuntimeException("view must have a tag");
    }
    switch (localizedLayoutId) {
      case LAYOUT_CONSOLELIST:
        if ("layout/console_list_0".equals(tag)) {
          return new ConsoleListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for console_list is invalid. Received: " + tag);
      case LAYOUT_PPPITEMCONSOLE:
        if ("layout/ppp_item_console_0".equals(tag)) {
          return new PppItemConsoleBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for ppp_item_console is invalid. Received: " + tag);
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    if (views == null || views.length == 0) {
      return null;
    }
    if (layoutIds.get(layoutId) <= 0) {
      return null;
    }
    Object tag = views[0].getTag();
    if (tag == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutTagLookup.tagToLayoutId.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.base.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.cm.DataBinderMapperImpl());
    result.add(new com.vellafen.api.DataBinderMapperImpl());
    result.add(new com.tz.gg.pipe.DataBinderMapperImpl());
    return result;
  }
}
