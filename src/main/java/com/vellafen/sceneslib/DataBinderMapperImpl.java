/*
 * Resolves Android data binding classes for this package's layouts. A layout resource id is turned
 * into a small local index through INTERNAL_LAYOUT_ID_LOOKUP, the index picks a switch case, and
 * that case checks the root view's tag before constructing the matching binding. getLayoutId runs
 * the reverse path, from a tag string to a layout id, through LayoutTagMap. The index constants,
 * both static tables and the switch must list the same 34 layouts, because each path returns 0 or
 * null rather than failing when an entry is absent. collectDependencies hands the data binding
 * runtime the mappers of other libraries so their layouts can be resolved as well.
 */
package com.vellafen.sceneslib;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.scenes.ui.R;
import app.ui.databinding.FragmentLandingHeaderCleanBinding;
import app.ui.databinding.FragmentCoolDownBinding;
import app.ui.databinding.ItemMenuJumpBinding;
import app.ui.databinding.FragmentNetworkCheckDetailBinding;
import app.ui.databinding.ItemMenuHomeBinding;
import app.ui.databinding.ItemTaskBinding;
import app.ui.databinding.ItemLandingGuideBinding;
import app.ui.databinding.ItemSecurityCheckBinding;
import app.ui.databinding.OpenTaskBindingImpl;
import app.ui.databinding.ItemDetailBindingImpl;
import app.ui.databinding.FrameBindingImpl;
import app.ui.databinding.BusinessItemBindingImpl;
import app.ui.databinding.FragmentNetworkTestBinding;
import app.ui.databinding.FragmentFileMenuBinding;
import app.ui.databinding.FragmentLandingHeaderSpeedBinding;
import app.ui.databinding.LayoutApShareBinding;
import app.ui.databinding.FragmentEldaTecBinding;
import app.ui.databinding.LayoutSettingPerRequireBinding;
import app.ui.databinding.ItemHomeFooterBinding;
import app.ui.databinding.FragmentSecurityCheckBinding;
import app.ui.databinding.FragmentTaskBinding;
import app.ui.databinding.FragmentNetworkCheckBinding;
import app.ui.databinding.ItemMenuTitleBinding;
import app.ui.databinding.ItemLandingWarningBinding;
import app.ui.databinding.ItemFileMenuBinding;
import app.ui.databinding.FragmentJunkBinding;
import app.ui.databinding.LandingHeaderBindingImpl;
import app.ui.databinding.DoneBindingImpl;
import app.ui.databinding.RecyclerBindingImpl;
import app.ui.databinding.OpenLayoutBindingImpl;
import app.ui.databinding.WarningItemBindingImpl;
import app.ui.databinding.EmptyRecyclerBindingImpl;
import app.ui.databinding.NameBindingImpl;
import app.ui.databinding.ContentBindingImpl;

/**
 * Holds no instance state; every lookup reads static tables that are filled once, when this class
 * or its nested LayoutTagMap is initialised.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local indices start at 1, not 0, because SparseIntArray.get returns 0 for a missing key and
   * getDataBinder treats any result not above 0 as an unknown layout, so an index of 0 would make
   * its layout unreachable.
   */
  private static final int LAYOUT_SCENESACTIVITYSCENESCONTAINER = 1;

  private static final int LAYOUT_SCENESFRAGMENTCOOLDOWN = 2;

  private static final int LAYOUT_SCENESFRAGMENTFILEMENU = 3;

  private static final int LAYOUT_SCENESFRAGMENTJUNK = 4;

  private static final int LAYOUT_SCENESFRAGMENTLANDING = 5;

  private static final int LAYOUT_SCENESFRAGMENTLANDINGCONTENTCARD = 6;

  private static final int LAYOUT_SCENESFRAGMENTLANDINGCONTENTSPEED = 7;

  private static final int LAYOUT_SCENESFRAGMENTLANDINGHEADERCLEAN = 8;

  private static final int LAYOUT_SCENESFRAGMENTLANDINGHEADERDEFAULT = 9;

  private static final int LAYOUT_SCENESFRAGMENTLANDINGHEADERNETWORKCHECK = 10;

  private static final int LAYOUT_SCENESFRAGMENTLANDINGHEADERSPEED = 11;

  private static final int LAYOUT_SCENESFRAGMENTNETWORKCHECK = 12;

  private static final int LAYOUT_SCENESFRAGMENTNETWORKCHECKDETAIL = 13;

  private static final int LAYOUT_SCENESFRAGMENTNETWORKTEST = 14;

  private static final int LAYOUT_SCENESFRAGMENTSCENESANIM = 15;

  private static final int LAYOUT_SCENESFRAGMENTSECURITYCHECK = 16;

  private static final int LAYOUT_SCENESFRAGMENTSIGNALBOOST = 17;

  private static final int LAYOUT_SCENESFRAGMENTTASK = 18;

  private static final int LAYOUT_SCENESITEMFILEMENU = 19;

  private static final int LAYOUT_SCENESITEMHOMEFOOTER = 20;

  private static final int LAYOUT_SCENESITEMLANDINGGUIDE = 21;

  private static final int LAYOUT_SCENESITEMLANDINGGUIDECARD = 22;

  private static final int LAYOUT_SCENESITEMLANDINGWARNING = 23;

  private static final int LAYOUT_SCENESITEMMENUBUSINESS = 24;

  private static final int LAYOUT_SCENESITEMMENUHOME = 25;

  private static final int LAYOUT_SCENESITEMMENUJUMP = 26;

  private static final int LAYOUT_SCENESITEMMENUTITLE = 27;

  private static final int LAYOUT_SCENESITEMSECURITYCHECK = 28;

  private static final int LAYOUT_SCENESITEMTASK = 29;

  private static final int LAYOUT_SCENESITEMWIFIDEVICE = 30;

  private static final int LAYOUT_SCENESITEMWIFIDEVICEDETAIL = 31;

  private static final int LAYOUT_SCENESLAYOUTAPSHARE = 32;

  private static final int LAYOUT_SCENESLAYOUTHEADERAP = 33;

  /**
   * The highest index equals the layout count, 34, which is also the initial capacity given to
   * both lookup tables. Adding a layout means a new constant here, a put in each static block and
   * a new switch case.
   */
  private static final int LAYOUT_SCENESLAYOUTSETTINGPERREQUIRE = 34;

  // Maps layout resource ids to the local indices used by the switch in getDataBinder.
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(34);

  static {
    // Each put pairs one layout resource id with its index. If two layouts shared an index, the
    // switch would build the wrong binding for one of them, and a layout left out here falls
    // through to null in getDataBinder even if it has a case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scenes_activity_scenes_container, LAYOUT_SCENESACTIVITYSCENESCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scenes_fragment_cool_down, LAYOUT_SCENESFRAGMENTCOOLDOWN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scenes_fragment_file_menu, LAYOUT_SCENESFRAGMENTFILEMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scenes_fragment_junk, LAYOUT_SCENESFRAGMENTJUNK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scenes_fragment_landing, LAYOUT_SCENESFRAGMENTLANDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scenes_fragment_landing_content_card, LAYOUT_SCENESFRAGMENTLANDINGCONTENTCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scenes_fragment_landing_content_speed, LAYOUT_SCENESFRAGMENTLANDINGCONTENTSPEED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scenes_fragment_landing_header_clean, LAYOUT_SCENESFRAGMENTLANDINGHEADERCLEAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scenes_fragment_landing_header_default, LAYOUT_SCENESFRAGMENTLANDINGHEADERDEFAULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scenes_fragment_landing_header_network_check, LAYOUT_SCENESFRAGMENTLANDINGHEADERNETWORKCHECK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scenes_fragment_landing_header_speed, LAYOUT_SCENESFRAGMENTLANDINGHEADERSPEED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scenes_fragment_network_check, LAYOUT_SCENESFRAGMENTNETWORKCHECK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scenes_fragment_network_check_detail, LAYOUT_SCENESFRAGMENTNETWORKCHECKDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scenes_fragment_network_test, LAYOUT_SCENESFRAGMENTNETWORKTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scenes_fragment_scenes_anim, LAYOUT_SCENESFRAGMENTSCENESANIM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scenes_fragment_security_check, LAYOUT_SCENESFRAGMENTSECURITYCHECK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scenes_fragment_signal_boost, LAYOUT_SCENESFRAGMENTSIGNALBOOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scenes_fragment_task, LAYOUT_SCENESFRAGMENTTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scenes_item_file_menu, LAYOUT_SCENESITEMFILEMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scenes_item_home_footer, LAYOUT_SCENESITEMHOMEFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scenes_item_landing_guide, LAYOUT_SCENESITEMLANDINGGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scenes_item_landing_guide_card, LAYOUT_SCENESITEMLANDINGGUIDECARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scenes_item_landing_warning, LAYOUT_SCENESITEMLANDINGWARNING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scenes_item_menu_business, LAYOUT_SCENESITEMMENUBUSINESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scenes_item_menu_home, LAYOUT_SCENESITEMMENUHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scenes_item_menu_jump, LAYOUT_SCENESITEMMENUJUMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scenes_item_menu_title, LAYOUT_SCENESITEMMENUTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scenes_item_security_check, LAYOUT_SCENESITEMSECURITYCHECK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scenes_item_task, LAYOUT_SCENESITEMTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scenes_item_wifi_device, LAYOUT_SCENESITEMWIFIDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scenes_item_wifi_device_detail, LAYOUT_SCENESITEMWIFIDEVICEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scenes_layout_ap_share, LAYOUT_SCENESLAYOUTAPSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scenes_layout_header_ap, LAYOUT_SCENESLAYOUTHEADERAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scenes_layout_setting_per_require, LAYOUT_SCENESLAYOUTSETTINGPERREQUIRE);
  }

  /**
   * Builds the binding for a single root view: the layout id picks a case, and the view's tag must
   * equal that layout's exact string. For example, R.layout.scenes_fragment_junk maps to index 4,
   * and a view tagged "layout/scenes_fragment_junk_0" yields a new FragmentJunkBinding built with
   * the given component; any other tag on that view throws IllegalArgumentException.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown id, including one that belongs to another library's mapper, reads back as 0 here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only mapped layouts reach the tag check; for everything else the method returns null at the
    // end, which signals that this mapper does not handle the layout.
    if(localizedLayoutId > 0) {
      // The tag is read once, before the switch, so a mapped layout whose root carries no tag
      // fails with RuntimeException rather than with the per-layout IllegalArgumentException
      // below.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case has one shape: compare the tag with equals, constant first so a non-String tag
      // simply fails to match, construct the binding on success and otherwise throw. No case falls
      // through to the next.
      switch(localizedLayoutId) {
        case  LAYOUT_SCENESACTIVITYSCENESCONTAINER: {
          // The binding class name need not echo the layout name: this container layout is bound
          // by FrameBindingImpl, so trace a view by its layout name rather than by its class.
          if("layout/scenes_activity_scenes_container_0".equals(tag)) {
            return new FrameBindingImpl(component, view);
          }
          // The message names the expected layout and echoes the received tag; every case below
          // repeats the same message shape.
          throw new IllegalArgumentException("The tag for scenes_activity_scenes_container is invalid. Received: " + tag);
        }
        case  LAYOUT_SCENESFRAGMENTCOOLDOWN: {
          if("layout/scenes_fragment_cool_down_0".equals(tag)) {
            return new FragmentCoolDownBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for scenes_fragment_cool_down is invalid. Received: " + tag);
        }
        case  LAYOUT_SCENESFRAGMENTFILEMENU: {
          if("layout/scenes_fragment_file_menu_0".equals(tag)) {
            return new FragmentFileMenuBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for scenes_fragment_file_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_SCENESFRAGMENTJUNK: {
          if("layout/scenes_fragment_junk_0".equals(tag)) {
            return new FragmentJunkBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for scenes_fragment_junk is invalid. Received: " + tag);
        }
        case  LAYOUT_SCENESFRAGMENTLANDING: {
          if("layout/scenes_fragment_landing_0".equals(tag)) {
            // scenes_fragment_landing is bound by OpenLayoutBindingImpl; its header and content
            // layouts each have their own case and their own binding class.
            return new OpenLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for scenes_fragment_landing is invalid. Received: " + tag);
        }
        case  LAYOUT_SCENESFRAGMENTLANDINGCONTENTCARD: {
          if("layout/scenes_fragment_landing_content_card_0".equals(tag)) {
            // The content-card layout yields EmptyRecyclerBindingImpl, while the content-speed
            // layout in the next case yields RecyclerBindingImpl.
            return new EmptyRecyclerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for scenes_fragment_landing_content_card is invalid. Received: " + tag);
        }
        case  LAYOUT_SCENESFRAGMENTLANDINGCONTENTSPEED: {
          if("layout/scenes_fragment_landing_content_speed_0".equals(tag)) {
            return new RecyclerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for scenes_fragment_landing_content_speed is invalid. Received: " + tag);
        }
        case  LAYOUT_SCENESFRAGMENTLANDINGHEADERCLEAN: {
          if("layout/scenes_fragment_landing_header_clean_0".equals(tag)) {
            return new FragmentLandingHeaderCleanBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for scenes_fragment_landing_header_clean is invalid. Received: " + tag);
        }
        case  LAYOUT_SCENESFRAGMENTLANDINGHEADERDEFAULT: {
          if("layout/scenes_fragment_landing_header_default_0".equals(tag)) {
            // The default header layout yields LandingHeaderBindingImpl, unlike the clean and
            // speed headers, which use Fragment-prefixed classes.
            return new LandingHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for scenes_fragment_landing_header_default is invalid. Received: " + tag);
        }
        case  LAYOUT_SCENESFRAGMENTLANDINGHEADERNETWORKCHECK: {
          if("layout/scenes_fragment_landing_header_network_check_0".equals(tag)) {
            // The network-check header layout yields ContentBindingImpl, while
            // scenes_fragment_network_check at index 12 yields FragmentNetworkCheckBinding; keep
            // the two apart when editing either case.
            return new ContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for scenes_fragment_landing_header_network_check is invalid. Received: " + tag);
        }
        case  LAYOUT_SCENESFRAGMENTLANDINGHEADERSPEED: {
          if("layout/scenes_fragment_landing_header_speed_0".equals(tag)) {
            return new FragmentLandingHeaderSpeedBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for scenes_fragment_landing_header_speed is invalid. Received: " + tag);
        }
        case  LAYOUT_SCENESFRAGMENTNETWORKCHECK: {
          if("layout/scenes_fragment_network_check_0".equals(tag)) {
            return new FragmentNetworkCheckBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for scenes_fragment_network_check is invalid. Received: " + tag);
        }
        case  LAYOUT_SCENESFRAGMENTNETWORKCHECKDETAIL: {
          if("layout/scenes_fragment_network_check_detail_0".equals(tag)) {
            return new FragmentNetworkCheckDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for scenes_fragment_network_check_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_SCENESFRAGMENTNETWORKTEST: {
          if("layout/scenes_fragment_network_test_0".equals(tag)) {
            return new FragmentNetworkTestBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for scenes_fragment_network_test is invalid. Received: " + tag);
        }
        case  LAYOUT_SCENESFRAGMENTSCENESANIM: {
          if("layout/scenes_fragment_scenes_anim_0".equals(tag)) {
            // scenes_fragment_scenes_anim is bound by OpenTaskBindingImpl.
            return new OpenTaskBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for scenes_fragment_scenes_anim is invalid. Received: " + tag);
        }
        case  LAYOUT_SCENESFRAGMENTSECURITYCHECK: {
          if("layout/scenes_fragment_security_check_0".equals(tag)) {
            return new FragmentSecurityCheckBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for scenes_fragment_security_check is invalid. Received: " + tag);
        }
        case  LAYOUT_SCENESFRAGMENTSIGNALBOOST: {
          if("layout/scenes_fragment_signal_boost_0".equals(tag)) {
            // scenes_fragment_signal_boost is bound by FragmentEldaTecBinding, so renaming either
            // side means editing this case.
            return new FragmentEldaTecBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for scenes_fragment_signal_boost is invalid. Received: " + tag);
        }
        case  LAYOUT_SCENESFRAGMENTTASK: {
          if("layout/scenes_fragment_task_0".equals(tag)) {
            return new FragmentTaskBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for scenes_fragment_task is invalid. Received: " + tag);
        }
        case  LAYOUT_SCENESITEMFILEMENU: {
          if("layout/scenes_item_file_menu_0".equals(tag)) {
            return new ItemFileMenuBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for scenes_item_file_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_SCENESITEMHOMEFOOTER: {
          if("layout/scenes_item_home_footer_0".equals(tag)) {
            return new ItemHomeFooterBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for scenes_item_home_footer is invalid. Received: " + tag);
        }
        case  LAYOUT_SCENESITEMLANDINGGUIDE: {
          if("layout/scenes_item_landing_guide_0".equals(tag)) {
            return new ItemLandingGuideBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for scenes_item_landing_guide is invalid. Received: " + tag);
        }
        case  LAYOUT_SCENESITEMLANDINGGUIDECARD: {
          if("layout/scenes_item_landing_guide_card_0".equals(tag)) {
            // The guide-card layout at index 22 yields WarningItemBindingImpl, whereas the warning
            // layout at index 23 yields ItemLandingWarningBinding.
            return new WarningItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for scenes_item_landing_guide_card is invalid. Received: " + tag);
        }
        case  LAYOUT_SCENESITEMLANDINGWARNING: {
          if("layout/scenes_item_landing_warning_0".equals(tag)) {
            return new ItemLandingWarningBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for scenes_item_landing_warning is invalid. Received: " + tag);
        }
        case  LAYOUT_SCENESITEMMENUBUSINESS: {
          if("layout/scenes_item_menu_business_0".equals(tag)) {
            return new BusinessItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for scenes_item_menu_business is invalid. Received: " + tag);
        }
        case  LAYOUT_SCENESITEMMENUHOME: {
          if("layout/scenes_item_menu_home_0".equals(tag)) {
            return new ItemMenuHomeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for scenes_item_menu_home is invalid. Received: " + tag);
        }
        case  LAYOUT_SCENESITEMMENUJUMP: {
          if("layout/scenes_item_menu_jump_0".equals(tag)) {
            return new ItemMenuJumpBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for scenes_item_menu_jump is invalid. Received: " + tag);
        }
        case  LAYOUT_SCENESITEMMENUTITLE: {
          if("layout/scenes_item_menu_title_0".equals(tag)) {
            return new ItemMenuTitleBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for scenes_item_menu_title is invalid. Received: " + tag);
        }
        case  LAYOUT_SCENESITEMSECURITYCHECK: {
          if("layout/scenes_item_security_check_0".equals(tag)) {
            return new ItemSecurityCheckBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for scenes_item_security_check is invalid. Received: " + tag);
        }
        case  LAYOUT_SCENESITEMTASK: {
          if("layout/scenes_item_task_0".equals(tag)) {
            return new ItemTaskBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for scenes_item_task is invalid. Received: " + tag);
        }
        case  LAYOUT_SCENESITEMWIFIDEVICE: {
          if("layout/scenes_item_wifi_device_0".equals(tag)) {
            // The wifi-device item layout yields NameBindingImpl.
            return new NameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for scenes_item_wifi_device is invalid. Received: " + tag);
        }
        case  LAYOUT_SCENESITEMWIFIDEVICEDETAIL: {
          if("layout/scenes_item_wifi_device_detail_0".equals(tag)) {
            // The wifi-device detail layout yields ItemDetailBindingImpl.
            return new ItemDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for scenes_item_wifi_device_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_SCENESLAYOUTAPSHARE: {
          if("layout/scenes_layout_ap_share_0".equals(tag)) {
            return new LayoutApShareBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for scenes_layout_ap_share is invalid. Received: " + tag);
        }
        case  LAYOUT_SCENESLAYOUTHEADERAP: {
          if("layout/scenes_layout_header_ap_0".equals(tag)) {
            // scenes_layout_header_ap is bound by DoneBindingImpl.
            return new DoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for scenes_layout_header_ap is invalid. Received: " + tag);
        }
        case  LAYOUT_SCENESLAYOUTSETTINGPERREQUIRE: {
          if("layout/scenes_layout_setting_per_require_0".equals(tag)) {
            // Last case, index 34; a new layout's case needs a fresh index above this one and
            // matching entries in both static tables.
            return new LayoutSettingPerRequireBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for scenes_layout_setting_per_require is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup gave 0, since each case returns or throws and every index from
    // 1 to 34 has a case.
    return null;
  }

  /**
   * Overload for a binding that spans several root views; only the first view's tag is consulted.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so index 0 below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The first element must be tagged; a mapped layout with an untagged first view throws
      // RuntimeException, as in the single-view overload.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No case is listed, so for any mapped layout with a tagged first view control leaves the
      // switch and the method returns null; none of this package's layouts is built through the
      // array path.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a tag string to a layout id; 0 is the not-found value, matching the 0 that
   * SparseIntArray returns for a missing key.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag is answered directly, which also keeps null out of the map lookup.
    if(tag == null) {
      return 0;
    }
    // For example, "layout/scenes_item_task_0" returns R.layout.scenes_item_task, while an unknown
    // tag gets null from the map and 0 from this method.
    Integer tmpVal = LayoutTagMap.tagLayoutIds.get(tag);
    // The explicit null test is needed because unboxing a null Integer into the int return value
    // would throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Lists the binding mappers of other libraries, one new instance of each, so the data binding
   * runtime can resolve layouts for which this class returns null.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity 18 equals the number of add calls below, so the list never grows.
    final List<DataBinderMapper> result = new ArrayList<DataBinderMapper>(18);
    // The androidx base-adapters mapper comes first; the rest follow in a fixed order, which the
    // returned list keeps.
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
    result.add(new com.vellafen.cleancore.DataBinderMapperImpl());
    result.add(new com.vellafen.datalib.DataBinderMapperImpl());
    result.add(new com.vellafen.openlib.DataBinderMapperImpl());
    result.add(new com.vellafen.opensource.DataBinderMapperImpl());
    result.add(new com.tz.dln.h5play.DataBinderMapperImpl());
    result.add(new com.tz.gg.appproxy.DataBinderMapperImpl());
    result.add(new com.tz.gg.kits.DataBinderMapperImpl());
    result.add(new com.tz.gg.pipe.DataBinderMapperImpl());
    // A new list is built on each call, so changes a caller makes to it do not affect later calls.
    return result;
  }

  // Maps view tags to layout resource ids.
  public static class LayoutTagMap {
    /**
     * Filled in the static block below; getLayoutId reads it by exact string match, so any
     * difference in case or suffix misses.
     */
    public static final HashMap<String, Integer> tagLayoutIds;

    static {
      // HashMap rounds the capacity of 34 up to 64, and with a 0.75 load factor the resize
      // threshold is 48, so the 34 entries fit without rehashing.
      tagLayoutIds = new HashMap<String, Integer>(34);
      // Each key is the same string the matching switch case compares against, so a tag that
      // getLayoutId resolves is also one that getDataBinder accepts for that layout; keep both in
      // step when renaming a layout.
      tagLayoutIds.put("layout/scenes_activity_scenes_container_0", R.layout.scenes_activity_scenes_container);
      tagLayoutIds.put("layout/scenes_fragment_cool_down_0", R.layout.scenes_fragment_cool_down);
      tagLayoutIds.put("layout/scenes_fragment_file_menu_0", R.layout.scenes_fragment_file_menu);
      tagLayoutIds.put("layout/scenes_fragment_junk_0", R.layout.scenes_fragment_junk);
      tagLayoutIds.put("layout/scenes_fragment_landing_0", R.layout.scenes_fragment_landing);
      tagLayoutIds.put("layout/scenes_fragment_landing_content_card_0", R.layout.scenes_fragment_landing_content_card);
      tagLayoutIds.put("layout/scenes_fragment_landing_content_speed_0", R.layout.scenes_fragment_landing_content_speed);
      tagLayoutIds.put("layout/scenes_fragment_landing_header_clean_0", R.layout.scenes_fragment_landing_header_clean);
      tagLayoutIds.put("layout/scenes_fragment_landing_header_default_0", R.layout.scenes_fragment_landing_header_default);
      tagLayoutIds.put("layout/scenes_fragment_landing_header_network_check_0", R.layout.scenes_fragment_landing_header_network_check);
      tagLayoutIds.put("layout/scenes_fragment_landing_header_speed_0", R.layout.scenes_fragment_landing_header_speed);
      tagLayoutIds.put("layout/scenes_fragment_network_check_0", R.layout.scenes_fragment_network_check);
      tagLayoutIds.put("layout/scenes_fragment_network_check_detail_0", R.layout.scenes_fragment_network_check_detail);
      tagLayoutIds.put("layout/scenes_fragment_network_test_0", R.layout.scenes_fragment_network_test);
      tagLayoutIds.put("layout/scenes_fragment_scenes_anim_0", R.layout.scenes_fragment_scenes_anim);
      tagLayoutIds.put("layout/scenes_fragment_security_check_0", R.layout.scenes_fragment_security_check);
      tagLayoutIds.put("layout/scenes_fragment_signal_boost_0", R.layout.scenes_fragment_signal_boost);
      tagLayoutIds.put("layout/scenes_fragment_task_0", R.layout.scenes_fragment_task);
      tagLayoutIds.put("layout/scenes_item_file_menu_0", R.layout.scenes_item_file_menu);
      tagLayoutIds.put("layout/scenes_item_home_footer_0", R.layout.scenes_item_home_footer);
      tagLayoutIds.put("layout/scenes_item_landing_guide_0", R.layout.scenes_item_landing_guide);
      tagLayoutIds.put("layout/scenes_item_landing_guide_card_0", R.layout.scenes_item_landing_guide_card);
      tagLayoutIds.put("layout/scenes_item_landing_warning_0", R.layout.scenes_item_landing_warning);
      tagLayoutIds.put("layout/scenes_item_menu_business_0", R.layout.scenes_item_menu_business);
      tagLayoutIds.put("layout/scenes_item_menu_home_0", R.layout.scenes_item_menu_home);
      tagLayoutIds.put("layout/scenes_item_menu_jump_0", R.layout.scenes_item_menu_jump);
      tagLayoutIds.put("layout/scenes_item_menu_title_0", R.layout.scenes_item_menu_title);
      tagLayoutIds.put("layout/scenes_item_security_check_0", R.layout.scenes_item_security_check);
      tagLayoutIds.put("layout/scenes_item_task_0", R.layout.scenes_item_task);
      tagLayoutIds.put("layout/scenes_item_wifi_device_0", R.layout.scenes_item_wifi_device);
      tagLayoutIds.put("layout/scenes_item_wifi_device_detail_0", R.layout.scenes_item_wifi_device_detail);
      tagLayoutIds.put("layout/scenes_layout_ap_share_0", R.layout.scenes_layout_ap_share);
      tagLayoutIds.put("layout/scenes_layout_header_ap_0", R.layout.scenes_layout_header_ap);
      // Last of the 34 entries, matching INTERNAL_LAYOUT_ID_LOOKUP; a layout added to one table
      // but not the other makes only one direction of lookup succeed.
      tagLayoutIds.put("layout/scenes_layout_setting_per_require_0", R.layout.scenes_layout_setting_per_require);
    }
  }
}
