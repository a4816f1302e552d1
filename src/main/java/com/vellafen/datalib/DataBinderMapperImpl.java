/*
 * Turns a layout resource id and its inflated root view into the binding object for the one bound
 * layout this module declares. layoutIds maps the resource id to local index 1. getDataBinder
 * switches on that index, checks the root view's tag against the expected string and then builds
 * HardCodeAdBinding. getLayoutId does the reverse lookup from a tag, and collectDependencies hands
 * the runtime sixteen more mappers for layouts outside this module.
 */
package com.vellafen.datalib;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.pmandroidctt.dlctsalgebra.bkm.R;
import app.ui.datalib.databinding.HardCodeAdBinding;

public class DataBinderMapperImpl extends DataBinderMapper {

  // Maps layout resource ids to their local binder index.
  public static final SparseIntArray layoutIds = new SparseIntArray(1);

  static {
    // Index 1 is the value the switch below tests. Index 0 is never used because
    // SparseIntArray.get returns 0 for unknown ids, which the > 0 test reads as a layout this
    // mapper does not own.
    layoutIds.put(R.layout.data__hard_code_ad, 1);
  }

  public static class LayoutTagLookup {
    public static final HashMap<String, Integer> tagToLayoutId = new HashMap<String, Integer>(1);

    static {
      tagToLayoutId.put("layout/data__hard_code_ad_0", R.layout.data__hard_code_ad);
    }
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for an id this mapper owns, and for such an id a missing tag fails
      // with a RuntimeException instead of returning null.
      Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          // Calling equals on the String literal compares the whole text and is false for a
          // non-String tag, so a tag such as "layout/data__hard_code_ad_1" reaches the exception
          // below.
          if("layout/data__hard_code_ad_0".equals(tag)) {
            return new HardCodeAdBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for data__hard_code_ad is invalid. Received: " + tag);
        }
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
    // The multi-view overload checks its input the same way and reads only the first view's tag,
    // but builds no binding for any index and returns null once the checks pass.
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
    // Capacity 16 fits the sixteen mappers added; every call builds fresh instances, and they are
    // returned in the order added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(16);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.base.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.cm.DataBinderMapperImpl());
    result.add(new com.dn.vi.ext.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.guide.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.wxsdk.DataBinderMapperImpl());
    result.add(new com.vellafen.admodule.DataBinderMapperImpl());
    result.add(new com.vellafen.api.DataBinderMapperImpl());
    result.add(new com.vellafen.baselib.DataBinderMapperImpl());
    result.add(new com.vellafen.openlib.DataBinderMapperImpl());
    result.add(new com.vellafen.opensource.DataBinderMapperImpl());
    result.add(new com.tz.dln.h5play.DataBinderMapperImpl());
    result.add(new com.tz.gg.appproxy.DataBinderMapperImpl());
    result.add(new com.tz.gg.kits.DataBinderMapperImpl());
    result.add(new com.tz.gg.pipe.DataBinderMapperImpl());
    return result;
  }
}
