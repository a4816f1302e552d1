/*
 * Binding mapper with empty lookup tables: getLayoutId turns a tag into a layout id through
 * idsByName, and the getDataBinder overloads fail on an untagged view whose layout is flagged in
 * tagRequiredIds, otherwise returning null. collectDependencies builds a new list of eight mappers
 * from other modules on each call.
 */
package com.vellafen.platformlib;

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
     * Layout id to a flag value; only values above 0 make the tag required.
     */
    public static final SparseIntArray tagRequiredIds = new SparseIntArray(0);
    public static class BindingLookup {
        /**
         * Lookup from tag name to layout id; absent names give null.
         */
        public static final HashMap<String, Integer> idsByName = new HashMap<>(0);
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag returns 0 without consulting the map.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = BindingLookup.idsByName.get(tag);
        // A null lookup result becomes 0 rather than failing when it is unboxed.
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // An unknown layout id yields 0 from the SparseIntArray, so there is no tag check.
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
        // The length test keeps views[0] in range; a null or empty array passes through to null.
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
        // Sized for the eight entries added below.
        List<DataBinderMapper> result = new ArrayList<DataBinderMapper>(8);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.dn.vi.app.base.DataBinderMapperImpl());
        result.add(new com.dn.vi.app.cm.DataBinderMapperImpl());
        result.add(new com.dn.vi.ext.DataBinderMapperImpl());
        result.add(new com.vellafen.admodule.DataBinderMapperImpl());
        result.add(new com.vellafen.api.DataBinderMapperImpl());
        result.add(new com.tz.gg.appproxy.DataBinderMapperImpl());
        result.add(new com.tz.gg.pipe.DataBinderMapperImpl());
        return result;
    }
}
