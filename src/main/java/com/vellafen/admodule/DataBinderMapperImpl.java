/*
 * Maps this module's thirteen ad layouts to their binding classes for androidx data binding. A
 * layout resource id is first turned into a private index through INTERNAL_LAYOUT_ID_LOOKUP.
 * getDataBinder then switches on that index and checks the root view's tag against the expected
 * string before constructing the binding. getLayoutId goes the other way, from a tag string to a
 * layout id through LayoutTagLookup. Layout ids this module does not know yield null or 0, and
 * collectDependencies lists the mappers of six other modules.
 */
package com.vellafen.admodule;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import net.pmandroidctt.dlctsalgebra.bkm.R;
import app.ad.layout.binding.AdRenderBannerNativeBinding;
import app.ad.layout.binding.AdRenderFullNativeBinding;
import app.ad.layout.binding.AdRenderSingleMediaNativeBinding;
import app.ad.layout.binding.AdRenderTipNativeBinding;
import app.ad.layout.binding.AdSdkConfig;
import app.ad.layout.binding.AdConfigStore;
import app.ad.layout.binding.AdTmplCardBtnImageBinding;
import app.ad.layout.binding.AdTmplMiniTileBinding;
import app.ad.layout.binding.AdTmplTwoBtnImageBinding;
import app.ad.layout.binding.CityAdapter;
import app.ad.layout.binding.CityItemClick;
import app.ad.layout.binding.CacheRegistry;
import app.ad.layout.binding.ReportPayload;

/**
 * Resolves this module's ad layouts to their binding classes, both from a layout resource id and
 * from a root view tag. Adding a layout needs a new index constant, an entry in
 * INTERNAL_LAYOUT_ID_LOOKUP, an entry in LayoutTagLookup.layoutIds and a case in getDataBinder, all kept
 * in step.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Indices start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can mean "not
   * one of this module's layouts" in getDataBinder.
   */
  private static final int LAYOUT_ADTMPLCARDBOTTOMBTNIMAGE = 1;

  private static final int LAYOUT_ADTMPLCARDBTNIMAGE = 2;

  private static final int LAYOUT_ADTMPLMINITILE = 3;

  private static final int LAYOUT_ADTMPLTWOBTNIMAGE = 4;

  private static final int LAYOUT_ADRENDERBANNERNATIVE = 5;

  private static final int LAYOUT_ADRENDERFULLNATIVE = 6;

  private static final int LAYOUT_ADRENDERNEWSNATIVE = 7;

  private static final int LAYOUT_ADRENDERNEWSNATIVE2 = 8;

  private static final int LAYOUT_ADRENDERSIMPLENATIVE = 9;

  private static final int LAYOUT_ADRENDERSINGLEMEDIANATIVE = 10;

  private static final int LAYOUT_ADRENDERSYSTEMSCENESNATIVE = 11;

  private static final int LAYOUT_ADRENDERTIPNATIVE = 12;

  private static final int LAYOUT_ADRENDERTIPWHITENATIVE = 13;

  /**
   * Keyed by R.layout resource id, with the index constants as values; sized for the thirteen
   * entries put below.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(13);

  static {
    // Each put here must pair with the case of the same index in getDataBinder; an id left out
    // makes getDataBinder return null for that layout instead of building its binding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ad__tmpl_card_bottom_btn_image, LAYOUT_ADTMPLCARDBOTTOMBTNIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ad__tmpl_card_btn_image, LAYOUT_ADTMPLCARDBTNIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ad__tmpl_mini_tile, LAYOUT_ADTMPLMINITILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ad__tmpl_two_btn_image, LAYOUT_ADTMPLTWOBTNIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ad_render_banner_native, LAYOUT_ADRENDERBANNERNATIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ad_render_full_native, LAYOUT_ADRENDERFULLNATIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ad_render_news_native, LAYOUT_ADRENDERNEWSNATIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ad_render_news_native2, LAYOUT_ADRENDERNEWSNATIVE2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ad_render_simple_native, LAYOUT_ADRENDERSIMPLENATIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ad_render_single_media_native, LAYOUT_ADRENDERSINGLEMEDIANATIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ad_render_system_scenes_native, LAYOUT_ADRENDERSYSTEMSCENESNATIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ad_render_tip_native, LAYOUT_ADRENDERTIPNATIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ad_render_tip_white_native, LAYOUT_ADRENDERTIPWHITENATIVE);
  }

  /**
   * Returns the R.layout id registered for a root-view tag, or 0 when the tag is null or unknown;
   * for example "layout/ad_render_tip_native_0" gives R.layout.ad_render_tip_native.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutTagLookup.layoutIds.get(tag);
    // Testing for null before unboxing keeps an unknown tag from causing a NullPointerException.
    int tmpCode = tmpVal == null ? 0 : tmpVal;
    return tmpCode;
  }

  /**
   * Builds a new list on every call, holding the mappers of six other modules whose layouts this
   * mapper does not resolve itself.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    List<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.base.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.cm.DataBinderMapperImpl());
    result.add(new com.dn.vi.ext.DataBinderMapperImpl());
    result.add(new com.vellafen.api.DataBinderMapperImpl());
    result.add(new com.tz.gg.pipe.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the binding for a single root view. Returns null for layout ids outside this module,
   * throws RuntimeException when the view has no tag, and throws IllegalArgumentException when the
   * tag is not the one expected for that layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId)   {
    // An unregistered id reads as 0, which no case uses, so the method falls through to the final
    // null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known to be this module's, so views of other layouts
      // never need a tag here.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each of the indices 1 to 13 has a case, and each case either returns or throws.
      switch(localizedLayoutId) {
        case  LAYOUT_ADTMPLCARDBOTTOMBTNIMAGE: {
          // The literal is the receiver of equals, so a non-String tag simply fails the match and
          // reaches the throw rather than causing a ClassCastException.
          if("layout/ad__tmpl_card_bottom_btn_image_0".equals(tag)) {
            // Binding class for ad__tmpl_card_bottom_btn_image. Several cases construct classes
            // not named after their layout, so read the pairing from the case, not from the class
            // name.
            return new ReportPayload(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for ad__tmpl_card_bottom_btn_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ADTMPLCARDBTNIMAGE: {
          if("layout/ad__tmpl_card_btn_image_0".equals(tag)) {
            return new AdTmplCardBtnImageBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for ad__tmpl_card_btn_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ADTMPLMINITILE: {
          if("layout/ad__tmpl_mini_tile_0".equals(tag)) {
            return new AdTmplMiniTileBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for ad__tmpl_mini_tile is invalid. Received: " + tag);
        }
        case  LAYOUT_ADTMPLTWOBTNIMAGE: {
          if("layout/ad__tmpl_two_btn_image_0".equals(tag)) {
            return new AdTmplTwoBtnImageBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for ad__tmpl_two_btn_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ADRENDERBANNERNATIVE: {
          if("layout/ad_render_banner_native_0".equals(tag)) {
            return new AdRenderBannerNativeBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for ad_render_banner_native is invalid. Received: " + tag);
        }
        case  LAYOUT_ADRENDERFULLNATIVE: {
          if("layout/ad_render_full_native_0".equals(tag)) {
            return new AdRenderFullNativeBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for ad_render_full_native is invalid. Received: " + tag);
        }
        case  LAYOUT_ADRENDERNEWSNATIVE: {
          if("layout/ad_render_news_native_0".equals(tag)) {
            return new CacheRegistry(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for ad_render_news_native is invalid. Received: " + tag);
        }
        case  LAYOUT_ADRENDERNEWSNATIVE2: {
          if("layout/ad_render_news_native2_0".equals(tag)) {
            return new CityAdapter(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for ad_render_news_native2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ADRENDERSIMPLENATIVE: {
          if("layout/ad_render_simple_native_0".equals(tag)) {
            return new CityItemClick(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for ad_render_simple_native is invalid. Received: " + tag);
        }
        case  LAYOUT_ADRENDERSINGLEMEDIANATIVE: {
          if("layout/ad_render_single_media_native_0".equals(tag)) {
            return new AdRenderSingleMediaNativeBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for ad_render_single_media_native is invalid. Received: " + tag);
        }
        case  LAYOUT_ADRENDERSYSTEMSCENESNATIVE: {
          if("layout/ad_render_system_scenes_native_0".equals(tag)) {
            return new AdSdkConfig(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for ad_render_system_scenes_native is invalid. Received: " + tag);
        }
        case  LAYOUT_ADRENDERTIPNATIVE: {
          if("layout/ad_render_tip_native_0".equals(tag)) {
            return new AdRenderTipNativeBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for ad_render_tip_native is invalid. Received: " + tag);
        }
        case  LAYOUT_ADRENDERTIPWHITENATIVE: {
          if("layout/ad_render_tip_white_native_0".equals(tag)) {
            return new AdConfigStore(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for ad_render_tip_white_native is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not one of this module's thirteen.
    return null;
  }

  /**
   * Variant for a layout inflated into several root views. It returns null for a null or empty
   * array and for every layout id, and throws only when a known layout's first view has no tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // An empty array has no first view to read a tag from, so it returns null before views[0] is
    // indexed.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse of INTERNAL_LAYOUT_ID_LOOKUP, from tag string to layout resource id, used by
   * getLayoutId(String). Its keys must stay identical to the tag strings compared in getDataBinder.
   */
  public static class LayoutTagLookup {
    /**
     * Holds the same thirteen layouts as INTERNAL_LAYOUT_ID_LOOKUP, keyed by tag string instead of
     * resource id.
     */
    public static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(13);

    static {
      layoutIds.put("layout/ad__tmpl_card_bottom_btn_image_0", R.layout.ad__tmpl_card_bottom_btn_image);
      layoutIds.put("layout/ad__tmpl_card_btn_image_0", R.layout.ad__tmpl_card_btn_image);
      layoutIds.put("layout/ad__tmpl_mini_tile_0", R.layout.ad__tmpl_mini_tile);
      layoutIds.put("layout/ad__tmpl_two_btn_image_0", R.layout.ad__tmpl_two_btn_image);
      layoutIds.put("layout/ad_render_banner_native_0", R.layout.ad_render_banner_native);
      layoutIds.put("layout/ad_render_full_native_0", R.layout.ad_render_full_native);
      layoutIds.put("layout/ad_render_news_native_0", R.layout.ad_render_news_native);
      layoutIds.put("layout/ad_render_news_native2_0", R.layout.ad_render_news_native2);
      layoutIds.put("layout/ad_render_simple_native_0", R.layout.ad_render_simple_native);
      layoutIds.put("layout/ad_render_single_media_native_0", R.layout.ad_render_single_media_native);
      layoutIds.put("layout/ad_render_system_scenes_native_0", R.layout.ad_render_system_scenes_native);
      layoutIds.put("layout/ad_render_tip_native_0", R.layout.ad_render_tip_native);
      layoutIds.put("layout/ad_render_tip_white_native_0", R.layout.ad_render_tip_white_native);
    }
  }
}
