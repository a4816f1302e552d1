package app.ui;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.databinding3.CityFooterItemBinding;
import app.ui.databinding3.CityItemBinding;
import app.ui.databinding3.CityWeatherBinding;
import app.ui.databinding3.DelCityItemBinding;
import app.ui.databinding3.CornucopiaTodayBinding;
import app.ui.databinding3.DelCityHeaderItemBinding;
import app.ui.databinding3.RedPackMainBinding;
import app.ui.databinding3.RedpacketAwardBindingImpl;
import app.ui.databinding3.RuleDialogBinding;
import app.ui.databinding3.HomeMainBindingImpl;
import app.ui.databinding3.HomeTopSettingBinding;
import app.ui.databinding3.ItemHourBinding;
import app.ui.databinding3.RecyclerBindingImpl;
import app.ui.databinding3.ScaleTextBindingImpl;
import app.ui.databinding3.ListContainerBindingImpl;
import app.ui.databinding3.PermissionDialogBindingImpl;
import app.ui.databinding3.TextSwitcherItemBinding;
import app.ui.databinding3.WeatherHomeBindingImpl;
import app.ui.databinding3.WeatherPanelBindingImpl;
import app.ui.databinding3.WeatherRedpacketBinding;
import app.ui.databinding3.WeatherRedpacketAfterAdsBindingImpl;
import com.weather.app.ui.module.databinding.WeatherRedpacketProgressBinding;
import com.mc.cpyr.lib_common.databinding.DialogBinding;
import app.ui.dialog.binding.WithdrawCashDialogBinding;
import app.ui.dialog.binding.MoneyTaskDialogBinding;

/**
 * Mapper of the weather module's binding layouts (app.ui.databinding3) that are in the build: the
 * red-pack page, its main card, its award button, its task list and its rules dialog; the city
 * list's city row, located-city header, delete-mode header and footer; the weather tab's page, its top bar, cards, award panel and
 * tips, and the location prompt; the red-pack reward's after-ads dialog and its cash-out progress bar; the vest
 * dialogs' cash-out progress, withdraw and money-task dialogs.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_FRAGMENTREDPACK = 1;

  private static final int LAYOUT_VIEWREDPACKMAIN = 2;

  private static final int LAYOUT_AWARDBTNVIEW = 3;

  private static final int LAYOUT_VIEWREDPACKTASK = 4;

  private static final int LAYOUT_FRAGMENTRULEDIALOG = 5;

  private static final int LAYOUT_LAYOUTCITYITEM = 6;

  private static final int LAYOUT_LAYOUTDELCITYHEADERITEM = 7;

  private static final int LAYOUT_LAYOUTCITYFOOTERITEM = 8;

  private static final int LAYOUT_FRAGMENTWEATHERHOME = 9;

  private static final int LAYOUT_SZTQVIEWWEATHERAWARDLAYOUT = 10;

  private static final int LAYOUT_VIEWWEATHERTIPSLAYOUT = 11;

  private static final int LAYOUT_MRHTQHOMETOPSETTING = 12;

  private static final int LAYOUT_FRAGMENTPERMISSIONDIALOG = 13;

  private static final int LAYOUT_MRHTQITEMHOMEREAL = 14;

  private static final int LAYOUT_MRHTQITEMHOMEDAY = 15;

  private static final int LAYOUT_MRHTQITEMHOMEDAYWEATHER = 16;

  private static final int LAYOUT_MRHTQITEMHOMEHOUR = 17;

  private static final int LAYOUT_MRHTQITEMWEATHERHOURSPLIT = 18;

  private static final int LAYOUT_MRHTQITEMWEATHERLIFE = 19;

  private static final int LAYOUT_MRHTQITEMMENU = 20;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(26);

  private static final int LAYOUT_WEATHERREDPACKAFTERADS = 21;

  private static final int LAYOUT_WEATHERREDPACKETPROGRESS = 22;

  private static final int LAYOUT_LIBCOMMONLAYOUTCASHPROGRESS = 23;

  private static final int LAYOUT_DIALOGWITHDRAWCASH = 24;

  private static final int LAYOUT_DIALOGMONEYTASK = 25;

  private static final int LAYOUT_LAYOUTDELCITYITEM = 26;

  private static final int LAYOUT_MRHTQFRAGMENTVIDEO = 27;

  private static final int LAYOUT_MRHTQITEMHOMEAD = 28;

  private static final int LAYOUT_LAYOUTCITYHEADERITEM = 29;


  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.weather_redpack_after_ads, LAYOUT_WEATHERREDPACKAFTERADS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.weather_redpacket_progress, LAYOUT_WEATHERREDPACKETPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.libcommon_layout_cash_progress, LAYOUT_LIBCOMMONLAYOUTCASHPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_withdraw_cash, LAYOUT_DIALOGWITHDRAWCASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_money_task, LAYOUT_DIALOGMONEYTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mrhtq_fragment_video, LAYOUT_MRHTQFRAGMENTVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_redpack, LAYOUT_FRAGMENTREDPACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_redpack_main, LAYOUT_VIEWREDPACKMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.award_btn_view, LAYOUT_AWARDBTNVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_redpack_task, LAYOUT_VIEWREDPACKTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_rule_dialog, LAYOUT_FRAGMENTRULEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_city_item, LAYOUT_LAYOUTCITYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_del_city_header_item, LAYOUT_LAYOUTDELCITYHEADERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_city_footer_item, LAYOUT_LAYOUTCITYFOOTERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_del_city_item, LAYOUT_LAYOUTDELCITYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_weather_home, LAYOUT_FRAGMENTWEATHERHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sztq_view_weather_award_layout, LAYOUT_SZTQVIEWWEATHERAWARDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_weather_tips_layout, LAYOUT_VIEWWEATHERTIPSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mrhtq_home_top_setting, LAYOUT_MRHTQHOMETOPSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_permission_dialog, LAYOUT_FRAGMENTPERMISSIONDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mrhtq_item_home_real, LAYOUT_MRHTQITEMHOMEREAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mrhtq_item_home_day, LAYOUT_MRHTQITEMHOMEDAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mrhtq_item_home_day_weather, LAYOUT_MRHTQITEMHOMEDAYWEATHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mrhtq_item_home_hour, LAYOUT_MRHTQITEMHOMEHOUR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mrhtq_item_weather_hour_split, LAYOUT_MRHTQITEMWEATHERHOURSPLIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mrhtq_item_weather_life, LAYOUT_MRHTQITEMWEATHERLIFE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mrhtq_item_menu, LAYOUT_MRHTQITEMMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mrhtq_item_home_ad, LAYOUT_MRHTQITEMHOMEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_city_header_item, LAYOUT_LAYOUTCITYHEADERITEM);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch (localizedLayoutId) {
        case LAYOUT_WEATHERREDPACKAFTERADS:
          if ("layout/weather_redpack_after_ads_0".equals(tag)) {
            return new WeatherRedpacketAfterAdsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for weather_redpack_after_ads is invalid. Received: " + tag);
        case LAYOUT_WEATHERREDPACKETPROGRESS:
          if ("layout/weather_redpacket_progress_0".equals(tag)) {
            return new WeatherRedpacketProgressBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for weather_redpacket_progress is invalid. Received: " + tag);
        case LAYOUT_LIBCOMMONLAYOUTCASHPROGRESS:
          if ("layout/libcommon_layout_cash_progress_0".equals(tag)) {
            return new DialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for libcommon_layout_cash_progress is invalid. Received: " + tag);
        case LAYOUT_DIALOGWITHDRAWCASH:
          if ("layout/dialog_withdraw_cash_0".equals(tag)) {
            return new WithdrawCashDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_withdraw_cash is invalid. Received: " + tag);
        case LAYOUT_MRHTQFRAGMENTVIDEO:
          if ("layout/mrhtq_fragment_video_0".equals(tag)) {
            return new app.ui.databinding3.PlayerToolbarBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for mrhtq_fragment_video is invalid. Received: " + tag);
        case LAYOUT_DIALOGMONEYTASK:
          if ("layout/dialog_money_task_0".equals(tag)) {
            return new MoneyTaskDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_money_task is invalid. Received: " + tag);
        case LAYOUT_FRAGMENTREDPACK:
          if ("layout/fragment_redpack_0".equals(tag)) {
            return new RedPackMainBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_redpack is invalid. Received: " + tag);
        case LAYOUT_VIEWREDPACKMAIN:
          if ("layout/view_redpack_main_0".equals(tag)) {
            return new RedpacketAwardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_redpack_main is invalid. Received: " + tag);
        case LAYOUT_AWARDBTNVIEW:
          if ("layout/award_btn_view_0".equals(tag)) {
            return new WeatherRedpacketBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for award_btn_view is invalid. Received: " + tag);
        case LAYOUT_VIEWREDPACKTASK:
          if ("layout/view_redpack_task_0".equals(tag)) {
            return new CornucopiaTodayBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_redpack_task is invalid. Received: " + tag);
        case LAYOUT_FRAGMENTRULEDIALOG:
          if ("layout/fragment_rule_dialog_0".equals(tag)) {
            return new RuleDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_rule_dialog is invalid. Received: " + tag);
        case LAYOUT_LAYOUTCITYITEM:
          if ("layout/layout_city_item_0".equals(tag)) {
            return new CityItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_city_item is invalid. Received: " + tag);
        case LAYOUT_LAYOUTCITYHEADERITEM:
          if ("layout/layout_city_header_item_0".equals(tag)) {
            return new CityWeatherBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_city_header_item is invalid. Received: " + tag);
        case LAYOUT_LAYOUTDELCITYHEADERITEM:
          if ("layout/layout_del_city_header_item_0".equals(tag)) {
            return new DelCityHeaderItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_del_city_header_item is invalid. Received: " + tag);
        case LAYOUT_LAYOUTCITYFOOTERITEM:
          if ("layout/layout_city_footer_item_0".equals(tag)) {
            return new CityFooterItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_city_footer_item is invalid. Received: " + tag);
        case LAYOUT_LAYOUTDELCITYITEM:
          if ("layout/layout_del_city_item_0".equals(tag)) {
            return new DelCityItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_del_city_item is invalid. Received: " + tag);
        case LAYOUT_FRAGMENTWEATHERHOME:
          if ("layout/fragment_weather_home_0".equals(tag)) {
            return new WeatherHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_weather_home is invalid. Received: " + tag);
        case LAYOUT_SZTQVIEWWEATHERAWARDLAYOUT:
          if ("layout/sztq_view_weather_award_layout_0".equals(tag)) {
            return new WeatherPanelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sztq_view_weather_award_layout is invalid. Received: " + tag);
        case LAYOUT_VIEWWEATHERTIPSLAYOUT:
          if ("layout/view_weather_tips_layout_0".equals(tag)) {
            return new TextSwitcherItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_weather_tips_layout is invalid. Received: " + tag);
        case LAYOUT_MRHTQHOMETOPSETTING:
          if ("layout/mrhtq_home_top_setting_0".equals(tag)) {
            return new HomeTopSettingBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for mrhtq_home_top_setting is invalid. Received: " + tag);
        case LAYOUT_FRAGMENTPERMISSIONDIALOG:
          if ("layout/fragment_permission_dialog_0".equals(tag)) {
            return new PermissionDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_permission_dialog is invalid. Received: " + tag);
        case LAYOUT_MRHTQITEMHOMEREAL:
          if ("layout/mrhtq_item_home_real_0".equals(tag)) {
            return new HomeMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mrhtq_item_home_real is invalid. Received: " + tag);
        case LAYOUT_MRHTQITEMHOMEDAY:
          if ("layout/mrhtq_item_home_day_0".equals(tag)) {
            return new ListContainerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mrhtq_item_home_day is invalid. Received: " + tag);
        case LAYOUT_MRHTQITEMHOMEDAYWEATHER:
          if ("layout/mrhtq_item_home_day_weather_0".equals(tag)) {
            return new com.mc.cpyr.weather.base.databinding.HomeWeatherDailyBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for mrhtq_item_home_day_weather is invalid. Received: " + tag);
        case LAYOUT_MRHTQITEMHOMEHOUR:
          if ("layout/mrhtq_item_home_hour_0".equals(tag)) {
            return new com.mc.cpyr.weather.base.databinding.HourBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for mrhtq_item_home_hour is invalid. Received: " + tag);
        case LAYOUT_MRHTQITEMWEATHERHOURSPLIT:
          if ("layout/mrhtq_item_weather_hour_split_0".equals(tag)) {
            return new ItemHourBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for mrhtq_item_weather_hour_split is invalid. Received: " + tag);
        case LAYOUT_MRHTQITEMWEATHERLIFE:
          if ("layout/mrhtq_item_weather_life_0".equals(tag)) {
            return new RecyclerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mrhtq_item_weather_life is invalid. Received: " + tag);
        case LAYOUT_MRHTQITEMMENU:
          if ("layout/mrhtq_item_menu_0".equals(tag)) {
            return new ScaleTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mrhtq_item_menu is invalid. Received: " + tag);
        case LAYOUT_MRHTQITEMHOMEAD:
          if ("layout/mrhtq_item_home_ad_0".equals(tag)) {
            return new app.ui.databinding3.AdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mrhtq_item_home_ad is invalid. Received: " + tag);
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    switch (tag) {
      case "layout/weather_redpack_after_ads_0":
        return R.layout.weather_redpack_after_ads;
      case "layout/weather_redpacket_progress_0":
        return R.layout.weather_redpacket_progress;
      case "layout/libcommon_layout_cash_progress_0":
        return R.layout.libcommon_layout_cash_progress;
      case "layout/dialog_withdraw_cash_0":
        return R.layout.dialog_withdraw_cash;
      case "layout/dialog_money_task_0":
        return R.layout.dialog_money_task;
      case "layout/fragment_redpack_0":
        return R.layout.fragment_redpack;
      case "layout/view_redpack_main_0":
        return R.layout.view_redpack_main;
      case "layout/award_btn_view_0":
        return R.layout.award_btn_view;
      case "layout/view_redpack_task_0":
        return R.layout.view_redpack_task;
      case "layout/fragment_rule_dialog_0":
        return R.layout.fragment_rule_dialog;
      case "layout/layout_city_item_0":
        return R.layout.layout_city_item;
      case "layout/layout_city_header_item_0":
        return R.layout.layout_city_header_item;
      case "layout/layout_del_city_header_item_0":
        return R.layout.layout_del_city_header_item;
      case "layout/layout_city_footer_item_0":
        return R.layout.layout_city_footer_item;
      case "layout/layout_del_city_item_0":
        return R.layout.layout_del_city_item;
      case "layout/fragment_weather_home_0":
        return R.layout.fragment_weather_home;
      case "layout/sztq_view_weather_award_layout_0":
        return R.layout.sztq_view_weather_award_layout;
      case "layout/view_weather_tips_layout_0":
        return R.layout.view_weather_tips_layout;
      case "layout/mrhtq_home_top_setting_0":
        return R.layout.mrhtq_home_top_setting;
      case "layout/fragment_permission_dialog_0":
        return R.layout.fragment_permission_dialog;
      case "layout/mrhtq_item_home_real_0":
        return R.layout.mrhtq_item_home_real;
      case "layout/mrhtq_item_home_day_0":
        return R.layout.mrhtq_item_home_day;
      case "layout/mrhtq_item_home_day_weather_0":
        return R.layout.mrhtq_item_home_day_weather;
      case "layout/mrhtq_item_home_hour_0":
        return R.layout.mrhtq_item_home_hour;
      case "layout/mrhtq_item_weather_hour_split_0":
        return R.layout.mrhtq_item_weather_hour_split;
      case "layout/mrhtq_item_weather_life_0":
        return R.layout.mrhtq_item_weather_life;
      case "layout/mrhtq_item_menu_0":
        return R.layout.mrhtq_item_menu;
      case "layout/mrhtq_item_home_ad_0":
        return R.layout.mrhtq_item_home_ad;
      case "layout/mrhtq_fragment_video_0":
        return R.layout.mrhtq_fragment_video;
      default:
        return 0;
    }
  }
}
