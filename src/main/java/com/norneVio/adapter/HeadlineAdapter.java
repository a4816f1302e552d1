/*
 * Connects the TTAdSdk ad library to the BaseAdapter contract, dispatching on the AdItem's type
 * string. loadAD builds an AdSlot for that type and passes it to the SDK together with a listener
 * object that receives one of four caches and the item. openAD later reads the cached ad, data or
 * view for the same adParam.getId(), usually removes it, and shows it in the activity of the given
 * AdContainerView. closeAD removes what was shown and finishes the item. Splash state is kept in
 * the HeadlineAdSlot and HeadlineSplashHost singletons, which openSplash drives directly and
 * onBackPressed reports. init must run first because it creates the caches that every other method
 * reads.
 */
package com.norneVio.adapter;

import android.app.Activity;
import android.app.Application;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.bytedance.sdk.openadsdk.TTSplashAd;
import com.brilavan.ad.common.BaseAdapter;
import com.brilavan.ad.nat.NativeData;
import com.brilavan.ad.nat.NativeMsgView;
import com.brilavan.ad.nat.NativePlaqueView;

import java.util.ArrayList;

import ad.agent.PlaqueAdListener;
import ad.agent.SplashAdController;
import ad.agent.BannerFeedListener;
import ad.agent.MessageAdCache;
import ad.agent.HeadlineSplashHost;
import ad.agent.AdViewManager;
import ad.agent.HeadlineExpressAdListener;
import ad.agent.FullScreenVideoCache;
import ad.agent.PlaqueCloseListener;
import ad.agent.HeadlineSplashFeedListener;
import ad.agent.HeadlineSplashListener;
import ad.agent.ExpressSplashListener;
import ad.agent.headline.RewardVideoInteractionListener;
import ad.agent.HeadlineAdSlot;
import ad.agent.headline.CityItemBinding;
import ad.agent.headline.FullScreenVideoInteractionListener;
import ad.agent.headline.PlaqueExpressAdListener;
import ad.agent.DislikeCallback;
import ad.agent.AppDownloadListener;
import ad.agent.NativeBannerAdListener;
import ad.agent.ExpressAdLoadListener;
import ad.agent.DislikeCallback2;
import ad.agent.NativeAdStore;
import ad.agent.FeedAdLoader;
import ad.agent.NativeMsgCloseListener;
import ad.agent.AdClickListener;
import ad.agent.NativePlaqueCallback;
import ad.agent.FullScreenVideoLoadListener;
import ad.agent.AdSdkInitializer;
import base.support.ad.view.utils.AdViewUtils;
import lib.sdk.ad.core.AdSourceParam;
import ad.data.AdItem;
import ad.data.AppContext;
import ad.data.AdContainerView;
import ad.nativead.callback.TextNativeData;
import ad.core.utils.common.screen.ScreenSize;
import app.channel.config.SplashConfig;
import app.image.ImageLoader;
import net.pmandroidctt.dlctsalgebra.bkm.R;

/**
 * One adapter instance holds a cache per ad family. Within each cache, entries are keyed by AdItem
 * id, so a load and the open that follows it must use the same item id.
 */
public class HeadlineAdapter extends BaseAdapter {
    /**
     * Native cache shared by natSplash, natBanner and natPlaque: nativeAds, bitmaps, renderers,
     * adCount, currentId and the active flag.
     */
    public NativeAdStore nativeAdManager;
    /**
     * Express cache used by splash, plaque, yuans, banner and video. It holds the screen size and
     * the last yuans width and height that later loads reuse.
     */
    public AdViewManager expressAdManager;
    /**
     * Cache for the msg type in every openType, and the target of getNativeAd.
     */
    public MessageAdCache messageAdManager;
    /**
     * Cache for plaqueVideo. Its adWidth and adHeight are set on each load.
     */
    public FullScreenVideoCache fullScreenVideoManager;
    public String logTag = "HeadlineAdapter";


    @Override
    public boolean init(Activity activity) {
        // The caches exist only from this point, so a load, open or close that runs before init
        // reads a null field and throws.
        expressAdManager = new AdViewManager();
        messageAdManager = new MessageAdCache();
        fullScreenVideoManager = new FullScreenVideoCache();
        nativeAdManager = new NativeAdStore();

        new SparseArray<>();
        new SparseArray<>();
        new SparseArray<>();
        super.init(activity);
        // Always reports success once the caches are built and the base class is initialised.
        return true;
    }

    @Override
    public void loadAdSource(AdSourceParam adSourceParam) {
        // Only starts the SDK with the app id from the source parameters. No ad is requested here.
        AdSdkInitializer.getInstance().initSdk(adSourceParam.getAppId());
    }

    @Override
    public void loadAD(AdItem adParam) {
        // The type string selects the branch. A type with no case reaches the default branch and
        // is reported as an error against the item's code id.
        String adType = adParam.getAdType();
        Log.i(logTag, "loadAD type " + adType);
        switch (adType) {
            case "splash": {
                AdViewManager admanager = this.expressAdManager;
                // Refreshes screenWidth and screenHeight, because the landscape slot below passes
                // them as the accepted image size.
                admanager.readScreenSize();
                Application application = AppContext.getInstance().application;
                int ori = application.getResources().getConfiguration().orientation;
                AdSlot.Builder builds = new AdSlot.Builder().setCodeId(adParam.getCodeId()).setSupportDeepLink(true);
                // In landscape the slot gets orientation 2 and the current screen size. In any
                // other orientation it gets orientation 1 and a fixed 1080x1920 image, whatever
                // the device size.
                AdSlot.Builder adSlotBuilder = ori == Configuration.ORIENTATION_LANDSCAPE ? builds.setOrientation(2).setImageAcceptedSize(admanager.screenWidth, admanager.screenHeight) : builds.setOrientation(1).setImageAcceptedSize(1080, 1920);
                AdSlot adSlot = adSlotBuilder.build();
                // 5000 is the timeout argument of loadSplashAd. The listener receives the express
                // cache, and openAD "splash" later looks for the ad in its splashAds by this
                // item's id.
                TTAdSdk.getAdManager().createAdNative(AppContext.getInstance().application).loadSplashAd(adSlot, new ExpressSplashListener(admanager, adParam), 5000);
            }
            break;
            case "natSplash": {
                NativeAdStore adManager = this.nativeAdManager;
                AdSlot.Builder builder = new AdSlot.Builder().setCodeId(adParam.getCodeId()).setSupportDeepLink(true);
                Application application = AppContext.getInstance().application;
                // Portrait asks for a 1080x1920 image and landscape asks for 1920x1080. The size
                // has to match the orientation the splash will be drawn in.
                if (AdViewUtils.isPortrait(application)) {
                    builder = builder.setImageAcceptedSize(1080, 1920);
                } else {
                    builder.setImageAcceptedSize(1920, 1080);
                }
                AdSlot adSlot = builder.build();
                // openAD "natSplash" shows the ad only if both nativeAds and bitmaps in this cache
                // hold an entry for the item id.
                TTAdSdk.getAdManager().createAdNative(AppContext.getInstance().application).loadFeedAd(adSlot, new FeedAdLoader(adManager, adParam));
            }
            break;
            case "banner": {
                // No request is made at load time. The banner express ad is fetched in openAD, so
                // every open of a banner starts a new request.
                adParam.markLoading();
            }
            break;
            case "natBanner": {
                // As with banner, natBanner only marks the item as loading here. The native
                // request is sent from openAD.
                adParam.markLoading();
            }
            break;
            case "natPlaque": {
                NativeAdStore adManager = this.nativeAdManager;
                Log.i("HeadlineNativeAgent", "load NativeIntersitial    adParam.getId:" + adParam.getId());
                ScreenSize size = AdViewUtils.getScreenSize(AppContext.getInstance().application);
                // adCount ends up as the shorter screen side. For a 1080x2340 screen it is 1080,
                // and openAD "natPlaque" later sizes the view to 80% of it, 864.
                adManager.adCount = size.width;
                if (adManager.adCount > size.height) {
                    adManager.adCount = size.height;
                }
                // Requests a native ad of type 2 with a square 690x690 image. openAD "natPlaque"
                // expects the renderer for this id in renderers.
                TTAdSdk.getAdManager().createAdNative(AppContext.getInstance().application).loadNativeAd(new AdSlot.Builder().setCodeId(adParam.getCodeId()).setSupportDeepLink(true).setImageAcceptedSize(690, 690).setNativeAdType(2).build(), new PlaqueAdListener(adManager, adParam));
            }
            break;
            case "plaqueVideo": {
                FullScreenVideoCache adManager = this.fullScreenVideoManager;
                AppContext.getInstance().getCurrentActivity();
                ScreenSize size = AdViewUtils.getScreenSize(AppContext.getInstance().application);
                // The full screen size is stored on the cache and passed below as the accepted
                // image size of the slot.
                adManager.adWidth = size.width;
                adManager.adHeight = size.height;
                Log.i("HeadlinePlaqueVideo", "NativeInterstitial    adParam.getId:" + adParam.getId());
                int ori = AppContext.getInstance().application.getResources().getConfiguration().orientation;
                // Orientation 2 is sent when the configuration is landscape and 1 otherwise. The
                // ad count, express size and reward fields are passed unchanged on every request.
                TTAdSdk.getAdManager().createAdNative(AppContext.getInstance().application).loadFullScreenVideoAd(new AdSlot.Builder().setCodeId(adParam.getCodeId()).setSupportDeepLink(true).setAdCount(2).setImageAcceptedSize(adManager.adWidth, adManager.adHeight).setExpressViewAcceptedSize(500.0f, 500.0f).setRewardAmount(3).setUserID("user123").setMediaExtra("media_extra").setOrientation(ori == Configuration.ORIENTATION_LANDSCAPE ? 2 : 1).build(), new FullScreenVideoLoadListener(adManager, adParam));
            }
            break;
            case "plaque": {
                AdViewManager adManager = this.expressAdManager;
                adManager.readScreenSize();
                Log.i("HeadlineExpress", "loadIntersitial ----------- ");
                // The plaque asks for an express view 80% of the screen width. For a 1080 px wide
                // screen this is 864 px, which is passed through AdViewUtils.toDp before use.
                int width = (int) (adManager.screenWidth * 0.8d);
                Application application = AppContext.getInstance().application;
                float dpWidth = AdViewUtils.toDp(application, width);
                // An accepted height of 0.0f gives only a width, leaving the height to the
                // returned ad.
                AdSlot adSlot = new AdSlot.Builder().setCodeId(adParam.getCodeId()).setSupportDeepLink(true).setAdCount(1).setExpressViewAcceptedSize(dpWidth, 0.0f).build();
                // openAD "plaque" looks up the loaded TTNativeExpressAd in expressAds by the item
                // id.
                TTAdSdk.getAdManager().createAdNative(AppContext.getInstance().application).loadInteractionExpressAd(adSlot, new PlaqueExpressAdListener(adManager, adParam));
            }
            break;
            case "yuans": {
                AdViewManager adManager = this.expressAdManager;
                adManager.readScreenSize();
                // The width here comes from the current activity's display metrics, not from
                // readScreenSize. A current activity must therefore exist when a yuans ad is
                // loaded.
                Activity activity8 = AppContext.getInstance().getCurrentActivity();
                WindowManager wm = activity8.getWindowManager();
                DisplayMetrics dm = new DisplayMetrics();
                wm.getDefaultDisplay().getMetrics(dm);
                int width = dm.widthPixels;
                AdSlot.Builder adBuilder = new AdSlot.Builder().setCodeId(adParam.getCodeId()).setSupportDeepLink(true).setAdCount(1);
                // The width and height extras are used only when both are non-empty.
                // Integer.parseInt throws NumberFormatException on non-numeric text.
                String w = adParam.getExtra("width");
                String h = adParam.getExtra("height");
                int ww = 0;
                int hh = 0;
                if (!TextUtils.isEmpty(w) && !TextUtils.isEmpty(h)) {
                    ww = Integer.parseInt(w);
                    hh = Integer.parseInt(h);
                }
                int imageWidth;
                int imageHeight;
                // requested size, else the size from the last open, else the screen width
                if (ww > 0 && hh > 0) {
                    // Both the express view size and the image size come from the requested
                    // pixels, each converted with toDp.
                    adBuilder.setExpressViewAcceptedSize(AdViewUtils.toDp(AppContext.getInstance().application, ww), AdViewUtils.toDp(AppContext.getInstance().application, hh));
                    imageWidth = AdViewUtils.toDp(AppContext.getInstance().application, ww);
                    imageHeight = AdViewUtils.toDp(AppContext.getInstance().application, hh);
                } else if (adManager.lastFeedId != -1 && adManager.lastRewardId != -1) {
                    adBuilder.setExpressViewAcceptedSize(AdViewUtils.toDp(AppContext.getInstance().application, adManager.lastFeedId), 0.0f);
                    imageWidth = AdViewUtils.toDp(AppContext.getInstance().application, adManager.lastFeedId);
                    // The image height is 56% of the dp width, truncated, then taken as two
                    // thirds. A dp width of 300 gives 168, then 112.
                    imageHeight = (int) (((double) AdViewUtils.toDp(AppContext.getInstance().application, adManager.lastFeedId)) * 0.56d) * 2 / 3;
                } else {
                    // With no requested or remembered size, the full display width is used.
                    adBuilder.setExpressViewAcceptedSize(AdViewUtils.toDp(AppContext.getInstance().application, width), 0.0f);
                    imageWidth = AdViewUtils.toDp(AppContext.getInstance().application, width);
                    // The image height is 57% of the dp width, truncated, so a dp width of 360
                    // gives 205.
                    imageHeight = (int) (((double) AdViewUtils.toDp(AppContext.getInstance().application, width)) * 0.57d);
                }
                adBuilder.setImageAcceptedSize(imageWidth, imageHeight);
                AdSlot adRequest = adBuilder.build();
                // openAD "yuans" reads this load's result from feedAds and nativeViews by the item
                // id.
                TTAdSdk.getAdManager().createAdNative(AppContext.getInstance().application).loadBannerExpressAd(adRequest, new HeadlineExpressAdListener(adManager, adParam));
            }
            break;
            case "video": {
                // Reward video loading is left to the express cache. openAD "video" looks in
                // rewardVideos for the result.
                this.expressAdManager.loadVideo(adParam);
            }
            break;
            case "msg": {
              // msg loads through the message cache whatever the openType. The openType only
              // matters when the ad is opened.
              messageAdManager.loadAd(adParam);
            }
            break;
            case "natVideo":
                // natVideo is accepted but requests nothing. openAD and closeAD also do nothing
                // for it.
                break;
            default:
                // Unknown types report an error instead of being ignored, so the caller learns the
                // type is unsupported.
                adParam.reportError(adParam.getCodeId(), "未发现该类型");
                break;
        }
    }

    @Override
    public void openAD(AdItem adParam, AdContainerView adContainer) {
        // The type string selects the branch. natVideo and any unknown type fall to the empty
        // default case and report nothing.
        String adType = adParam.getAdType();
        Log.i(this.logTag, "openAD type " + adType + ",openType=" + adParam.getOpenType());

        switch (adType) {
            case "natSplash": {
                NativeAdStore adManager = this.nativeAdManager;
                // Every branch that builds a view needs both a container and its activity. Without
                // them the item is reported as failed.
                if (adContainer == null || adContainer.getActivity() == null) {
                    Log.i("HeadlineNativeAgent", "Splash open failed,adContainer is null");
                    adParam.reportFailure("", "adContainer is null");
                } else {
                    TTNativeAd uNativeAd = adManager.nativeAds.get(adParam.getId(), null);
                    Bitmap bitmap = adManager.bitmaps.get(adParam.getId(), null);
                    // If either the ad or its bitmap is missing, nothing is shown and no failure
                    // is reported. The cache entries below are still removed.
                    if (!(uNativeAd == null || bitmap == null)) {
                        HeadlineSplashHost host = HeadlineSplashHost.getInstance();
                        Activity activity = adContainer.getActivity();
                        // The flag and item are set only after initUi succeeds. On failure the
                        // item is both reported and finished.
                        if (host.initUi(activity, adContainer)) {
                            // splashShowing is read by closeAD "natSplash" to decide on markShown,
                            // and by onBackPressed.
                            host.splashShowing = true;
                            host.adItem = adParam;
                            host.showNativeSplash(activity, uNativeAd, bitmap);
                        } else {
                            adParam.reportFailure("", "init ui failed");
                            adParam.finish();
                        }
                    }
                    // The ad and bitmap are removed whether or not they were shown, so each loaded
                    // natSplash can be opened at most once.
                    adManager.nativeAds.remove(adParam.getId());
                    adManager.bitmaps.remove(adParam.getId());
                }
            }
            break;
            case "natBanner": {
                NativeAdStore adManager = this.nativeAdManager;
                // natBanner is loaded at open time, as a native ad of type 1 with a 690x690 image.
                // The container is handed to the listener, which receives the result.
                adManager.active = true;
                AdSlot adSlot = new AdSlot.Builder().setCodeId(adParam.getCodeId()).setAdCount(1).setSupportDeepLink(true).setImageAcceptedSize(690, 690).setNativeAdType(1).build();
                TTAdSdk.getAdManager().createAdNative(AppContext.getInstance().application).loadNativeAd(adSlot, new NativeBannerAdListener(adManager, adParam, adContainer));
            }
            break;
            case "natPlaque": {
                NativeAdStore adManager = this.nativeAdManager;
                // The renderer is removed before the checks below. A failed open therefore uses up
                // the loaded data, and a new load is needed.
                TextNativeData rData = adManager.renderers.get(adParam.getId(), null);
                adManager.renderers.remove(adParam.getId());
                if (rData == null) {
                    adParam.reportFailure("", "Plaque data is null");
                } else if (adContainer == null || adContainer.getActivity() == null) {
                    adParam.reportFailure("", "container is null or activity is null");
                } else {
                    // The side is 80% of adCount, the shorter screen side stored at load. An
                    // adCount of 1080 gives 864, and the height comes from currentId.
                    int size = (int) (((double) adManager.adCount) * 0.8d);
                    NativePlaqueView iView = new NativePlaqueView(adContainer.getActivity());
                    iView.show(rData, size, adManager.currentId);
                    // NativePlaqueCallback receives the native cache and the item for the close
                    // click.
                    iView.setClickCloseListener(new NativePlaqueCallback(adManager, adParam));
                    ArrayList<View> clickViews = new ArrayList<>();
                    clickViews.add(iView);
                    new FrameLayout.LayoutParams(size, adManager.currentId).gravity = Gravity.CENTER;
                    // The plaque view itself is the only entry in the click view list.
                    rData.registerView(iView, clickViews, null);
                }
            }
            break;
            case "natVideo":
            default:
                break;
            case "banner": {
                AdViewManager adManager = this.expressAdManager;
                Log.i("HeadlineExpress", "openBanner --- " + adParam.getCodeId());
                if (adContainer == null || adContainer.getActivity() == null) {
                    Log.i("HeadlineExpress", "Banner open failed,adContainer is null");
                    adParam.reportFailure("", "adContainer is null");
                } else {
                    // density is the factor that turns widthPixels into dp for the express width
                    // below.
                    DisplayMetrics dm = AppContext.getInstance().application.getResources().getDisplayMetrics();
                    float density = AppContext.getInstance().application.getResources().getDisplayMetrics().density;
                    // The width is the screen width in dp, rounded. 1080 px at density 2.75 is
                    // 392.7, plus 0.5 truncates to 393. The height is a fixed 50.
                    AdSlot adSlot = new AdSlot.Builder().setCodeId(adParam.getCodeId()).setSupportDeepLink(true).setAdCount(1).setExpressViewAcceptedSize((float) ((int) ((((float) dm.widthPixels) / density) + 0.5)), 50.0f).setImageAcceptedSize(640, 100).build();
                    // The container is passed to ExpressAdLoadListener, which receives the loaded
                    // banner.
                    TTAdSdk.getAdManager().createAdNative(AppContext.getInstance().application).loadBannerExpressAd(adSlot, new ExpressAdLoadListener(adManager, adParam, adContainer));
                }
            }
            break;
            case "plaque": {
                AdViewManager aviewManager = this.expressAdManager;
                Log.i("HeadlineExpress", "openIntersitial --- ");
                // The express ad stays in expressAds while shown. closeAD "plaque" is what removes
                // it.
                TTNativeExpressAd express = aviewManager.expressAds.get(adParam.getId());
                String msg;
                // Each failure case only sets msg and falls through to reportFailure. The success
                // path breaks out of the switch before that line.
                if (express == null) {
                    msg = "expressAd is null";
                } else if (adContainer == null || adContainer.getActivity() == null) {
                    msg = "container is null or activity is null";
                } else {
                    express.showInteractionExpressAd(adContainer.getActivity());
                    // The dislike callback is set after the show call, with the same activity.
                    express.setDislikeCallback(adContainer.getActivity(), new DislikeCallback2(aviewManager, adParam));
                    break;
                }
                adParam.reportFailure("", msg);
            }
            break;
            case "msg": {
                MessageAdCache adManager = this.messageAdManager;
                String openType = adParam.getOpenType();
                // msg ads are opened in one of four layouts chosen by openType. Any other openType
                // is reported as a failure.
                switch (openType) {
                    case "msg":
                        if (adContainer == null || adContainer.getActivity() == null) {
                            Log.i("HeadlineMessageNative", "Msg open failed,adContainer is null");
                            adParam.reportFailure("", "adContainer is null");
                        } else if (adManager.nativeDatas == null || adManager.nativeDatas.get(adParam.getId(), null) == null) {
                            adParam.reportFailure("", "Msg data is null");
                        } else {
                            // The data is taken out of the cache before showing, so it is shown
                            // once.
                            TextNativeData data2 = adManager.nativeDatas.get(adParam.getId(), null);
                            adManager.nativeDatas.remove(adParam.getId());
                            NativeMsgView iView2 = new NativeMsgView(AppContext.getInstance().application);
                            iView2.bind(data2, adParam);
                            iView2.setClickCloseListener(new NativeMsgCloseListener(adManager, adParam));
                            ArrayList<View> clickViews2 = new ArrayList<>();
                            clickViews2.add(iView2);
                            // The view is passed with its own layout params, and the same params
                            // are used when it is added to the activity.
                            data2.registerView(iView2, clickViews2, iView2.getLayoutParams());
                            // The view is added straight to the activity's content, not to the
                            // container. It is stored in msgViews so that closeAD "msg" can remove
                            // it by id.
                            adContainer.getActivity().addContentView(iView2, iView2.getLayoutParams());
                            adParam.markShown();
                            adManager.msgViews.put(adParam.getId(), iView2);
                        }
                        break;
                    case "splash":
                        if (adContainer == null || adContainer.getActivity() == null) {
                            Log.i("HeadlineMessageNative", "Splash open failed,adContainer is null");
                            adParam.reportFailure("", "adContainer is null");
                        } else if (adManager.nativeDatas == null || adManager.nativeDatas.get(adParam.getId(), null) == null) {
                            adParam.reportFailure("", "Splash data is null");
                        } else {
                            NativeData data = adManager.nativeDatas.get(adParam.getId(), null);
                            adManager.nativeDatas.remove(adParam.getId());
                            // creating the controller sets the shared instance
                            if (SplashAdController.instance == null) {
                                new SplashAdController();
                            }
                            SplashAdController controller = SplashAdController.instance;
                            controller.callback = adParam;
                            // The item is marked opening before the asynchronous image load. The
                            // first entry of mImageList is loaded, and CityItemBinding receives
                            // the controller, container and feed ad to continue the show.
                            adParam.markOpening();
                            // data.data is cast to TTFeedAd, so only feed data stored in this
                            // cache can be opened as a splash.
                            TTFeedAd feedAd = (TTFeedAd) data.data;
                            ImageLoader.getInstance().loadImage(adContainer.getActivity(), data.mImageList.get(0), 2, new CityItemBinding(controller, adContainer, feedAd));
                        }
                        break;
                    case "banner":
                        if (adContainer == null || adContainer.getActivity() == null) {
                            Log.i("HeadlineMessageNative", "Banner open failed,adContainer is null");
                            adParam.reportFailure("", "adContainer is null");
                        } else {
                            Log.i("HeadlineMessageNative", "openBanner");
                            // bannerShowing is set before the feed request is sent. The request
                            // asks for a 690x388 image.
                            adManager.bannerShowing = true;
                            TTAdSdk.getAdManager().createAdNative(AppContext.getInstance().application).loadFeedAd(new AdSlot.Builder().setCodeId(adParam.getCodeId()).setSupportDeepLink(true).setImageAcceptedSize(690, 388).build(), new BannerFeedListener(adManager, adParam, adContainer));
                        }
                        break;
                    case "plaque":
                        if (adContainer == null || adContainer.getActivity() == null) {
                            Log.i("HeadlineMessageNative", "Plaque open failed,adContainer is null");
                            adParam.reportFailure("", "adContainer is null");
                        } else if (adManager.nativeDatas == null || adManager.nativeDatas.get(adParam.getId(), null) == null) {
                            adParam.reportFailure("", "Plaque data is null");
                        } else {
                            TextNativeData data3 = adManager.nativeDatas.get(adParam.getId(), null);
                            TTFeedAd data4 = (TTFeedAd) data3.data;
                            adManager.nativeDatas.remove(adParam.getId());
                            // The height keeps the first image's aspect ratio at 90% of the screen
                            // width. With screenWidth 1000 and a 690x388 image this is 900*388/690
                            // = 506.
                            int height = (int)((adManager.screenWidth * 0.9d * data4.getImageList().get(0).getHeight()) / (double) data4.getImageList().get(0).getWidth());
                            int width4 = (int) (((double) adManager.screenWidth) * 0.9d);
                            // 52 dp, converted to pixels, is added to the image height. With the
                            // example above the view height is 506 plus that amount.
                            int height2 = AdViewUtils.dpToPx(AppContext.getInstance().application, 52.0f) + height;
                            NativePlaqueView iView3 = new NativePlaqueView(adContainer.getActivity());
                            iView3.show(data3, width4, height2);
                            // PlaqueCloseListener receives the message cache and the item.
                            iView3.setClickCloseListener(new PlaqueCloseListener(adManager, adParam));
                            ArrayList<View> clickViews3 = new ArrayList<>();
                            clickViews3.add(iView3);
                            data3.registerView(iView3, clickViews3, null);
                        }
                        break;
                    default:
                        // Unknown openType values fail at once instead of being ignored.
                        adParam.reportFailure("", "没有该类型");
                        break;
                }
            }
            break;
            case "yuans": {
                AdViewManager adManager = this.expressAdManager;
                if (adContainer == null || adContainer.getActivity() == null) {
                    Log.i("HeadlineExpress", "Msg open failed,adContainer is null");
                    adParam.reportFailure("", "adContainer is null");
                } else {
                    // The express ad may be missing, in which case no dislike callback is set. The
                    // view that is shown comes from nativeViews, not from this ad.
                    TTNativeExpressAd express2 = adManager.feedAds.get(adParam.getId());
                    if (express2 != null) {
                         express2.setDislikeCallback(adContainer.getActivity(), new DislikeCallback(adManager, adParam));
                    }
                    // Both sides start as MATCH_PARENT (-1) and are replaced below by the
                    // remembered or requested size.
                    FrameLayout.LayoutParams layoutParams2 = new FrameLayout.LayoutParams(-1, -1);
                    String w3 = adParam.getExtra("width");
                    // A positive width extra is used as given, and zero or a negative value falls
                    // back to screenWidth. The result is kept in lastFeedId, which later yuans
                    // loads reuse. An empty extra keeps the previous value.
                    if (w3.length() > 0) {
                        adManager.lastFeedId = Integer.parseInt(w3) > 0 ? Integer.parseInt(w3) : adManager.screenWidth;
                    }
                    layoutParams2.width = adManager.lastFeedId;
                    String h3 = adParam.getExtra("height");
                    if (h3.length() > 0) {
                        // A non-positive height falls back to 56% of the screen width, so 1080
                        // gives 604. The value is kept in lastRewardId.
                        adManager.lastRewardId = Integer.parseInt(h3) > 0 ? Integer.parseInt(h3) : (adManager.screenWidth * 56) / 100;
                    }
                    layoutParams2.height = adManager.lastRewardId;
                    // When lastBannerId is set (not -1), the height is capped at it. A height of
                    // 604 with lastBannerId 300 becomes 300.
                    if (!(adManager.lastBannerId == -1 || layoutParams2.height < adManager.lastBannerId)) {
                        layoutParams2.height = adManager.lastBannerId;
                    }
                    // x and y are parsed without an empty check. Non-numeric text throws
                    // NumberFormatException.
                    int cx = Integer.parseInt(adParam.getExtra("x"));
                    int cy = Integer.parseInt(adParam.getExtra("y"));
                    Log.i("HeadlineExpress", "x=" + cx + " y=" + cy + " width" + adManager.lastFeedId + " height=" + adManager.lastRewardId);
                    // If x, y and both remembered sizes are all -1, the view is wrapped to its
                    // content (WRAP_CONTENT, -2) instead of filling the screen.
                    if (cx == -1 && cy == -1 && adManager.lastFeedId == -1 && adManager.lastRewardId == -1) {
                        Log.e("HeadlineExpress", "No param of x,y,width,height");
                        layoutParams2.width = -2;
                        layoutParams2.height = -2;
                    }
                    // x and y become the left and top margins. The right and bottom margins are
                    // passed as -1.
                    layoutParams2.setMargins(cx, cy, -1, -1);
                    View view3 = adManager.nativeViews.get(adParam.getId());
                    // The view is removed from the cache before the null check, so a missing view
                    // reports a failure and returns without touching the layout.
                    adManager.nativeViews.remove(adParam.getId());
                    if (view3 == null) {
                        adParam.reportFailure("", "Msg view is null");
                        return;
                    }
                    RelativeLayout mview = (RelativeLayout) LayoutInflater.from(AppContext.getInstance().application).inflate(R.layout.tt_native_m_msg, null);
                    FrameLayout container = (FrameLayout) mview.findViewById(R.id.fl_ad_container);
                    // The inner container fills the width and wraps the height of the ad view.
                    RelativeLayout.LayoutParams lParams = new RelativeLayout.LayoutParams(-1, -2);
                    lParams.setMargins(-1, -1, -1, -1);
                    container.setLayoutParams(lParams);
                    FrameLayout.LayoutParams layoutParams3 = new FrameLayout.LayoutParams(-1, -2);
                    // The ad view is centered in its container.
                    layoutParams3.gravity = Gravity.CENTER;
                    container.addView(view3, layoutParams3);
                    // The close button and logo are added only while enabled is true. It is set to
                    // false below, so later opens skip them unless enabled is set to true again.
                    if (adManager.enabled) {
                        ImageView viewClose = new ImageView(AppContext.getInstance().application);
                        viewClose.setImageResource(R.drawable.tt_close);
                        viewClose.setScaleType(ImageView.ScaleType.FIT_XY);
                        FrameLayout.LayoutParams layoutParams1 = new FrameLayout.LayoutParams(AdViewUtils.dpToPx(AppContext.getInstance().application, 18.0f), AdViewUtils.dpToPx(AppContext.getInstance().application, 18.0f));
                        layoutParams1.topMargin = AdViewUtils.dpToPx(AppContext.getInstance().application, 3.0f);
                        layoutParams1.rightMargin = AdViewUtils.dpToPx(AppContext.getInstance().application, 3.0f);
                        // The 18 dp close button sits in the top-right corner with 3 dp margins.
                        layoutParams1.gravity = Gravity.TOP | Gravity.RIGHT;
                        container.addView(viewClose, layoutParams1);
                        // AdClickListener receives the express cache and the item, and handles the
                        // close button click.
                        viewClose.setOnClickListener(new AdClickListener(adManager, adParam));
                        ImageView imageView = new ImageView(AppContext.getInstance().application);
                        imageView.setImageResource(R.drawable.tt_logo);
                        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(AdViewUtils.dpToPx(AppContext.getInstance().application, 18.0f), AdViewUtils.dpToPx(AppContext.getInstance().application, 18.0f));
                        layoutParams.topMargin =AdViewUtils.dpToPx(AppContext.getInstance().application, 3.0f);
                        layoutParams.rightMargin = AdViewUtils.dpToPx(AppContext.getInstance().application, 3.0f);
                        // The logo sits in the opposite corner from the close button.
                        layoutParams.gravity = Gravity.BOTTOM | Gravity.LEFT;
                        container.addView(imageView, layoutParams);
                        adManager.enabled = false;
                    }
                    // The wrapper is added to the activity's content with the computed size and x,
                    // y margins. It is kept in bannerContainers by the item id.
                    adContainer.getActivity().addContentView(mview, layoutParams2);
                    adParam.markShown();
                    adManager.bannerContainers.put(adParam.getId(), mview);
                }
            }
            break;
            case "splash": {
                AdViewManager adManager3 = this.expressAdManager;
                if (adContainer == null || adContainer.getActivity() == null) {
                    Log.i("HeadlineExpress", "Splash open failed,adContainer is null");
                    adParam.reportFailure("", "adContainer is null");
                } else if (adManager3.splashAds.get(adParam.getId(), null) != null) {
                    TTSplashAd splashAd = adManager3.splashAds.get(adParam.getId());
                    HeadlineAdSlot instance2 = HeadlineAdSlot.getInstance();
                    RelativeLayout oldLayout = instance2.splashLayout;
                    // A previous splash layout is detached and its item finished. This way the
                    // singleton only ever tracks one splash at a time.
                    if (oldLayout != null) {
                        ViewGroup parent = (ViewGroup) oldLayout.getParent();
                        if (parent != null) {
                            parent.removeView(instance2.splashLayout);
                        }
                        instance2.splashLayout = null;
                        AdItem oldItem = instance2.adItem;
                        if (oldItem != null) {
                            oldItem.finish();
                        }
                    }
                    instance2.splashActive = true;
                    Log.i("HeadlineSplash", "openSplash - ad&param");
                    instance2.adItem = adParam;
                    // canJump starts as false for each newly opened splash.
                    instance2.canJump = false;
                    instance2.splashLayout = (RelativeLayout) View.inflate(AppContext.getInstance().application, R.layout.activity_splash_headline, null);
                    // The inflated layout is handed to the container under the key "splash".
                    adContainer.addAdView(instance2.splashLayout, "splash");
                    instance2.splashContainer = (FrameLayout) instance2.splashLayout.findViewById(R.id.splash_container);
                    instance2.splashLayout.setVisibility(View.VISIBLE);
                    instance2.splashContainer.setVisibility(View.VISIBLE);
                    // splashLayouts records the layout under the new item's id.
                    instance2.splashLayouts.put(instance2.adItem.getId(), instance2.splashLayout);
                    instance2.showSplashAd(splashAd);
                    // The ad is removed only after showSplashAd has been called, so each loaded
                    // splash is shown once.
                    adManager3.splashAds.remove(adParam.getId());
                } else {
                    adParam.reportFailure("", "splashAd is null");
                }
            }
            break;
            case "video": {
                AdViewManager adManager2 = this.expressAdManager;
                TTRewardVideoAd videoAd = adManager2.rewardVideos.get(adParam.getId());
                String msg;
                // The reward video is not removed from rewardVideos on open. Failures here are
                // logged and reported to the item.
                if (videoAd == null) {
                    msg = "openVideo : mttRewardVideoAd == null  请先加载广告";
                }
                else if (adContainer == null || adContainer.getActivity() == null) {
                    msg = "adContainer is null or activity is null";
                } else {
                    Log.d("HeadlineExpress", "openVideo : showRewardVideoAd");
                    // Both listeners are attached before showRewardVideoAd, so callbacks from the
                    // start of playback reach them.
                    videoAd.setRewardAdInteractionListener(new RewardVideoInteractionListener(adManager2, adParam, videoAd));
                    videoAd.setDownloadListener(new AppDownloadListener(adManager2));
                    videoAd.showRewardVideoAd(adContainer.getActivity());
                    // Leaving the switch here skips the failure log below.
                    break;
                }
                Log.d("HeadlineExpress", msg);
                adParam.reportFailure("", msg);
            }
            break;
            case "plaqueVideo": {
                FullScreenVideoCache fullManager = this.fullScreenVideoManager;
                TTFullScreenVideoAd videoAd2 = fullManager.videoAds.get(adParam.getId(), null);
                String msg;
                // A failure is logged and reported to the item, and the ad stays in videoAds.
                if (videoAd2 == null) {
                    msg = "openPlaqueVideo : TTFullScreenVideoAd == null  请先加载广告";
                }
                else if (adContainer == null || adContainer.getActivity() == null) {
                    msg = "adContainer is null or activity is null";
                } else {
                    // The interaction listener is set before the ad is shown.
                    videoAd2.setFullScreenVideoAdInteractionListener(new FullScreenVideoInteractionListener(fullManager, adParam));
                    videoAd2.showFullScreenVideoAd(adContainer.getActivity());
                    break;
                }
                Log.d("HeadlinePlaqueVideo", msg);
                adParam.reportFailure("", msg);
            }
            break;
        }
    }

    @Override
    public void closeAD(AdItem adParam) {
        String adType = adParam.getAdType();
        Log.i(this.logTag, "Close type " + adType + ",openType=" + adParam.getOpenType());
        // openType is read up front because the msg branch dispatches on it.
        String openType = adParam.getOpenType();

        switch (adType) {
            case "natSplash": {
                HeadlineSplashHost host = HeadlineSplashHost.getInstance();
                // The item is marked shown only if the native splash was still showing. It is
                // finished in every case, and then the shared view and flag are cleared.
                if (host.splashShowing) {
                    adParam.markShown();
                }
                adParam.finish();
                host.splashShowing = false;
                // The splash view is taken off its parent and its reference dropped, so the next
                // open starts from a fresh view.
                AdViewUtils.removeFromParent(host.splashView);
                host.splashView = null;
            }
            break;
            case "natBanner": {
                NativeAdStore adManager = this.nativeAdManager;
                // Releasing the natBanner is left entirely to the native cache.
                adManager.release(adParam);
            }
            break;
            case "splash": {
                // The item is finished before HeadlineAdSlot closes the splash tied to it.
                adParam.finish();
                HeadlineAdSlot.getInstance().closeSplash(adParam);
            }
            break;
            case "banner": {
                AdViewManager adManager = this.expressAdManager;
                adManager.closeBanner(adParam);
            }
            break;
            case "yuans": {
                AdViewManager adManager = this.expressAdManager;
                adManager.closeYuans(adParam);
            }
            break;
            case "msg": {
                // msg close depends on the openType that was used to open. splash and unknown
                // openTypes have no case and do nothing here.
                switch (openType) {
                    case "banner": {
                        MessageAdCache adManager = messageAdManager;
                        adManager.closeBanner(adParam);
                    }
                    break;
                    case "plaque": {
                        Log.i("HeadlineMessageNative", "Plaque closed");
                        // Closing a msg plaque only finishes the item. No view is removed in this
                        // branch.
                        adParam.finish();
                    }
                    break;
                    case "msg": {
                        MessageAdCache adManager = this.messageAdManager;
                        Log.i("HeadlineMessageNative", "Msg CloseMsg");
                        // The view stored by openAD "msg" is detached and its entry dropped, so
                        // the map does not keep closed views.
                        AdViewUtils.removeFromParent(adManager.msgViews.get(adParam.getId()));
                        adManager.msgViews.remove(adParam.getId());
                        adParam.finish();
                    }
                    break;
                }
            }
            break;
            case "plaque": {
                AdViewManager adManager = this.expressAdManager;
                // Removing the express ad here ends the plaque's life, since openAD leaves it in
                // the map while it is shown.
                TTNativeExpressAd express = adManager.expressAds.get(adParam.getId());
                if (express != null) {
                    express.destroy();
                }
                adManager.expressAds.remove(adParam.getId());
                adParam.finish();
            }
            break;
            case "natPlaque": {
                adParam.finish();
            }
            break;
            // The video types and unknown types need no cleanup here.
            case "plaqueVideo":
            case "video":
            case "natVideo":
            default:
                break;
        }
    }

    @Override
    public TextNativeData getNativeAd(AdItem adParam) {
        // Starts a message load and always returns null. The data is reached only through the
        // message cache when the ad is opened.
        this.messageAdManager.loadAd(adParam);
        return null;
    }

    @Override
    public void checkAD(AdItem adParam) {

    }

    @Override
    public String getName() {
        // "Headline" is the name this adapter reports to the base layer.
        return "Headline";
    }


    /**
     * Opens a splash outside the load/open cycle. showType "splash" uses the express splash in
     * HeadlineAdSlot, and any other value uses the native feed splash in HeadlineSplashHost.
     * showType must not be null, and a current activity must exist.
     */
    public void openSplash(String codeId, String appId, String appKey, String showType) {
        if (showType.equals("splash")) {
            Log.i("SHLog", "头条开屏HeadlineSplash");
            HeadlineAdSlot instance1 = HeadlineAdSlot.getInstance();
            Log.i("HeadlineSplash", "openSplash - id = " + codeId + " appId = " + appId);
            instance1.codeId = codeId;
            instance1.splashActive = true;
            instance1.canJump = false;
            // An existing layout in the current activity is reused. Otherwise a new one is
            // inflated and added full size (-1, -1) to the "splash" container.
            instance1.splashLayout = (RelativeLayout) AppContext.getInstance().getCurrentActivity().findViewById(R.id.headline_splash_layout);
            if (instance1.splashLayout == null) {
                instance1.splashLayout = (RelativeLayout) View.inflate(AppContext.getInstance().getCurrentActivity(), R.layout.activity_splash_headline, null);
                AppContext.getInstance().getContainer("splash").addView(instance1.splashLayout, new ViewGroup.LayoutParams(-1, -1));
            }
            instance1.splashContainer = (FrameLayout) instance1.splashLayout.findViewById(R.id.splash_container);
            // The view returned by SplashConfig.getSplashView is placed in the splash container
            // before the ad request is made.
            instance1.splashContainer.addView(SplashConfig.getInstance().createSplashView(AppContext.getInstance().getCurrentActivity(), false));
            instance1.splashContainer.setVisibility(View.VISIBLE);
            instance1.splashLayout.setVisibility(View.VISIBLE);
            // The SDK is initialised with this appId right before the request, independent of
            // loadAdSource.
            AdSdkInitializer.getInstance().initSdk(appId);
            Log.i("HeadlineSplash", "HeadLineSplashActivity00000000000");
            Activity activity = AppContext.getInstance().getCurrentActivity();
            int orientation = activity.getResources().getConfiguration().orientation;
            AdSlot.Builder builder = new AdSlot.Builder().setCodeId(codeId).setSupportDeepLink(true);
            // Unlike loadAD "splash", both orientations use fixed sizes: 1920x1080 with
            // orientation 2, or 1080x1920 with orientation 1.
            if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                builder.setOrientation(2).setImageAcceptedSize(1920, 1080);
            } else {
                builder.setOrientation(1).setImageAcceptedSize(1080, 1920);
            }
            AdSlot slot = builder.build();
            Log.i("HeadlineSplash", "开始请求开屏广告");
            // The request is made with the current activity and a 5000 timeout.
            // HeadlineSplashListener receives the HeadlineAdSlot singleton.
            TTAdSdk.getAdManager().createAdNative(activity).loadSplashAd(slot, new HeadlineSplashListener(instance1), 5000);
        }
        else {
            Log.i("SHLog", "头条开屏HeadlineNativeSplash");
            HeadlineSplashHost instance = HeadlineSplashHost.getInstance();
            Log.i("SHLog", "头条开屏");
            // initUi is called with no container. The splash proceeds only if it succeeds,
            // otherwise nothing further happens.
            if (instance.initUi(AppContext.getInstance().getCurrentActivity(), null)) {
                instance.splashShowing = true;
                Log.i(instance.tag, "appId=" + appId + " codeId=" + codeId);
                boolean hasIds = true;
                // A null or empty code id or app id stops loading. The failure is reported on
                // whatever item the host currently holds, if any.
                if (codeId == null || codeId.length() == 0 || appId == null || appId.length() == 0) {
                    instance.setLoading(false);
                    instance.splashShowing = false;
                    hasIds = false;
                }
                if (!hasIds) {
                    AdItem ad = instance.adItem;
                    if (ad != null) {
                        ad.reportFailure("", "AppId or code is empty");
                        instance.adItem.finish();
                    }
                } else {
                    AdSdkInitializer.getInstance().initSdk(appId);
                    Activity activity = AppContext.getInstance().getCurrentActivity();
                    AdSlot.Builder builder;
                    // The portrait flag, set on the host, chooses between a 1080x1920 and a
                    // 1920x1080 image.
                    if (instance.portrait) {
                        builder = new AdSlot.Builder().setCodeId(codeId).setSupportDeepLink(true).setImageAcceptedSize(1080, 1920);
                    } else {
                        builder = new AdSlot.Builder().setCodeId(codeId).setSupportDeepLink(true).setImageAcceptedSize(1920, 1080);
                    }
                    AdSlot slot = builder.setAdCount(1).build();
                    instance.codeId = codeId;
                    // HeadlineSplashFeedListener receives the host, the code id and the activity
                    // used for the request.
                    TTAdSdk.getAdManager().createAdNative(activity).loadFeedAd(slot, new HeadlineSplashFeedListener(instance, codeId, activity));
                }
            }
        }
    }

    @Override
    public boolean onBackPressed() {
        // The non-short-circuit OR always reads both singletons. The result is true while either
        // the express splash is active or the native splash is showing.
        return HeadlineAdSlot.getInstance().splashActive |
        HeadlineSplashHost.getInstance().splashShowing;
    }
}
