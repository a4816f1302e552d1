/*
 * Resolves data-binding requests for this module's single layout, ad_default_native. layoutIds
 * maps the resource id to a local index, and TagMap maps the root view tag back to the resource
 * id. getDataBinder uses the index and checks the tag before building AdDefaultNativeBinding, and
 * getLayoutId does the reverse lookup. collectDependencies returns the base adapters mapper as the
 * only dependency.
 */
package com.vellafen.api;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.pmandroidctt.dlctsalgebra.bkm.R;

import com.vellafen.api.databinding.AdDefaultNativeBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    
    public static final SparseIntArray layoutIds;
    
    static {
        layoutIds = new SparseIntArray(1);
        layoutIds.put(R.layout.ad_default_native, 1);
    }
    
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // SparseIntArray.get yields 0 for an absent key, so any layout other than
        // ad_default_native skips to return null, while ad_default_native yields 1.
        int localizedLayoutId = layoutIds.get(layoutId);
        if (localizedLayoutId > 0) {
            Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            if (localizedLayoutId == 1) {
                // The tag must match this string exactly; any other tag throws below.
                if ("layout/ad_default_native_0".equals(tag)) {
                    return new AdDefaultNativeBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for ad_default_native is invalid. Received: " + tag);
            }
        }
        return null;
    }
    
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        if (views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIds.get(layoutId);
        // Even a known layout with a tagged first view ends in null here, because only the
        // single-view overload builds a binding.
        if (localizedLayoutId > 0) {
            Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }
    
    @Override
    public int getLayoutId(String tag) {
        // Null and unknown tags both give 0.
        if (tag == null) return 0;
        Integer tmpVal = TagMap.layoutIdsByTag.get(tag);
        return tmpVal == null ? 0 : tmpVal.intValue();
    }
    
    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }
    
    public static class TagMap {
        public static final HashMap<String, Integer> layoutIdsByTag;
        
        static {
            layoutIdsByTag = new HashMap<>(1);
            layoutIdsByTag.put("layout/ad_default_native_0", R.layout.ad_default_native);
        }
    }
}
