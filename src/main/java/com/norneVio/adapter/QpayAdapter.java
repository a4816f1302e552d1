/*
 * Connects a generic ad framework to a native ad SDK: loadAD starts an asynchronous NativeRequest
 * for each ad type, openAD turns the loaded data into views, a dialog or a full-screen activity,
 * and closeAD tears down what was shown. The AdViewCache in agent is the state these calls share:
 * load callbacks and loadAD put views and ad objects into its maps keyed by item id, and openAD
 * takes them out again. An item must therefore be loaded before it is opened, and each loaded
 * plaque, plaqueVideo or video ad can be opened once. Banner differs: it reports load success at
 * once and requests its ad only when opened.
 */
package com.norneVio.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenvirix.appunion.sdk.PictureLoader;
import com.fenvirix.appunion.sdk.newapi.IJKVideoView;
import com.fenvirix.appunion.sdk.newapi.NativeData;
import com.fenvirix.appunion.sdk.newapi.EvtevelCountDownView;
import com.brilavan.ad.common.BaseAdapter;
import com.brilavan.core.kinetic.common.param.Utils;

import ad.agent.AdViewCache;
import adsdk.agent.impl.BannerAdCallback;
import adsdk.agent.impl.MsgLoadCallback;
import adsdk.agent.impl.PlaqueLoadCallback;
import adsdk.agent.impl.PlaqueShowCallback;
import adsdk.agent.impl.PlaqueVideoLoadCallback;
import adsdk.agent.impl.PlaqueVideoShowCallback;
import adsdk.agent.impl.RewardAdCallback;
import adsdk.agent.impl.RewardLoadCallback;
import ad.agent.ViewLoadCallback;
import net.pmandroidctt.dlctsalgebra.bkm.R;
import ad.data.AdContainerView;
import ad.data.AdItem;
import lib.sdk.ad.core.AdSourceParam;
import ad.data.AppContext;
import adsdk.union.sdk.core.DisplayUtils;
import adsdk.union.sdk.core.ads.NativeRequest;
import adsdk.union.sdk.core.ads.banner.BannerAd;
import adsdk.union.sdk.core.ads.banner.BannerLoadListener;
import adsdk.union.sdk.core.ads.icon.IconAd;
import adsdk.union.sdk.core.ads.icon.IconLoadListener;
import adsdk.union.sdk.core.ads.plaque.PlaqueAd;
import ads.video.PlaqueCloseListener;
import adsdk.union.sdk.core.ads.plaque.PlaqueInteractionListener;
import adsdk.union.sdk.core.ads.plaque.PlaqueLoadListener;
import adsdk.union.sdk.core.ads.plaque.PlaqueVideoAd;
import adsdk.union.sdk.core.ads.plaque.PlaqueVideoCountDownListener;
import adsdk.union.sdk.core.ads.plaque.PlaqueVideoDataListener;
import adsdk.union.sdk.core.ads.plaque.PlaqueVideoInteractionListener;
import adsdk.union.sdk.core.ads.plaque.PlaqueVideoLoadListener;
import adsdk.union.sdk.core.ads.plaque.PlaqueVideoPictureListener;
import adsdk.union.sdk.core.ads.plaque.PlaqueVideoVoiceListener;
import adsdk.union.sdk.core.ads.reward.RewardCloseListener;
import adsdk.union.sdk.core.ads.reward.RewardCountDownListener;
import adsdk.union.sdk.core.ads.reward.RewardDataListener;
import adsdk.union.sdk.core.ads.reward.RewardInteractionListener;
import adsdk.union.sdk.core.ads.reward.RewardLoadListener;
import adsdk.union.sdk.core.ads.reward.RewardPictureListener;
import adsdk.union.sdk.core.ads.reward.RewardVideoAd;
import adsdk.union.sdk.core.ads.reward.RewardVoiceListener;
import app.common.util.text.StringUtils;

import host.display.page.AdDisplayActivity;

/**
 * Adapter registered under the name "Qpay"; every result is reported back through the AdItem it
 * was given, never through a return value.
 */
public class QpayAdapter extends BaseAdapter {
    /**
     * Shared cache holding viewMap, plaqueMap, plaqueVideoMap, rewardMap and the videoCompleted
     * flag; it is null until init runs, and loadAD, openAD and closeAD all dereference it.
     */
    public AdViewCache agent;
    /**
     * Log tag for the entry logs of loadAD and openAD; the other log calls repeat the same literal
     * instead of using this field.
     */
    public String tag = "EvtevelNewAgent";

    @Override
    public String getName() {
        return "Qpay";
    }

    @Override
    public boolean init(Activity activity) {
        agent = new AdViewCache();
        super.init(activity);
        return true;
    }

    @Override
    public void loadAD(AdItem item) {
        String adType = item.getType();
        Log.i(this.tag, "loadAD type " + adType);
        switch (adType) {
            case "splash":
                // Splash is not served by this adapter, so the load fails at once with an empty
                // code.
                item.onLoadFailed("", "暂未接入splash");
                return;
            case "msg":
                // Requests one native ad; MsgLoadCallback receives the item and reports the
                // result, and nothing is stored in agent for this type.
                new NativeRequest(AppContext.getInstance().context, item.getPlacementId())
                        .load(1, new MsgLoadCallback(item));
                return;
            case "icon":
            case "miniVideo": {
                Log.i("EvtevelNewAgent",
                        StringUtils.startBuilder("load").append(item.getType()).append(",id").append(item.getId()).toString());
                // Icon and miniVideo share one path: the IconAd carries the context, placement id
                // and count for the request, and ViewLoadCallback gets agent so the finished view
                // can be stored in viewMap under the item id for openAD.
                IconAd iconAd = new IconAd(AppContext.getInstance().context, item.getPlacementId());
                ViewLoadCallback callback = new ViewLoadCallback(agent, item);
                new NativeRequest(iconAd.context, iconAd.placementId).load(iconAd.count, new IconLoadListener(iconAd, callback));
                return;
            }
            case "banner":
                // No request is made here; the banner ad is only requested in openAD, so a
                // successful load says nothing about fill.
                item.onLoadSuccess();
                return;
            case "plaque": {
                // The PlaqueAd is built first and then filled by PlaqueLoadListener when the
                // request completes; openAD later reads its image, contentView, closeView and
                // nativeData.
                PlaqueAd plaqueAd = new PlaqueAd(AppContext.getInstance().context, item.getPlacementId());
                PlaqueLoadCallback callback = new PlaqueLoadCallback(agent, item);
                new NativeRequest(plaqueAd.context, plaqueAd.placementId)
                        .load(1, new PlaqueLoadListener(plaqueAd, callback));
                // Stored after the request is started, keyed by item id; openAD removes this
                // entry, so a second open of the same id finds nothing.
                agent.plaqueMap.put(item.getId(), plaqueAd);
                return;
            }
            case "plaqueVideo": {
                // Stored before the request starts, so openAD can find the object by item id even
                // while its data is still loading.
                PlaqueVideoAd plaqueVideoAd = new PlaqueVideoAd(AppContext.getInstance().context, item.getPlacementId());
                agent.plaqueVideoMap.put(item.getId(), plaqueVideoAd);
                PlaqueVideoLoadCallback callback = new PlaqueVideoLoadCallback(agent, item);
                Log.e(plaqueVideoAd.tag, "--loadAd--");
                new NativeRequest(plaqueVideoAd.context, plaqueVideoAd.placementId)
                        .load(1, new PlaqueVideoLoadListener(plaqueVideoAd, callback));
                return;
            }
            case "video": {
                // Same pattern as plaqueVideo: the RewardVideoAd is cached in rewardMap under the
                // item id before loading, and RewardLoadCallback reports the result to the item.
                RewardVideoAd rewardAd = new RewardVideoAd(AppContext.getInstance().context, item.getPlacementId());
                agent.rewardMap.put(item.getId(), rewardAd);
                RewardLoadCallback callback = new RewardLoadCallback(agent, item);
                new NativeRequest(rewardAd.context, rewardAd.placementId)
                        .load(1, new RewardLoadListener(rewardAd, callback));
                return;
            }
            default:
                // Any type not listed above fails the load with an empty code.
                item.onLoadFailed("", "UnKnow type");
                return;
        }
    }

    @Override
    public void openAD(AdItem item, AdContainerView view) {
        String adType = item.getType();
        Log.i(this.tag, "openAD type " + adType + ",openType=" + item.getOpenType());
        // Default call-to-action text, used in the video branches when the native data has no
        // button text.
        String downloadText = "下载";
        switch (adType) {
            case "splash":
                item.onOpenFailed("", "暂未接入");
                return;
            // Msg ads cannot be shown by this adapter, so opening always fails.
            case "msg":
                Log.i("EvtevelNewAgent", "不支持在模块里面展示");
                item.onOpenFailed("", "不支持在模块里面展示");
                return;
            case "icon":
            case "miniVideo": {
                Log.i("EvtevelNewAgent",
                        StringUtils.startBuilder("open ").append(item.getType()).append(",id").append(item.getId()).toString());
                // Both the container and its activity are required before the cached view is
                // looked up.
                if (view != null && view.getActivity() != null) {
                    // Filled by ViewLoadCallback after a successful load; null here means the load
                    // has not finished or failed.
                    View adView = agent.viewMap.get(item.getId());
                    if (adView != null) {
                        // missing size or position values fall back to -2
                        String widthValue = item.getValue("width");
                        // Each non-empty value must be a decimal integer, because it is parsed
                        // with Integer.parseInt.
                        int width;
                        if (widthValue.length() > 0) {
                            width = Integer.parseInt(widthValue);
                        } else {
                            width = -2;
                        }
                        String heightValue = item.getValue("height");
                        int height;
                        if (heightValue.length() > 0) {
                            height = Integer.parseInt(heightValue);
                        } else {
                            height = -2;
                        }
                        // For width "300" and an empty height the params are 300 by -2, and -2 is
                        // ViewGroup.LayoutParams.WRAP_CONTENT, so the height follows the view's
                        // content.
                        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(width, height);
                        String xValue = item.getValue("x");
                        int x;
                        if (xValue.length() > 0) {
                            x = Integer.parseInt(xValue);
                        } else {
                            x = -2;
                        }
                        String yValue = item.getValue("y");
                        int y;
                        if (yValue.length() > 0) {
                            y = Integer.parseInt(yValue);
                        } else {
                            y = -2;
                        }
                        // For x "" and y "20" the margins become left -2, top 20, right -1, bottom
                        // -1; here -2 is a margin in pixels, not a size flag.
                        params.setMargins(x, y, -1, -1);
                        Log.i("EvtevelNewAgent",
                                "open " + item.getType() + " ,x=" + x + ",y=" + y + ",width="
                                + width + ",height=" + height);
                        // The ad view is wrapped in a new FrameLayout so the margins above apply
                        // inside it.
                        FrameLayout layout = new FrameLayout(AppContext.getInstance().context);
                        // TextUtils.isEmpty treats null and "" alike, so a missing positionName
                        // leaves the view id unchanged; only "chouj" and "mini_video" set a fixed
                        // id from IconIds.
                        String positionName = Utils.getValueSafely(item.valueMap, "positionName");
                        if (!TextUtils.isEmpty(positionName)) {
                            if ("chouj".equals(positionName)) {
                                adView.setId(R.id.dn_id_icon_chouj);
                            } else if ("mini_video".equals(positionName)) {
                                adView.setId(R.id.dn_id_icon_mini_video);
                            }
                        }
                        // The viewMap entry is replaced by the wrapper, so closeAD removes the
                        // whole wrapper from the container and not just the inner ad view.
                        layout.addView(adView, params);
                        agent.viewMap.put(item.getId(), layout);
                        view.addAdView(layout, "icon");
                        item.onOpenSuccess();
                        return;
                    }
                    Log.i("EvtevelNewAgent",
                            StringUtils.startBuilder("open ").append(item.getType()).append(" failed,").append(item.getType())
                            .append(" view is null,id").append(item.getId()).toString());
                    // Fails when no view was cached for this id, for example when opened before
                    // the load callback stored it.
                    item.onOpenFailed("", item.getType() + " view is null");
                    return;
                }
                Log.i("EvtevelNewAgent", item.getType() + "ADContainer is null");
                item.onOpenFailed("", "ADContainer is null");
                return;
            }
            case "banner": {
                if (view != null && view.getActivity() != null) {
                    // The banner request happens only now; BannerAdCallback gets the container and
                    // reports the open result once the load finishes.
                    BannerAd bannerAd = new BannerAd(AppContext.getInstance().context, item.getPlacementId());
                    BannerAdCallback callback = new BannerAdCallback(agent, item, view);
                    new NativeRequest(bannerAd.context, bannerAd.placementId)
                            .load(1, new BannerLoadListener(bannerAd, callback));
                    return;
                }
                Log.i("EvtevelNewAgent", "Banner ADContainer is null");
                item.onOpenFailed("", "ADContainer is null");
                return;
            }
            case "plaque": {
                Log.i("EvtevelNewAgent", "openInterstitial");
                // Taken out of the cache before the container check, so a failed open still uses
                // up the loaded interstitial and it must be loaded again.
                PlaqueAd plaqueAd = agent.plaqueMap.get(item.getId());
                agent.plaqueMap.remove(item.getId());
                if (view != null && view.getActivity() != null) {
                    if (plaqueAd != null) {
                        Activity activity = view.getActivity();
                        PlaqueShowCallback showCallback = new PlaqueShowCallback(item);
                        WindowManager windowManager = activity.getWindowManager();
                        DisplayMetrics metrics = new DisplayMetrics();
                        windowManager.getDefaultDisplay().getMetrics(metrics);
                        // The chained assignment sets dialogWidth to the screen width first; it is
                        // then lowered to the height when the screen is landscape.
                        int widthPixels = plaqueAd.dialogWidth = metrics.widthPixels;
                        int heightPixels = metrics.heightPixels;
                        // the dialog is sized from the shorter screen side
                        if (widthPixels > heightPixels) {
                            plaqueAd.dialogWidth = heightPixels;
                        }
                        // Worked example: on a 1920 by 1080 screen dialogWidth becomes 1080 and
                        // imageWidth 972; a 600 by 300 image gives 300 * 972 / 600 = 486, and if
                        // dp2px turns 54 dp into 162 px the dialog height is 648.
                        int bottomHeight = DisplayUtils.dp2px(plaqueAd.context, 54.0F);
                        int imageWidth = plaqueAd.dialogWidth * 9 / 10;
                        // Keeps the image's aspect ratio at 90% of dialogWidth and adds the bottom
                        // strip; image width must be non-zero, and integer division truncates.
                        int dialogHeight = plaqueAd.bitmap.getHeight() * imageWidth / plaqueAd.bitmap.getWidth() + bottomHeight;
                        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(plaqueAd.dialogWidth * 9 / 10, dialogHeight);
                        // A new Dialog is built on every open and stored on the PlaqueAd, so the
                        // close listener can reach it through plaqueAd.
                        plaqueAd.dialog = new Dialog(activity, R.style.APINativeDialog);
                        // Neither the back key nor an outside tap dismisses the dialog, so closing
                        // is left to the listener on closeView.
                        plaqueAd.dialog.setCancelable(false);
                        plaqueAd.dialog.setCanceledOnTouchOutside(false);
                        Window window = plaqueAd.dialog.getWindow();
                        if (window != null) {
                            window.setBackgroundDrawable(null);
                            // WRAP_CONTENT width and height let the window fit the content
                            // view whose size is given by params.
                            WindowManager.LayoutParams attributes = window.getAttributes();
                            if (attributes != null) {
                                attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
                                attributes.width = WindowManager.LayoutParams.WRAP_CONTENT;
                                attributes.gravity = Gravity.CENTER;
                                attributes.systemUiVisibility = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
                            }
                            window.setAttributes(attributes);
                        }
                        // The content view is sized 90% of dialogWidth by dialogHeight, matching
                        // the image scaling above.
                        plaqueAd.dialog.getWindow().setContentView(plaqueAd.rootLayout, params);
                        // PlaqueCloseListener gets both the ad and the show callback, so the close
                        // tap can reach the dialog and notify the item.
                        plaqueAd.closeView.setOnClickListener(new PlaqueCloseListener(plaqueAd, showCallback));
                        // The native data's attachToView gets the content view and a
                        // PlaqueInteractionListener that wraps the same show callback as the close
                        // listener.
                        plaqueAd.nativeData.attachToView(plaqueAd.rootLayout, new PlaqueInteractionListener(showCallback));
                        plaqueAd.dialog.show();
                        return;
                    }
                    item.onOpenFailed("", "interstitial is null");
                    return;
                }
                Log.i("EvtevelNewAgent", "Interstitial ADContainer is null");
                item.onOpenFailed("", "ADContainer is null");
                return;
            }
            case "video": {
                // Removed from the cache at once, so each loaded reward ad can be opened once.
                RewardVideoAd rewardAd = agent.rewardMap.get(item.getId());
                agent.rewardMap.remove(item.getId());
                // The shared reward flag is cleared on every open, before the null check, so a
                // result from an earlier video cannot carry into this one.
                agent.videoCompleted = false;
                if (rewardAd != null) {
                    RewardAdCallback callback = new RewardAdCallback(agent, item);
                    // The callback is kept on the ad so the close, data and interaction listeners
                    // attached below report to the same item.
                    rewardAd.adEventListener = callback;
                    rewardAd.rootView = (FrameLayout) LayoutInflater.from(rewardAd.context)
                            .inflate(R.layout.evtevel_native_reward_video_layout, null);
                    rewardAd.videoContainer = (FrameLayout) rewardAd.rootView.findViewById(R.id.media_container);
                    FrameLayout adContainer = (FrameLayout) rewardAd.rootView.findViewById(R.id.native_ad_container);
                    rewardAd.countDownView = (EvtevelCountDownView) rewardAd.rootView.findViewById(R.id.countDownView);
                    rewardAd.coverImage = (ImageView) rewardAd.rootView.findViewById(R.id.img_icon);
                    rewardAd.logoView = (ImageView) rewardAd.rootView.findViewById(R.id.img_log);
                    rewardAd.titleView = (TextView) rewardAd.rootView.findViewById(R.id.tv_tittle);
                    rewardAd.descView = (TextView) rewardAd.rootView.findViewById(R.id.tv_desc);
                    rewardAd.actionText = (TextView) rewardAd.rootView.findViewById(R.id.tv_btn);
                    rewardAd.volumeIcon = (ImageView) rewardAd.rootView.findViewById(R.id.voice_selector);
                    rewardAd.endCover = (ImageView) rewardAd.rootView.findViewById(R.id.img_close);
                    // The SDK's mediaView fills the media container, and its first child is
                    // cast to IJKVideoView; that child must exist, since videoView is used below
                    // without a null check.
                    rewardAd.videoContainer.addView(rewardAd.nativeData.mediaView, new FrameLayout.LayoutParams(-1, -1));
                    rewardAd.videoPlayer = (IJKVideoView) rewardAd.nativeData.mediaView.getChildAt(0);
                    // A receiver is created only once per ad object; it listens for screen on,
                    // screen off, user present and the ad's own extraAction on the video view's
                    // context, and receiverRegistered records that it is registered.
                    if (rewardAd.screenReceiver == null) {
                        rewardAd.screenReceiver = rewardAd.new ScreenReceiver();
                        FrameLayout videoView = rewardAd.videoPlayer;
                        if (videoView != null) {
                            if (rewardAd.receiverRegistered) {
                                videoView.getContext().unregisterReceiver(rewardAd.screenReceiver);
                                rewardAd.receiverRegistered = false;
                            }
                            IntentFilter filter = new IntentFilter();
                            filter.addAction("android.intent.action.SCREEN_ON");
                            filter.addAction("android.intent.action.SCREEN_OFF");
                            filter.addAction("android.intent.action.USER_PRESENT");
                            filter.addAction(rewardAd.restartAction);
                            rewardAd.videoPlayer.getContext().registerReceiver(rewardAd.screenReceiver, filter);
                            rewardAd.receiverRegistered = true;
                        }
                    }
                    // The countdown lasts as long as the video's reported duration, while
                    // plaqueVideo uses a fixed 5000.
                    rewardAd.countDownView.setTimeLength(rewardAd.videoPlayer.getDuration());
                    rewardAd.countDownView.start(0L);
                    // voiceOn is static, so the mute choice is shared by all RewardVideoAd
                    // instances; icon and player sound are set together so they agree.
                    if (RewardVideoAd.voiceOpen) {
                        rewardAd.volumeIcon.setImageResource(R.drawable.evtevel_volume_on);
                        rewardAd.nativeData.mediaView.setVoiceOpen(true);
                    } else {
                        rewardAd.volumeIcon.setImageResource(R.drawable.evtevel_volume_off);
                        rewardAd.nativeData.mediaView.setVoiceOpen(false);
                    }
                    rewardAd.volumeIcon.setOnClickListener(new RewardVoiceListener(rewardAd));
                    rewardAd.countDownView.setCountDownTimerListener(new RewardCountDownListener(rewardAd));
                    // Seeking to 0 restarts playback from the beginning each time the ad is shown.
                    rewardAd.videoPlayer.seekTo(0);
                    rewardAd.nativeData.attachToView(rewardAd.rootView, new RewardInteractionListener(callback));
                    // The inflated root view is stored in the static DisplayUtils.adView just
                    // before AdDisplayActivity is started, so only one such view is held there at
                    // a time.
                    DisplayUtils.adView = rewardAd.rootView;
                    Intent intent = new Intent(rewardAd.context, AdDisplayActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // NEW_TASK is always set here, which Android requires when startActivity is
                    // called from a context that is not an Activity.
                    rewardAd.context.startActivity(intent);
                    NativeData nativeData = rewardAd.nativeData;
                    // When iconUrl is set, the icon is loaded through PictureLoader and applied by
                    // RewardPictureListener; otherwise the bitmap is used for the icon,
                    // and it is always used for the logo.
                    if (nativeData.iconUrl != null) {
                        new PictureLoader(rewardAd.context)
                                .o0oOooO(rewardAd.nativeData.iconUrl, new RewardPictureListener(rewardAd));
                    } else {
                        rewardAd.coverImage.setImageBitmap(nativeData.bitmap);
                    }
                    rewardAd.logoView.setImageBitmap(rewardAd.nativeData.bitmap);
                    String title = rewardAd.nativeData.title;
                    // When the title or description is null its view is GONE instead of showing
                    // text.
                    if (title != null) {
                        rewardAd.titleView.setText(title);
                    } else {
                        rewardAd.titleView.setVisibility(View.GONE);
                    }
                    String desc = rewardAd.nativeData.description;
                    if (desc != null) {
                        rewardAd.descView.setText(desc);
                    } else {
                        rewardAd.descView.setVisibility(View.GONE);
                    }
                    TextView buttonView = rewardAd.actionText;
                    String buttonText = rewardAd.nativeData.buttonText;
                    // Only the last two characters of the SDK text are shown, so "ABCD" shows
                    // "CD"; the text must have at least two characters.
                    buttonView.setText(buttonText != null ? buttonText.substring(buttonText.length() - 2) : downloadText);
                    // Unit 0 is TypedValue.COMPLEX_UNIT_PX, so the size is the pixel value dp2px
                    // returns for 20 dp.
                    rewardAd.actionText.setTextSize(0, DisplayUtils.dp2px(rewardAd.context, 20.0F));
                    rewardAd.endCover.setOnClickListener(new RewardCloseListener(rewardAd, callback));
                    // Assigned last, after the views are filled, so RewardDataListener sees the
                    // finished rewardAd.
                    rewardAd.nativeData.adCallback = new RewardDataListener(rewardAd);
                    return;
                }
                item.onOpenFailed("", "video is null");
                return;
            }
            case "plaqueVideo": {
                // As with plaque, the cache entry is removed before the container check.
                PlaqueVideoAd plaqueVideoAd = agent.plaqueVideoMap.get(item.getId());
                agent.plaqueVideoMap.remove(item.getId());
                if (view != null && view.getActivity() != null) {
                    if (plaqueVideoAd != null) {
                        PlaqueVideoShowCallback showCallback = new PlaqueVideoShowCallback(item);
                        Log.e(plaqueVideoAd.tag, "--showInterstitial--");
                        plaqueVideoAd.rootView = (FrameLayout) LayoutInflater.from(plaqueVideoAd.context)
                                .inflate(R.layout.evtevel_native_plaque_video_layout, null);
                        plaqueVideoAd.videoContainer = (FrameLayout) plaqueVideoAd.rootView.findViewById(R.id.media_container);
                        plaqueVideoAd.countDownView = (EvtevelCountDownView) plaqueVideoAd.rootView.findViewById(R.id.countDownView);
                        plaqueVideoAd.replayButton = (ImageView) plaqueVideoAd.rootView.findViewById(R.id.img_close);
                        plaqueVideoAd.coverImage = (ImageView) plaqueVideoAd.rootView.findViewById(R.id.img_icon);
                        plaqueVideoAd.logoView = (ImageView) plaqueVideoAd.rootView.findViewById(R.id.img_log);
                        plaqueVideoAd.titleView = (TextView) plaqueVideoAd.rootView.findViewById(R.id.tv_tittle);
                        plaqueVideoAd.descView = (TextView) plaqueVideoAd.rootView.findViewById(R.id.tv_desc);
                        plaqueVideoAd.actionText = (TextView) plaqueVideoAd.rootView.findViewById(R.id.tv_btn);
                        plaqueVideoAd.volumeIcon = (ImageView) plaqueVideoAd.rootView.findViewById(R.id.voice_selector);
                        // The media view is attached before the voice state is applied, because
                        // setVoiceOpen is called on the same mediaView.
                        plaqueVideoAd.videoContainer.addView(plaqueVideoAd.nativeData.mediaView, new FrameLayout.LayoutParams(-1, -1));
                        if (PlaqueVideoAd.voiceOpen) {
                            plaqueVideoAd.volumeIcon.setImageResource(R.drawable.evtevel_volume_on);
                            plaqueVideoAd.nativeData.mediaView.setVoiceOpen(true);
                        } else {
                            plaqueVideoAd.volumeIcon.setImageResource(R.drawable.evtevel_volume_off);
                            plaqueVideoAd.nativeData.mediaView.setVoiceOpen(false);
                        }
                        plaqueVideoAd.volumeIcon.setOnClickListener(new PlaqueVideoVoiceListener(plaqueVideoAd));
                        plaqueVideoAd.videoPlayer = (IJKVideoView) plaqueVideoAd.nativeData.mediaView.getChildAt(0);
                        if (plaqueVideoAd.screenReceiver == null) {
                            plaqueVideoAd.screenReceiver = plaqueVideoAd.new ScreenReceiver();
                            FrameLayout videoView = plaqueVideoAd.videoPlayer;
                            if (videoView != null) {
                                if (plaqueVideoAd.receiverRegistered) {
                                    videoView.getContext().unregisterReceiver(plaqueVideoAd.screenReceiver);
                                    plaqueVideoAd.receiverRegistered = false;
                                }
                                IntentFilter filter = new IntentFilter();
                                filter.addAction("android.intent.action.SCREEN_ON");
                                filter.addAction("android.intent.action.SCREEN_OFF");
                                filter.addAction("android.intent.action.USER_PRESENT");
                                filter.addAction(plaqueVideoAd.restartAction);
                                plaqueVideoAd.videoPlayer.getContext().registerReceiver(plaqueVideoAd.screenReceiver, filter);
                                plaqueVideoAd.receiverRegistered = true;
                            }
                        }
                        // Unlike the reward video, the countdown is fixed at 5000 and
                        // PlaqueVideoCountDownListener also holds the show callback, so the
                        // countdown can report to the item.
                        plaqueVideoAd.countDownView.setTimeLength(5000L);
                        plaqueVideoAd.countDownView.start(0L);
                        plaqueVideoAd.countDownView.setCountDownTimerListener(new PlaqueVideoCountDownListener(plaqueVideoAd,
                                showCallback));
                        plaqueVideoAd.videoPlayer.seekTo(0);
                        plaqueVideoAd.nativeData.attachToView(plaqueVideoAd.rootView,
                                new PlaqueVideoInteractionListener(showCallback));
                        DisplayUtils.adView = plaqueVideoAd.rootView;
                        Intent intent = new Intent(plaqueVideoAd.context, AdDisplayActivity.class);
                        // NEW_TASK is added only for a non-Activity context; when the context is
                        // an Activity the new activity starts in its task.
                        if (!(plaqueVideoAd.context instanceof Activity)) {
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        }
                        plaqueVideoAd.context.startActivity(intent);
                        NativeData data = plaqueVideoAd.nativeData;
                        if (data.iconUrl != null) {
                            new PictureLoader(plaqueVideoAd.context)
                                    .o0oOooO(plaqueVideoAd.nativeData.iconUrl, new PlaqueVideoPictureListener(plaqueVideoAd));
                        } else {
                            plaqueVideoAd.coverImage.setImageBitmap(data.bitmap);
                        }
                        plaqueVideoAd.logoView.setImageBitmap(plaqueVideoAd.nativeData.bitmap);
                        String title = plaqueVideoAd.nativeData.title;
                        if (title != null) {
                            plaqueVideoAd.titleView.setText(title);
                        } else {
                            plaqueVideoAd.titleView.setVisibility(View.GONE);
                        }
                        String desc = plaqueVideoAd.nativeData.description;
                        if (desc != null) {
                            plaqueVideoAd.descView.setText(desc);
                        } else {
                            plaqueVideoAd.descView.setVisibility(View.GONE);
                        }
                        TextView buttonView = plaqueVideoAd.actionText;
                        String buttonText = plaqueVideoAd.nativeData.buttonText;
                        // Same rule as the reward branch: the last two characters of the SDK text,
                        // or the default text when it is null.
                        buttonView.setText(buttonText != null ? buttonText.substring(buttonText.length() - 2) : downloadText);
                        plaqueVideoAd.actionText.setTextSize(0, DisplayUtils.dp2px(plaqueVideoAd.context, 20.0F));
                        plaqueVideoAd.nativeData.adCallback = new PlaqueVideoDataListener(plaqueVideoAd);
                        return;
                    }
                    item.onOpenFailed("", "plaqueVideo is null");
                    return;
                }
                Log.i("EvtevelNewAgent", "VideoInterstitial ADContainer is null");
                item.onOpenFailed("", "ADContainer is null");
                return;
            }
            default:
                item.onOpenFailed("", "查无此类型");
                return;
        }
    }

    @Override
    public void closeAD(AdItem item) {
        int typeIndex;
        String adType = item.getType();
        switch (adType) {
            case "banner":
                typeIndex = 4;
                break;
            case "plaque":
                typeIndex = 5;
                break;
            case "splash":
                typeIndex = 0;
                break;
            case "msg":
                typeIndex = 1;
                break;
            case "icon":
                typeIndex = 2;
                break;
            case "video":
                typeIndex = 7;
                break;
            case "plaqueVideo":
                typeIndex = 6;
                break;
            case "miniVideo":
                typeIndex = 3;
                break;
            default:
                typeIndex = -1;
                break;
        }
        // Index 0 (splash) returns without calling onClosed.
        switch (typeIndex) {
            case 0:
                return;
            case 1:
                Log.i("EvtevelNewAgent", "Msg CloseMsg");
                item.onClosed();
                return;
            case 2:
            // Removes the cached view, which after openAD is the wrapper FrameLayout, from the map
            // and from its parent; onClosed is called even when nothing was cached.
            case 3: {
                Log.i("EvtevelNewAgent",
                        StringUtils.startBuilder("Close ").append(item.getType()).append(",id").append(item.getId()).toString());
                View adView = this.agent.viewMap.get(item.getId());
                if (adView != null) {
                    this.agent.viewMap.remove(item.getId());
                    if (adView.getParent() != null) {
                        ((ViewGroup) adView.getParent()).removeView(adView);
                    }
                }
                item.onClosed();
                return;
            }
            case 4:
                // Banner teardown is left to the shared cache, which is passed the item.
                this.agent.closeBanner(item);
                return;
            // Indices 5, 6, 7 and -1 reach this case, so these types get no close handling here.
            default:
                return;
        }
    }

    @Override
    public boolean onBackPressed() {
        return super.onBackPressed();
    }

    @Override
    public void loadAdSource(AdSourceParam adSource) {
    }

    @Override
    public void checkAD(AdItem item) {
    }

    /**
     * Does nothing with its arguments; splash loads and opens are failed in loadAD and openAD
     * instead.
     */
    public void openSplash(String appKey, String appId, String slotId, String openSlotId) {
    }
}
