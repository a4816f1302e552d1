/*
 * Adapts the com.qq.e ad SDK to the BaseAdapter contract under the name "gdt". init builds one
 * helper object per ad family, and loadAD dispatches on the AdItem type string to start an SDK
 * request. The splash and plaque branches store the SDK object in a helper map under the item id.
 * openAD dispatches on the same type string and looks ads up by that id, so an item must have been
 * loaded before it can open; banner and natBanner are the exception, being requested only when
 * opened. closeAD tears views down per type. The two splash singletons hold the flags that
 * onBackPressed reads, and openSplash drives the first-launch splash outside the load/open cycle.
 */
package com.norneVio.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.PixelFormat;
import android.graphics.Point;
import android.util.Log;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.qq.e.R;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.ads.cfg.BrowserType;
import com.qq.e.ads.cfg.DownAPPConfirmPolicy;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.nativ.ADSize;
import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.ads.nativ.NativeUnifiedAD;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.splash.SplashAD;
import com.brilavan.ad.common.ADManager;
import com.brilavan.ad.common.BaseAdapter;
import com.brilavan.ad.nat.NativeData;
import com.brilavan.ad.nat.NativeMsgView;
import com.brilavan.ad.nat.NativePlaqueView;

import java.util.ArrayList;

import lib.sdk.ad.core.AdSourceParam;
import ad.data.AdContainerView;
import ad.data.AdItem;
import ad.data.AppContext;
import ad.nativead.callback.TextNativeData;
import app.image.ImageLoader;
import ad.core.utils.common.screen.ScreenSize;
import ad.core.utils.ui.splash.LaunchViewProvider;
import ad.agent.AdAgentRegistry;
import ad.agent.BannerAdController;
import ad.agent.GdtNativeExpressListener;
import ad.agent.ExpressAdManager;
import ad.agent.AdDismissClickListener;
import ad.agent.GdtFullScreenAgent;
import ad.agent.GdtSplashListener;
import ad.agent.NativeAdRenderer;
import ad.gdt.agent.NativeBannerListener;
import ad.agent.NativeImageListener;
import ad.agent.NativeMsgCallback;
import ad.agent.NativeSplashView;
import ad.agent.UnifiedPlaqueListener;
import ad.agent.NativePlaqueListener;
import ad.agent.PlaqueVideoListener;
import ad.agent.RewardVideoManager;
import ad.agent.SdkInitializer;
import ad.agent.SplashAdController2;
import ad.agent.SplashAdListener;
import ad.agent.SplashAdListener2;
import ad.agent.SplashLayoutListener;
import ad.agent.UnifiedAdListener;
import ad.agent.BannerAdListener;
import ad.support.text.helper.StringHelper;
import base.support.ad.view.utils.AdViewUtils;

public class GDTAdapter extends BaseAdapter {

    /**
     * Serves natPlaque and plaqueVideo: loading is delegated to it, and openAD shows the
     * interstitial it keeps in adMap under the item id.
     */
    public GdtFullScreenAgent fullScreenAgent;
    /**
     * Serves plaque and banner; loadAD keeps plaque interstitials in its interstitialAds map by
     * item id, and openAD keeps the single current bannerView plus banner layouts by id.
     */
    public BannerAdController bannerAgent;
    /**
     * Serves the yuans type; openAD reads its expressViews by item id and records the inflated
     * wrapper in its containers map.
     */
    public ExpressAdManager expressAgent;
    /**
     * Serves msg, natBanner and the native splash path; nativeDataMap is keyed by item id, and the
     * plaque and msg open paths remove the entry, so that data is rendered at most once.
     */
    public NativeAdRenderer nativeAdAgent;
    /**
     * Despite its name this holds the splashAds map filled by loadAD("splash") and the
     * rewardVideoAds map read by openAD for video and natVideo.
     */
    public RewardVideoManager splashAgent;
    /**
     * Read only in closeAD for natVideo, where its slots map is keyed by the ad code rather than
     * the item id.
     */
    public AdAgentRegistry rewardVideoAgent;

    /**
     * Assigned only by showText; the float button's click listener reads it at click time.
     */
    public WindowManager windowManager;
    public Button floatButton;

    public String tag = "GDTAdapter";

    @Override
    public String getName() {
        // Identifies this adapter as "gdt".
        return "gdt";
    }

    @Override
    public void loadAdSource(AdSourceParam setting) {
        // Initializes the SDK with the source's app id; openSplash calls the same initializer on
        // its own, so a first-launch splash does not depend on this having run.
        SdkInitializer.init(setting.getAppId());

    }

    @Override
    public boolean init(Activity activity) {
        // The base class initializes first, then every helper is created afresh, so a second init
        // drops every ad loaded through the previous helpers. The method reports true in every
        // case.
        super.init(activity);
        splashAgent = new RewardVideoManager();
        expressAgent = new ExpressAdManager();
        nativeAdAgent = new NativeAdRenderer();
        bannerAgent = new BannerAdController();
        fullScreenAgent = new GdtFullScreenAgent();
        rewardVideoAgent = new AdAgentRegistry();
        new SparseArray<>();
        new SparseArray<>();
        return true;
    }

    /**
     * Adds a button as a floating window over the activity; tapping it removes that same view from
     * the window manager.
     */
    public void showText(Activity activity) {

        floatButton = new Button(activity);
        floatButton.setText("悬浮窗 Sam Rivers @CSDN");
        floatButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WindowManager wm = windowManager;
                wm.removeView(v);
            }
        });
        // The click listener reads windowManager when clicked, so assigning it after creating the
        // listener is fine.
        windowManager = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);

        WindowManager.LayoutParams params = new WindowManager.LayoutParams();

        params.gravity = Gravity.LEFT|Gravity.CENTER_VERTICAL;

        params.type = 2002;//使悬浮球一直悬浮
        params.format = PixelFormat.RGBA_8888;
        // FLAG_NOT_FOCUSABLE leaves key input with the window underneath the floating button.
        params.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        params.width = WindowManager.LayoutParams.WRAP_CONTENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
// 将悬浮窗控件添加到WindowManager
        windowManager.addView(floatButton, params);
    }

    @Override
    public void checkAD(AdItem ad) {

    }

    @Override
    public void loadAD(AdItem ad) {
        // Types that match no case are ignored, with no load callback to the item.
        String type = ad.getType();
        Log.i(tag,"loadAD type "+type);
        switch (type){
            case "splash":{
                RewardVideoManager videoAgent = splashAgent;
                SplashAD splashAD = new SplashAD(AppContext.getInstance().context, ad.getCode(),
                        new GdtSplashListener(videoAgent, ad));
                // fetchAdOnly loads without displaying; the SplashAD is kept under the item id so
                // openAD("splash") can show it later inside a container.
                splashAD.fetchAdOnly();
                videoAgent.splashAds.put(ad.getId(), splashAD);
            }break;
            case "plaque": {
                BannerAdController plaqueAgent = bannerAgent;
                Log.d(plaqueAgent.tag, "code = " + ad.getCode());
                // Interstitials are built on the activity currently held by AppContext, not on a
                // container, since none is available at load time.
                UnifiedInterstitialAD interstitialAD = new UnifiedInterstitialAD(AppContext.getInstance().getActivity(),
                        ad.getCode(), new UnifiedPlaqueListener(plaqueAgent, ad));
                Log.i(plaqueAgent.tag, "Plaque type is video");
                VideoOption.Builder builder = new VideoOption.Builder();
                builder.setAutoPlayMuted(true);
                builder.setAutoPlayPolicy(1);
                builder.setEnableDetailPage(false);
                builder.setNeedCoverImage(true);
                builder.setNeedProgressBar(true);
                interstitialAD.setVideoOption(builder.build());
                interstitialAD.setVideoPlayPolicy(1);
                interstitialAD.setMaxVideoDuration(10);
                interstitialAD.setMediaListener(new PlaqueVideoListener(plaqueAgent));
                interstitialAD.loadAD();
                // Stored by item id; openAD("plaque") shows it from this map.
                plaqueAgent.interstitialAds.put(ad.getId(), interstitialAD);
            }break;
            case "msg":{
                NativeAdRenderer msgAgent = nativeAdAgent;
                Log.i(msgAgent.tag, "广告code = " + ad.getCode());
                NativeUnifiedAD nativeUnifiedAD = new NativeUnifiedAD(AppContext.getInstance().context, ad.getCode(),
                        new UnifiedAdListener(msgAgent, ad));
                nativeUnifiedAD.setVideoPlayPolicy(1);
                nativeUnifiedAD.setVideoADContainerRender(1);
                nativeUnifiedAD.setMinVideoDuration(5);
                nativeUnifiedAD.setMaxVideoDuration(60);
                // Requests one ad. Nothing is stored here; the result goes to UnifiedAdListener
                // together with the renderer and item.
                nativeUnifiedAD.loadData(1);
            }break;
            case "banner":
            case "natBanner": {
                // banners are requested when they are opened
                ad.setLoaded();
            }break;
            case "yuans":{
                ExpressAdManager msgExpressAgent = expressAgent;
                Log.i("GDTNativeExpressAgent", "loadMsg");
                ADSize size = new ADSize(-1, -2);
                NativeExpressAD expressAD = new NativeExpressAD(AppContext.getInstance().context, size, ad.getCode(),
                        new GdtNativeExpressListener(msgExpressAgent, ad));
                expressAD.setVideoPlayPolicy(1);
                VideoOption.Builder builder = new VideoOption.Builder();
                builder.setAutoPlayMuted(true);
                builder.setDetailPageMuted(true);
                builder.setAutoPlayPolicy(1);
                builder.setEnableDetailPage(false);
                builder.setNeedCoverImage(true);
                builder.setNeedProgressBar(true);
                expressAD.setVideoOption(builder.build());
                expressAD.setMinVideoDuration(5);
                expressAD.setMaxVideoDuration(60);
                expressAD.setBrowserType(BrowserType.Inner);
                expressAD.setDownAPPConfirmPolicy(DownAPPConfirmPolicy.NOConfirm);
                // Requests a single express ad; the listener receives the manager and item, and
                // openAD("yuans") later reads the view from expressViews by the item id.
                expressAD.loadAD(1);
            }
            break;
            case "natPlaque":
            case "plaqueVideo":{
                // Both native and video plaques use the full-screen interstitial path.
                fullScreenAgent.loadAd(ad);
            }break;
            case "video":
            case "natVideo":{
                // Reward video loading is delegated; openAD reads the result from rewardVideoAds.
                splashAgent.loadVideo(ad);
            }break;
        }

    }

    @Override
    public void openAD(AdItem ad, AdContainerView adContainer) {
        // Unknown types do nothing and report nothing to the item.
        String type = ad.getType();//Type
        Log.i(tag,"openAD type "+type+",openType="+ad.getOpenType());
        switch (type){
            case "splash":{
                RewardVideoManager videoAgent = splashAgent;
                if (adContainer != null && adContainer.getActivity() != null) {
                    if (videoAgent.splashAds.get(ad.getId()) != null) {
                        SplashAdController2 controller = SplashAdController2.getInstance();
                        SplashAD splashAD = videoAgent.splashAds.get(ad.getId());
                        // showing is raised before any view exists, so onBackPressed reports true
                        // for the whole time the awakened splash is in progress.
                        controller.showing = true;
                        Log.i("GDTSplash", "Open awaken splash");
                        RelativeLayout oldLayout = controller.adLayout;
                        // Only one awakened splash lives in the singleton: a previous layout is
                        // detached and its item is closed before the new item takes over the
                        // callback slot.
                        if (oldLayout != null) {
                            ViewGroup parent = (ViewGroup) oldLayout.getParent();
                            if (parent != null) {
                                parent.removeView(controller.adLayout);
                            }
                            AdItem oldAd = controller.callback;
                            if (oldAd != null) {
                                oldAd.setClosed();
                            }
                        }
                        controller.callback = ad;
                        controller.adLayout = (RelativeLayout) adContainer.getActivity().getLayoutInflater()
                                .inflate(R.layout.gdt_activity_splash, null);
                        // The container and skip view ids are resolved by name at runtime in the
                        // app's package instead of through compiled R constants.
                        int containerId = AppContext.getInstance().context.getResources()
                                .getIdentifier("splash_container", "id",
                                        AppContext.getInstance().getActivity().getPackageName());
                        int skipId = AppContext.getInstance().context.getResources()
                                .getIdentifier("skip_view", "id",
                                        AppContext.getInstance().getActivity().getPackageName());
                        adContainer.addADView(controller.adLayout, "splash");
                        controller.container = (ViewGroup) controller.adLayout.findViewById(containerId);
                        controller.skipText = (TextView) controller.adLayout.findViewById(skipId);
                        // The skip text is hidden and the container made visible before showing;
                        // the ad itself appears only after the layout pass triggers
                        // SplashLayoutListener.
                        controller.skipText.setVisibility(View.INVISIBLE);
                        controller.container.setVisibility(View.VISIBLE);
                        // the splash is shown once its container has been laid out
                        controller.container.getViewTreeObserver()
                                .addOnGlobalLayoutListener(new SplashLayoutListener(controller, splashAD));
                    } else {
                        // No stored SplashAD means loadAD("splash") was never run for this id.
                        ad.openFail("", "Splash is null");
                    }
                } else {
                    Log.i("GDTAgent", "Splash open failed,adContainer is null");
                    ad.openFail("", "adContainer is null");
                }
            }break;
            case "natSplash":{
                openNativeSplash(ad, adContainer);
            }break;
            case "banner": {
                BannerAdController bannerController = bannerAgent;
                // The flag is raised before the container check, so it is set even when opening
                // fails.
                bannerController.bannerOpened = true;
                if (adContainer != null && adContainer.getActivity() != null) {
                    // A new banner view replaces the controller's single bannerView each time a
                    // banner opens.
                    bannerController.bannerView = new UnifiedBannerView(adContainer.getActivity(), ad.getCode(),
                            new BannerAdListener(bannerController, ad));
                    bannerController.bannerView.loadAD();
                    if (bannerController.bannerOpened) {
                        FrameLayout bannerLayout = new FrameLayout(adContainer.getActivity());
                        bannerLayout.setId(R.id.dn_id_banner);
                        UnifiedBannerView bannerView = bannerController.bannerView;
                        Activity activity = adContainer.getActivity();
                        Point point = new Point();
                        activity.getWindowManager().getDefaultDisplay().getSize(point);
                        int screenWidth = point.x;
                        // Keeps a 6.4:1 banner ratio across the full screen width; with 1080 px
                        // the height is round(168.75) = 169 px.
                        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(screenWidth,
                                Math.round(screenWidth / 6.4F));
                        params.gravity = Gravity.CENTER;
                        bannerLayout.addView(bannerView, params);
                        new FrameLayout.LayoutParams(-1, AdViewUtils.dp2px(AppContext.getInstance().context, 50.0F))
                                .gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
                        adContainer.addADView(bannerLayout, "banner");
                        // Each banner layout is kept by item id on the controller; the controller
                        // is what later closes the banner.
                        bannerController.bannerLayouts.put(ad.getId(), bannerLayout);
                    }
                } else {
                    ad.openFail("", "container or container's activity is null");
                    Log.i(bannerController.tag, "container or container's activity is null");
                }
            }break;
            case "natBanner": {
                openNativeBanner(ad, adContainer);
            }break;
            case "yuans":{
                ExpressAdManager msgAgent = expressAgent;
                NativeExpressADView expressView = msgAgent.expressViews.get(ad.getId());
                if (expressView != null) {
                    FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(-1, -1);
                    // These four params are parsed as integers, so a non-numeric value throws
                    // NumberFormatException out of openAD before anything is added.
                    int x = Integer.valueOf(ad.getParam("x"));
                    int y = Integer.valueOf(ad.getParam("y"));
                    int width = Integer.valueOf(ad.getParam("width"));
                    int height = Integer.valueOf(ad.getParam("height"));
                    params.width = width;
                    // The video height for the slot width at 16:9, for example 1080 × 720 / 1280 =
                    // 607.
                    int videoHeight = width * 720 / 1280;
                    // A slot taller than the video plus an 8dp margin is shrunk to that size, and
                    // the view is moved down to stay centred. With height 800 and 8dp = 24px, the
                    // height becomes 631 and y grows by (800 - 631) / 2 = 84.
                    if (height > msgAgent.dpToPx(8.0F) + videoHeight) {
                        params.height = msgAgent.dpToPx(8.0F) + videoHeight;
                        y += (height - params.height) / 2;
                    } else {
                        params.height = height;
                    }
                    // Only the left and top margins position the view; x and y are offsets inside
                    // the container.
                    params.setMargins(x, y, -1, -1);
                    Log.i("GDTNativeExpressAgent",
                            "openMsg  x=" + x + " y=" + y + " width=" + width + " height" + height);
                    Context context = AppContext.getInstance().context;
                    int layoutId = context.getResources()
                            .getIdentifier("gdt_native_m_msg", "layout", context.getPackageName());
                    FrameLayout msgLayout = (FrameLayout) LayoutInflater.from(context).inflate(layoutId, null);
                    ((FrameLayout) msgLayout.findViewById(context.getResources()
                            .getIdentifier("fl_adContainer", "id", context.getPackageName())))
                            .addView(expressView);
                    ((ImageView) msgLayout.findViewById(context.getResources()
                            .getIdentifier("img_close", "id", context.getPackageName())))
                            .setOnClickListener(new AdDismissClickListener(msgAgent, ad));
                    adContainer.addADView(msgLayout, "yuans");
                    expressView.setBackgroundColor(context.getResources().getColor(R.color.white));
                    ad.openSuccess();
                    // The wrapper is kept by item id so closeAD("yuans") can find it through
                    // closeMsg.
                    msgAgent.containers.put(ad.getId(), msgLayout);
                } else {
                    ad.openFail("", "msgView is null");
                }
            }break;
            case "msg":{
                // native ads are rendered according to the requested open type
                switch (ad.getOpenType()) {
                    case "splash":
                        openNativeSplash(ad, adContainer);
                        break;
                    case "plaque":
                        openNativePlaque(ad, adContainer);
                        break;
                    case "banner":
                        openNativeBanner(ad, adContainer);
                        break;
                    case "msg":
                        openNativeMsg(ad, adContainer);
                        break;
                    default:
                        break;
                }
            }
            break;
            case "plaque": {
                UnifiedInterstitialAD interstitialAD = bannerAgent.interstitialAds.get(ad.getId());
                if (interstitialAD != null && adContainer != null && adContainer.getActivity() != null) {
                    // Success and failure for the shown interstitial arrive through the
                    // UnifiedPlaqueListener attached at load time.
                    interstitialAD.show(adContainer.getActivity());
                } else {
                    ad.openFail("", "unifiedInterstitialAD is null or container|container's activity is null");
                }
            }break;
            case "plaqueVideo":
            case "natPlaque":{
                GdtFullScreenAgent fullScreen = fullScreenAgent;
                Log.i(fullScreen.logTag, "open unified FullScreenIntersitial");
                UnifiedInterstitialAD interstitialAD = fullScreen.adMap.get(ad.getId());
                if (interstitialAD != null && adContainer != null && adContainer.getActivity() != null) {
                    interstitialAD.showFullScreenAD(adContainer.getActivity());
                } else {
                    // On failure the entry is dropped from adMap, so a later open of the same id
                    // fails until it is loaded again; the plain plaque branch does not remove its
                    // entry.
                    fullScreen.adMap.remove(ad.getId());
                    ad.openFail("", "unifiedInterstitialAD is null");
                }
            }break;
            case "video":
            case "natVideo":{
                RewardVideoManager videoAgent = splashAgent;
                // sameAdLimited is cleared on every video open attempt, before any check.
                videoAgent.sameAdLimited = false;
                RewardVideoAD rewardVideoAD = videoAgent.rewardVideoAds.get(ad.getId());
                // hasShown makes each loaded reward video playable once; a second open of the same
                // id falls to the failure branch.
                if (rewardVideoAD != null && !rewardVideoAD.hasShown() && adContainer != null
                        && adContainer.getActivity() != null) {
                    rewardVideoAD.showAD(adContainer.getActivity());
                } else {
                    // The message names the first failed check in order; for a loaded but already
                    // shown video it reads "rewardVideoAD hasShown" even if the container is also
                    // null.
                    ad.openFail("",
                            rewardVideoAD == null ? "rewardVideoAD is null"
                            : rewardVideoAD.hasShown() ? "rewardVideoAD hasShown"
                            : adContainer == null ? "container is null"
                            : adContainer.getActivity() == null ? "container.getActivity is null"
                            : "openVideo  unknow error");
                }
            }break;
        }
    }

    /**
     * The native data is read but, unlike the plaque and msg paths, not removed. Rendering
     * continues in NativeImageListener after the first image loads, and that listener receives the
     * renderer, container, data and item.
     */
    private void openNativeSplash(AdItem ad, AdContainerView adContainer) {
        NativeAdRenderer splashRenderer = nativeAdAgent;
        if (adContainer != null && adContainer.getActivity() != null) {
            TextNativeData nativeData = splashRenderer.nativeDataMap.get(ad.getId());
            if (nativeData != null) {
                String rendererTag = splashRenderer.tag;
                StringHelper.logAd(ad, new StringBuilder("open splash,id:"), rendererTag);
                // Only the first entry of the image list is used.
                String firstImage = nativeData.mImageList.get(0);
                String imageUrl = firstImage == null ? nativeData.mImageList.get(0) : firstImage;
                ImageLoader.shared().loadImage(AppContext.getInstance().context, imageUrl, 2,
                        new NativeImageListener(splashRenderer, adContainer, nativeData, ad));
            } else {
                ad.openFail("", "nativeBean is null");
            }
        } else {
            Log.i(splashRenderer.tag, "Splash open failed,adContainer is null");
            ad.openFail("", "adContainer is null");
        }
    }

    /**
     * A native banner is requested only when it is opened, one ad at a time, on the container's
     * activity; the listener receives the container so the banner can be placed there once it
     * arrives.
     */
    private void openNativeBanner(AdItem ad, AdContainerView adContainer) {
        NativeAdRenderer bannerRenderer = nativeAdAgent;
        // Set before the container check, so the flag is raised even when the open fails.
        bannerRenderer.bannerOpened = true;
        Log.i(bannerRenderer.tag, "open banner");
        if (adContainer != null && adContainer.getActivity() != null) {
            new NativeUnifiedAD(adContainer.getActivity(), ad.getCode(),
                    new NativeBannerListener(bannerRenderer, ad, adContainer)).loadData(1);
            return;
        }
        ad.openFail("", "ADContainer is null");
    }

    /**
     * Sizes a native plaque from the screen and the picture ratio, then builds and registers the
     * view. failMessage starts as the container error and changes only when the container is
     * present but no data is stored.
     */
    private void openNativePlaque(AdItem ad, AdContainerView adContainer) {
        NativeAdRenderer plaqueRenderer = nativeAdAgent;
        String failMessage = "adContainer is null";
        if (adContainer != null && adContainer.getActivity() != null) {
            adContainer.getActivity();
            ScreenSize screenSize = AdViewUtils.getScreenSize(AppContext.getInstance().context);
            int screenWidth = screenSize.width;
            int screenHeight = screenSize.height;
            // the plaque takes 90% of the shorter screen side
            if (screenWidth > screenHeight) {
                plaqueRenderer.plaqueWidth = screenHeight * 9 / 10;
            } else {
                plaqueRenderer.plaqueWidth = screenWidth * 9 / 10;
            }
            TextNativeData nativeData = plaqueRenderer.nativeDataMap.get(ad.getId());
            // The entry is removed before the null check, so a second open of the same id always
            // fails with "Plaque data is null".
            plaqueRenderer.nativeDataMap.remove(ad.getId());
            if (nativeData != null) {
                // Without an underlying unified object the plaque stays square, with height equal
                // to its width.
                int plaqueHeight = plaqueRenderer.plaqueWidth;
                // The stored data object must be a NativeUnifiedADData, otherwise the cast throws.
                NativeUnifiedADData unifiedData = (NativeUnifiedADData) nativeData.data;
                if (unifiedData != null) {
                    // The height keeps the picture ratio plus a 54dp strip; for a 1280 × 720
                    // picture at width 972 that is 972 × 720 / 1280 = 546, plus dpToPx(54) (162 px
                    // at a density of 3), giving 708.
                    plaqueHeight = plaqueRenderer.dpToPx(54.0F) + (int) ((float) plaqueRenderer.plaqueWidth
                            * unifiedData.getPictureHeight() / unifiedData.getPictureWidth());
                    String rendererTag = plaqueRenderer.tag;
                    StringHelper.appendAndLog(new StringBuilder("unifiedHeight=")
                            .append(unifiedData.getPictureHeight()).append(",unifiedWidth=")
                            .append(unifiedData.getPictureWidth()).append("dp54=")
                            .append(plaqueRenderer.dpToPx(54.0F)).append(",width="), plaqueRenderer.plaqueWidth,
                            ",height=", plaqueHeight, rendererTag);
                }
                NativePlaqueView plaqueView = new NativePlaqueView(adContainer.getActivity());
                plaqueView.show(nativeData, plaqueRenderer.plaqueWidth, plaqueHeight);
                plaqueView.setClickCloseListener(new NativePlaqueListener(plaqueRenderer, ad));
                ArrayList<View> clickViews = new ArrayList<>();
                clickViews.add(plaqueView);
                // The plaque itself plus the child views the renderer collects become the
                // clickable set passed to registerView.
                plaqueRenderer.collectClickViews(clickViews, plaqueView);
                nativeData.registerView(plaqueView, clickViews, (FrameLayout.LayoutParams) plaqueView.getLayoutParams());
                return;
            }
            failMessage = "Plaque data is null";
        }
        ad.openFail("", failMessage);
    }

    /**
     * Renders a message ad from the stored native data. adContainer must be non-null here, because
     * it is not checked before addADView.
     */
    private void openNativeMsg(AdItem ad, AdContainerView adContainer) {
        NativeAdRenderer msgRenderer = nativeAdAgent;
        NativeData nativeData = msgRenderer.nativeDataMap.get(ad.getId());
        if (nativeData != null) {
            // Removed once found, so each loaded native message can be opened once.
            msgRenderer.nativeDataMap.remove(ad.getId());
            NativeMsgView msgView = new NativeMsgView(AppContext.getInstance().context);
            // The view is kept by id so closeAD("msg") can remove it through closeMsg.
            msgRenderer.msgViews.put(ad.getId(), msgView);
            msgView.bind(nativeData, ad);
            msgView.setClickCloseListener(new NativeMsgCallback(msgRenderer, ad));
            ArrayList<View> clickViews = new ArrayList<>();
            clickViews.add(msgView);
            nativeData.registerView(msgView, clickViews, msgView.getLayoutParams());
            adContainer.addADView(msgView, "msg");
            ad.openSuccess();
            return;
        }
        ad.openFail("", "NativeAdData is null");
    }

    @Override
    public void closeAD(AdItem ad) {
        String type = ad.getType();//Type
        Log.i(tag,"Close type "+type+",openType="+ad.getOpenType());
        switch (type){
            case "splash":{
                ad.setClosed();
                // The item is marked closed before the singleton tears its splash views down.
                SplashAdController2.getInstance().close();
            }break;
            case "natSplash":{
                ad.setClosed();
                NativeSplashView splashView = NativeSplashView.getInstance();
                // Clearing loading stops onBackPressed from reporting the native splash, and the
                // layout reference is dropped after removal so a new splash can inflate its own.
                splashView.loading = false;
                AdViewUtils.removeFromParent(splashView.layout);
                splashView.layout = null;
            }break;
            case "banner": {
                bannerAgent.closeBanner(ad);
            }break;
            case "natBanner": {
                nativeAdAgent.closeBanner(ad);
            }break;
            case "yuans":{
                expressAgent.closeMsg(ad);
            }break;
            case "msg":{
                nativeAdAgent.closeMsg(ad);
            }break;
            case "plaque":
            case "natPlaque":
            case "plaqueVideo":
            case "video":
                // nothing to release here
                break;
            case "natVideo":{
                AdAgentRegistry videoAgent = this.rewardVideoAgent;
                // Slots are looked up by ad code, not item id, so items sharing a code share one
                // slot.
                AdAgentRegistry.Slot state = videoAgent.slots.get(ad.getCode());
                if (state != null && state.ready) {
                    // Closing a natVideo reports the outcome: success only when the slot is marked
                    // ready, otherwise a failure about an incomplete video or reward.
                    ad.openSuccess();
                } else {
                    ad.openFail("", "Video is not complete or reward");
                }
                Log.i(videoAgent.tag, "Video onAdClosed:" + ad.getCode());
                // The position is closed through ADManager before the item itself is marked
                // closed.
                ADManager.getInstance().closeAD(ad.getPositionName());
                ad.setClosed();
            }break;
        }
    }

    @Override
    public boolean onBackPressed(){

        // The non-short-circuit | reads both singletons every time; the result is true while
        // either the SDK splash is showing or a native splash is loading.
        return SplashAdController2.getInstance().showing|NativeSplashView.getInstance().loading;

    }

    //首次进入APP
    public void openSplash(String code,String appId,String decrypt,String openType) {

        if(openType.equals("splash")){
            Log.i("SHLog","gdt开屏GDTSplash");
            SplashAdController2 controller = SplashAdController2.getInstance();
            Log.i("GDTSplash", "Open first splash");
            SdkInitializer.init(appId);
            // showing is raised even when the ids are missing; the failure branch then hands the
            // singleton to release.
            controller.showing = true;
            if (appId != null && appId.length() != 0 && code != null && code.length() != 0) {
                controller.posId = code;
                controller.adLayout = (RelativeLayout) AppContext.getInstance().getActivity().getLayoutInflater()
                        .inflate(R.layout.gdt_activity_splash, null);
                int containerId = AppContext.getInstance().getActivity().getResources()
                        .getIdentifier("splash_container", "id", AppContext.getInstance().getActivity().getPackageName());
                int skipId = AppContext.getInstance().getActivity().getResources()
                        .getIdentifier("skip_view", "id", AppContext.getInstance().getActivity().getPackageName());
                AppContext.getInstance().getLayout("splash").addView(controller.adLayout,
                        new ViewGroup.LayoutParams(-1, -1));
                controller.container = (ViewGroup) controller.adLayout.findViewById(containerId);
                // The launch view fills the splash container before the ad is fetched.
                controller.container.addView(LaunchViewProvider.getInstance()
                        .getLaunchView(AppContext.getInstance().getActivity(), false));
                controller.skipText = (TextView) controller.adLayout.findViewById(skipId);
                controller.skipText.setVisibility(View.INVISIBLE);
                Activity activity = AppContext.getInstance().getActivity();
                ViewGroup splashContainer = controller.container;
                TextView skipView = controller.skipText;
                // fetchAndShowIn loads and displays in one step, with the hidden skip text handed
                // to the SDK.
                new SplashAD(activity, skipView, code, new SplashAdListener(controller), 0).fetchAndShowIn(splashContainer);
            } else {
                // With an empty app id or code, a pending item, if any, is failed and closed
                // before the controller is released.
                AdItem currentAd = controller.callback;
                if (currentAd != null) {
                    currentAd.openFail("", "appId or code is null");
                    controller.callback.setClosed();
                }
                controller.release();
            }
        }
        else {
            Log.i("SHLog","gdt开屏GDTNativeRendererSplash");
            NativeSplashView splashView = NativeSplashView.getInstance();
            // loading is raised first, so back presses are reported as handled while the native
            // splash loads.
            splashView.loading = true;
            Log.i("GDTNativeSplash", "Open first splash");
            SdkInitializer.init(appId);
            splashView.inflateView(AppContext.getInstance().getActivity(), null);
            splashView.adId = code;
            // SplashAdListener2 gets the view and code; the one requested ad is rendered through
            // it.
            NativeUnifiedAD nativeUnifiedAD = new NativeUnifiedAD(AppContext.getInstance().context, code,
                    new SplashAdListener2(splashView, code));
            nativeUnifiedAD.setVideoPlayPolicy(1);
            nativeUnifiedAD.setVideoADContainerRender(1);
            nativeUnifiedAD.loadData(1);
            // The countdown is shown and brought to the front right away, before the ad data
            // arrives.
            splashView.countDownView.show();
            splashView.countDownView.bringToFront();
        }

    }


}
