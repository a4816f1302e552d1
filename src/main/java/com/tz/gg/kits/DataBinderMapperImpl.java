/*
 * Data binding mapper for the kits module: it turns a layout resource id into a small internal
 * code, checks the root view's tag and builds the matching binding class, maps tags back to layout
 * ids, and lists the mappers of the modules it depends on. Both lookup tables are filled in static
 * initialisers before any method uses them.
 */
package com.tz.gg.kits;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.pmandroidctt.dlctsalgebra.bkm.R;

import com.tz.gg.kits.databinding.KitsItemTabBinding;
import com.tz.gg.kits.databinding.KitsLayoutTabHomeBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Capacity 7 matches the seven mappers added below.
        ArrayList<DataBinderMapper> result = new ArrayList<>(7);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.dn.vi.app.base.DataBinderMapperImpl());
        result.add(new com.dn.vi.app.cm.DataBinderMapperImpl());
        result.add(new com.vellafen.admodule.DataBinderMapperImpl());
        result.add(new com.vellafen.api.DataBinderMapperImpl());
        result.add(new com.tz.gg.appproxy.DataBinderMapperImpl());
        result.add(new com.tz.gg.pipe.DataBinderMapperImpl());
        return result;
    }

    /**
     * Internal codes start at 1 because SparseIntArray.get returns 0 for a missing key, and
     * getDataBinder treats 0 as not handled.
     */
    private static final int LAYOUT_KITSLAYOUTTABHOME = 1;

    private static final int LAYOUT_KITSITEMTAB = 2;

    public static final SparseIntArray layoutIdLookup = new SparseIntArray(2);

    public static class LayoutTagLookup {
        /**
         * Maps each expected root tag to its layout resource id; getLayoutId reads it.
         */
        public static final HashMap<String, Integer> layoutIdsByTag = new HashMap<String, Integer>(2);

        static {
            layoutIdsByTag.put("layout/kits__layout_tab_home_0", R.layout.kits__layout_tab_home);
            layoutIdsByTag.put("layout/kits_item_tab_0", R.layout.kits_item_tab);
        }
    }

    static {
        layoutIdLookup.put(R.layout.kits__layout_tab_home, LAYOUT_KITSLAYOUTTABHOME);
        layoutIdLookup.put(R.layout.kits_item_tab, LAYOUT_KITSITEMTAB);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Any layout not from this module yields 0, skips the switch and reaches the null return.
        int localizedLayoutId = DataBinderMapperImpl.layoutIdLookup.get(layoutId);
        if (localizedLayoutId > 0) {
            Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // The tag must be the layout name prefixed with layout/ and suffixed with _0; for
            // kits_item_tab the tag layout/kits_item_tab_0 builds KitsItemTabBinding, while any
            // other tag throws.
            switch (localizedLayoutId) {
                case LAYOUT_KITSLAYOUTTABHOME: {
                    if ("layout/kits__layout_tab_home_0".equals(tag)) {
                        return new KitsLayoutTabHomeBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for kits__layout_tab_home is invalid. Received: " + tag);
                }
                case LAYOUT_KITSITEMTAB: {
                    if ("layout/kits_item_tab_0".equals(tag)) {
                        return new KitsItemTabBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for kits_item_tab is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String key) {
        // A null or unknown tag both give 0.
        if (key == null) {
            return 0;
        }
        Integer tmpIndex = LayoutTagLookup.layoutIdsByTag.get(key);
        return tmpIndex != null ? tmpIndex : 0;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        if (views == null || views.length == 0) {
            return null;
        }
        // No layout here has a multi-view binding, so this variant never returns one: it gives
        // null for unknown layouts or a tagged first view, and throws only when a known layout's
        // first view has no tag.
        if (DataBinderMapperImpl.layoutIdLookup.get(layoutId) <= 0 || views[0].getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }
}
