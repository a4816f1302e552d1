/*
 * Maps data-binding tags to layout ids and builds bindings for views, but both lookup tables start
 * empty and nothing here fills them. getLayoutId reads idsByName, and the getDataBinder overloads
 * check tagRequiredIds, then throw or return null. collectDependencies returns a fresh list of
 * thirteen mapper instances from other modules.
 */
package com.vellafen.opensource;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * A positive value for a layout id means the view must carry a tag; SparseIntArray.get returns
     * 0 for an absent key, so an unlisted layout skips the tag check.
     */
    public static final SparseIntArray tagRequiredIds = new SparseIntArray(0);
    public static class BindingLookup {
        /**
         * Tag string to layout id, read only by getLayoutId.
         */
        public static final HashMap<String, Integer> idsByName = new HashMap<>(0);
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag gives 0, the same result as a tag that is not in the map.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = BindingLookup.idsByName.get(tag);
        // Guards the unboxing: a missing name would be null and throw on conversion to int.
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // Layouts not in tagRequiredIds read as 0 here, so the method returns null without
        // touching the view.
        int type = tagRequiredIds.get(layoutId);
        if (type > 0) {
            final Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        int type = tagRequiredIds.get(layoutId);
        // A null or empty array skips the check, so views[0] is read only when at least one view
        // exists.
        if (views != null && views.length != 0 && type > 0) {
            final Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The capacity of 13 matches the number of adds below.
        List<DataBinderMapper> result = new ArrayList<DataBinderMapper>(13);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.dn.vi.app.base.DataBinderMapperImpl());
        result.add(new com.dn.vi.app.cm.DataBinderMapperImpl());
        result.add(new com.dn.vi.ext.DataBinderMapperImpl());
        result.add(new com.mc.cpyr.guide.DataBinderMapperImpl());
        result.add(new com.mc.cpyr.wxsdk.DataBinderMapperImpl());
        result.add(new com.vellafen.admodule.DataBinderMapperImpl());
        result.add(new com.vellafen.api.DataBinderMapperImpl());
        result.add(new com.vellafen.openlib.DataBinderMapperImpl());
        result.add(new com.tz.dln.h5play.DataBinderMapperImpl());
        result.add(new com.tz.gg.appproxy.DataBinderMapperImpl());
        result.add(new com.tz.gg.kits.DataBinderMapperImpl());
        result.add(new com.tz.gg.pipe.DataBinderMapperImpl());
        return result;
    }
}
