package com.dravarex.ads.kuaishou;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import o00oo0o0.o0OOO0oO.O00O000;
import o00oo0o0.o0OOO0oO.o00oo0OO;

public class DataBinderMapperImpl extends O00O000 {
  @Override
  public ViewDataBinding o0oOooO(o00oo0OO bindingComponent, View view, int layoutId) {
    // SparseIntArray returns 0 for a missing id. Nothing is put into the table in this class, so
    // the tag check is skipped and null is returned.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding ooO00(o00oo0OO bindingComponent, View[] view,
      int layoutId) {
    // A null or empty array returns null before view[0] is read.
    if(view == null || view.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view[0].getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int O00O000(String tag) {
    // A null tag or a tag missing from idMap maps to 0.
    if (tag == null) {
      return 0;
    }
    Integer mapped = ViewIds.idMap.get(tag);
    if(mapped != null) {
      return mapped.intValue();
    }
    return 0;
  }

  @Override
  public List<O00O000> o0oOoO0o() {
    // The capacity matches the six mappers added below.
    List<O00O000> mappers = new ArrayList<O00O000>(6);
    mappers.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    mappers.add(new com.dn.vi.app.base.DataBinderMapperImpl());
    mappers.add(new com.dn.vi.app.cm.DataBinderMapperImpl());
    mappers.add(new com.vellafen.api.DataBinderMapperImpl());
    mappers.add(new com.vellafen.platformlib.DataBinderMapperImpl());
    mappers.add(new com.tz.gg.pipe.DataBinderMapperImpl());
    return mappers;
  }

  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

  public static class ViewIds {
    public static final HashMap<String, Integer> idMap = new HashMap<>(0);
  }
}
