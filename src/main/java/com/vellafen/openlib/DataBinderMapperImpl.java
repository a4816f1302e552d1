/*
 * Maps each of this module's 21 bound layouts to the binding class that wraps its inflated root
 * view, and does the reverse lookup from a view tag to a layout resource id. getDataBinder first
 * turns a resource id into a local index from 1 to 21 through layoutIds. It then switches on that
 * index, requires the root view's tag to equal the layout's expected string, and builds the paired
 * binding. The two static tables and the switch must stay in step, because an index with no case
 * falls through to null. Layouts owned by other modules are resolved through the nine mappers that
 * collectDependencies returns.
 */
package com.vellafen.openlib;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.ui.openlib.databinding2.ScenesAfterBinding;
import app.ui.openlib.databinding2.IncludeHeaderBinding;
import app.ui.openlib.databinding2.Welcome1ConfirmBinding;
import app.ui.openlib.databinding2.ItemPermissionsBinding;
import app.ui.databinding2.HeaderLinearContainerBinding;
import app.ui.databinding2.AboutContentBinding;
import app.ui.databinding2.TitleBarBinding;
import app.ui.databinding2.LoadingContentBinding;
import app.ui.openlib.databinding2.BatteryChangedBBinding;
import app.ui.openlib.databinding2.Welcome1Binding;
import app.ui.openlib.databinding2.BatteryChangedABinding;
import app.ui.openlib.databinding2.ScenesSummaryBinding;
import app.ui.openlib.databinding2.FragmentWelcomeBinding;
import app.ui.openlib.databinding2.SplashAdBinding;
import app.ui.databinding2.AboutListBinding;
import app.ui.databinding2.AdContainerBinding;
import app.ui.databinding2.CleaningBinding;
import app.ui.databinding2.CleanAfterBinding;
import app.ui.databinding2.AdFrameBinding;
import app.ui.databinding2.CurrentCleaningBinding;
import app.ui.openlib.databinding2.DialogAdBinding;

import app.ui.open.R;

public class DataBinderMapperImpl extends DataBinderMapper {

  // Maps layout resource ids to their local binder index.
  public static final SparseIntArray layoutIds = new SparseIntArray(21);

  static {
    // Indices run from 1 to 21 with no gaps or repeats, and each one must match a case label in
    // getDataBinder. 0 cannot be used because SparseIntArray.get returns 0 for an unknown key,
    // which getDataBinder treats as a layout this mapper does not own.
    layoutIds.put(R.layout.open__item_permissions, 1);
    layoutIds.put(R.layout.open__layout_scenes_summary, 2);
    layoutIds.put(R.layout.open__layout_splash_ad, 3);
    layoutIds.put(R.layout.open__layout_welcome1, 4);
    layoutIds.put(R.layout.open__layout_welcome1_confirm, 5);
    layoutIds.put(R.layout.open_activity_container_title, 6);
    layoutIds.put(R.layout.open_dialog_ad, 7);
    layoutIds.put(R.layout.open_dialog_web, 8);
    layoutIds.put(R.layout.open_fragment_about, 9);
    layoutIds.put(R.layout.open_fragment_clean, 10);
    layoutIds.put(R.layout.open_fragment_clean_after, 11);
    layoutIds.put(R.layout.open_fragment_cleaning, 12);
    layoutIds.put(R.layout.open_fragment_scenes, 13);
    layoutIds.put(R.layout.open_fragment_scenes_after, 14);
    layoutIds.put(R.layout.open_fragment_scenes_current, 15);
    layoutIds.put(R.layout.open_fragment_tab_container, 16);
    layoutIds.put(R.layout.open_fragment_welcome, 17);
    layoutIds.put(R.layout.open_include_header, 18);
    layoutIds.put(R.layout.open_item_about_opt2, 19);
    layoutIds.put(R.layout.open_layout_battery_changed_a, 20);
    layoutIds.put(R.layout.open_layout_battery_changed_b, 21);
  }

  public static class LayoutTagLookup {
    /**
     * Keys are the exact root-view tag strings, each a layout name written as "layout/<name>_0".
     * Values are R.layout resource ids, not local indices, so a tag becomes a resource id without
     * going through layoutIds.
     */
    public static final HashMap<String, Integer> tagToLayoutId = new HashMap<String, Integer>(21);

    static {
      tagToLayoutId.put("layout/open__item_permissions_0", R.layout.open__item_permissions);
      tagToLayoutId.put("layout/open__layout_scenes_summary_0", R.layout.open__layout_scenes_summary);
      tagToLayoutId.put("layout/open__layout_splash_ad_0", R.layout.open__layout_splash_ad);
      tagToLayoutId.put("layout/open__layout_welcome1_0", R.layout.open__layout_welcome1);
      tagToLayoutId.put("layout/open__layout_welcome1_confirm_0", R.layout.open__layout_welcome1_confirm);
      tagToLayoutId.put("layout/open_activity_container_title_0", R.layout.open_activity_container_title);
      tagToLayoutId.put("layout/open_dialog_ad_0", R.layout.open_dialog_ad);
      tagToLayoutId.put("layout/open_dialog_web_0", R.layout.open_dialog_web);
      tagToLayoutId.put("layout/open_fragment_about_0", R.layout.open_fragment_about);
      tagToLayoutId.put("layout/open_fragment_clean_0", R.layout.open_fragment_clean);
      tagToLayoutId.put("layout/open_fragment_clean_after_0", R.layout.open_fragment_clean_after);
      tagToLayoutId.put("layout/open_fragment_cleaning_0", R.layout.open_fragment_cleaning);
      tagToLayoutId.put("layout/open_fragment_scenes_0", R.layout.open_fragment_scenes);
      tagToLayoutId.put("layout/open_fragment_scenes_after_0", R.layout.open_fragment_scenes_after);
      tagToLayoutId.put("layout/open_fragment_scenes_current_0", R.layout.open_fragment_scenes_current);
      tagToLayoutId.put("layout/open_fragment_tab_container_0", R.layout.open_fragment_tab_container);
      tagToLayoutId.put("layout/open_fragment_welcome_0", R.layout.open_fragment_welcome);
      tagToLayoutId.put("layout/open_include_header_0", R.layout.open_include_header);
      tagToLayoutId.put("layout/open_item_about_opt2_0", R.layout.open_item_about_opt2);
      tagToLayoutId.put("layout/open_layout_battery_changed_a_0", R.layout.open_layout_battery_changed_a);
      tagToLayoutId.put("layout/open_layout_battery_changed_b_0", R.layout.open_layout_battery_changed_b);
    }
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // Example: layoutId R.layout.open_dialog_ad gives 7 and reaches case 7. A resource id this
    // module does not register gives 0 and skips straight to the final null, which tells the
    // caller this mapper has no binding for it.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for ids found in layoutIds, and for those a root view inflated
      // without a tag fails with a RuntimeException rather than returning null.
      Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case tests the tag first and only then builds the binding, passing the component and
      // the same root view the tag came from.
      switch(localizedLayoutId) {
        case  1: {
          // Calling equals on the literal compares the whole string and is false for a non-String
          // tag, so either kind of mismatch throws IllegalArgumentException naming the received
          // tag. For example, "layout/open__item_permissions_1" fails here.
          if("layout/open__item_permissions_0".equals(tag)) {
            return new ItemPermissionsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for open__item_permissions is invalid. Received: " + tag);
        }
        case  2: {
          if("layout/open__layout_scenes_summary_0".equals(tag)) {
            return new ScenesSummaryBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for open__layout_scenes_summary is invalid. Received: " + tag);
        }
        case  3: {
          if("layout/open__layout_splash_ad_0".equals(tag)) {
            return new SplashAdBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for open__layout_splash_ad is invalid. Received: " + tag);
        }
        case  4: {
          if("layout/open__layout_welcome1_0".equals(tag)) {
            return new Welcome1Binding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for open__layout_welcome1 is invalid. Received: " + tag);
        }
        case  5: {
          if("layout/open__layout_welcome1_confirm_0".equals(tag)) {
            return new Welcome1ConfirmBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for open__layout_welcome1_confirm is invalid. Received: " + tag);
        }
        case  6: {
          if("layout/open_activity_container_title_0".equals(tag)) {
            // Index 6 builds HeaderLinearContainerBinding from the shared app.ui.databinding2
            // package, not from app.ui.openlib.databinding2, so changing this pairing means
            // editing the imports as well as this case.
            return new HeaderLinearContainerBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for open_activity_container_title is invalid. Received: " + tag);
        }
        case  7: {
          if("layout/open_dialog_ad_0".equals(tag)) {
            return new DialogAdBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for open_dialog_ad is invalid. Received: " + tag);
        }
        case  8: {
          if("layout/open_dialog_web_0".equals(tag)) {
            // The binding class and the layout name need not share a stem: open_dialog_web yields
            // TitleBarBinding, and the error message below names the layout, not the class.
            return new TitleBarBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for open_dialog_web is invalid. Received: " + tag);
        }
        case  9: {
          if("layout/open_fragment_about_0".equals(tag)) {
            return new AboutListBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for open_fragment_about is invalid. Received: " + tag);
        }
        case  10: {
          if("layout/open_fragment_clean_0".equals(tag)) {
            // open_fragment_clean is bound by AdFrameBinding from the shared package, and the
            // message below names the layout so that a bad tag can be traced to its layout file.
            return new AdFrameBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for open_fragment_clean is invalid. Received: " + tag);
        }
        case  11: {
          if("layout/open_fragment_clean_after_0".equals(tag)) {
            return new CleanAfterBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for open_fragment_clean_after is invalid. Received: " + tag);
        }
        case  12: {
          if("layout/open_fragment_cleaning_0".equals(tag)) {
            return new CleaningBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for open_fragment_cleaning is invalid. Received: " + tag);
        }
        case  13: {
          if("layout/open_fragment_scenes_0".equals(tag)) {
            return new AdContainerBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for open_fragment_scenes is invalid. Received: " + tag);
        }
        case  14: {
          if("layout/open_fragment_scenes_after_0".equals(tag)) {
            return new ScenesAfterBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for open_fragment_scenes_after is invalid. Received: " + tag);
        }
        case  15: {
          if("layout/open_fragment_scenes_current_0".equals(tag)) {
            return new CurrentCleaningBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for open_fragment_scenes_current is invalid. Received: " + tag);
        }
        case  16: {
          if("layout/open_fragment_tab_container_0".equals(tag)) {
            return new LoadingContentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for open_fragment_tab_container is invalid. Received: " + tag);
        }
        case  17: {
          if("layout/open_fragment_welcome_0".equals(tag)) {
            return new FragmentWelcomeBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for open_fragment_welcome is invalid. Received: " + tag);
        }
        case  18: {
          if("layout/open_include_header_0".equals(tag)) {
            return new IncludeHeaderBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for open_include_header is invalid. Received: " + tag);
        }
        case  19: {
          if("layout/open_item_about_opt2_0".equals(tag)) {
            return new AboutContentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for open_item_about_opt2 is invalid. Received: " + tag);
        }
        case  20: {
          if("layout/open_layout_battery_changed_a_0".equals(tag)) {
            // Cases 20 and 21 differ only in the letter before "_0" and the class they build, so a
            // root tagged for one variant but passed with the other's id throws instead of being
            // bound to the wrong layout.
            return new BatteryChangedABinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for open_layout_battery_changed_a is invalid. Received: " + tag);
        }
        case  21: {
          if("layout/open_layout_battery_changed_b_0".equals(tag)) {
            return new BatteryChangedBBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for open_layout_battery_changed_b is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the index is 0, since every index from 1 to 21 either returns or throws
    // inside its case.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // Null or empty arrays and unregistered ids return null, and only the first view's tag is
    // checked. This overload builds no binding for any index and returns null once those checks
    // pass.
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
    // Null and unknown tags both map to 0. Otherwise the result is the resource id from
    // R.layout, never a local index.
    if (tag == null) {
      return 0;
    }
    // Example: "layout/open_dialog_web_0" returns R.layout.open_dialog_web, and the same layout's
    // local index 8 plays no part in this lookup.
    Integer tmpVal = LayoutTagLookup.tagToLayoutId.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 9 fits the nine mappers added below; a new list of new instances is built on every
    // call, in the order shown.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(9);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.base.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.cm.DataBinderMapperImpl());
    result.add(new com.dn.vi.ext.DataBinderMapperImpl());
    result.add(new com.vellafen.admodule.DataBinderMapperImpl());
    result.add(new com.vellafen.api.DataBinderMapperImpl());
    result.add(new com.tz.gg.appproxy.DataBinderMapperImpl());
    result.add(new com.tz.gg.kits.DataBinderMapperImpl());
    result.add(new com.tz.gg.pipe.DataBinderMapperImpl());
    return result;
  }
}
