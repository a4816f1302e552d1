package com.tool.bigCalendar;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.binding.CalendarBinding;
import app.binding.CalendarHeaderLayoutBinding;
import app.binding.HomeBinding;
import app.binding.YellowTimeLayoutBinding;

import com.calendar.core.R;

/**
 * This module's mapper: maps the calendar tab's 4 binding layouts to their binding classes and
 * lists the mappers of the modules this one depends on.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  public static final SparseIntArray layoutIds = new SparseIntArray(4);

  static {
    layoutIds.put(R.layout.fragment_calendar, 1);
    layoutIds.put(R.layout.item_calendar_layout, 2);
    layoutIds.put(R.layout.item_yellow_calendar_layout, 3);
    layoutIds.put(R.layout.layout_calendar, 4);
  }

  public static class LayoutTagLookup {
    public static final HashMap<String, Integer> tagToLayoutId = new HashMap<String, Integer>(4);

    static {
      tagToLayoutId.put("layout/fragment_calendar_0", R.layout.fragment_calendar);
      tagToLayoutId.put("layout/item_calendar_layout_0", R.layout.item_calendar_layout);
      tagToLayoutId.put("layout/item_yellow_calendar_layout_0", R.layout.item_yellow_calendar_layout);
      tagToLayoutId.put("layout/layout_calendar_0", R.layout.layout_calendar);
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
      case 1: {
        if ("layout/fragment_calendar_0".equals(tag)) {
          return new HomeBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_calendar is invalid. Received: " + tag);
      }
      case 2: {
        if ("layout/item_calendar_layout_0".equals(tag)) {
          return new CalendarBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_calendar_layout is invalid. Received: " + tag);
      }
      case 3: {
        if ("layout/item_yellow_calendar_layout_0".equals(tag)) {
          return new YellowTimeLayoutBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_yellow_calendar_layout is invalid. Received: " + tag);
      }
      case 4: {
        if ("layout/layout_calendar_0".equals(tag)) {
          return new CalendarHeaderLayoutBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_calendar is invalid. Received: " + tag);
      }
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
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.base.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.cm.DataBinderMapperImpl());
    result.add(new com.dn.vi.ext.DataBinderMapperImpl());
    result.add(new com.tz.gg.kits.DataBinderMapperImpl());
    result.add(new com.tz.gg.pipe.DataBinderMapperImpl());
    return result;
  }
}
