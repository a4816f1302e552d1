/*
 * Routes ads between a native ad layer (ADNative), the AppContext that opens and closes AdItems,
 * registered ADRender views and ADParamCallback listeners. An open request fetches a cached ad
 * string from ADNative, parses it into an AdItem, adjusts its layout params and passes it to
 * AppContext. Later events (open result, show, click, load end, load failure, status change) come
 * back here and are reported to ADNative, the SocialAgent trackers, the matching render's listener
 * and every param callback. It also loads adapter classes named in asset XML files, and it counts
 * started activities and open videos to decide when the game_awaken ad may open.
 * applicationOnCreate forwards only to adapters already in AppContext.adapters, which
 * applicationAttachBaseContext fills, so that method should run first.
 */
package com.brilavan.ad.common;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brilavan.ad.nat.NativeData;
import com.brilavan.core.kinetic.common.param.Utils;
import com.brilavan.core.kinetic.jni.ADNative;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import app.image.ImageLoader;
import app.io.util.IoUtils;
import app.core.singleton.Singleton;
import app.sdk.base.utils.thread.ThreadUtil;
import ad.data.AdItem;
import sdk.ad.core.data.AdLoadError;
import ad.data.AdContainerView;
import ad.data.AppContext;
import sdk.ad.core.data.OpenResult;
import sdk.ad.core.data.SocialAgent;
import ad.nativead.callback.NativeImageListCallback;
import ad.nativead.callback.NativeViewCache;
import net.pmandroidctt.dlctsalgebra.bkm.R;
import base.support.ad.view.utils.AdViewUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.xml.sax.SAXException;

/**
 * Process-wide instance obtained through getInstance; every field is public and changed both by
 * callers and by the lifecycle callbacks registered in applicationOnCreate.
 */
public class ADManager extends Singleton {
    /**
     * Holds the "list" array from wb/adwhitelist.json once applicationOnCreate reads it; while it
     * is null, checkActivityName returns true for any non-empty name.
     */
    public JSONArray adWhiteList = null;
    /**
     * Views waiting for or showing an ad. Most events go only to the first render whose adData
     * isSameAd as the item; load paths match on sourceIndex instead.
     */
    public final ArrayList<ADRender> renders = new ArrayList<>();

    /**
     * Every registered instance receives each event, in the order the callbacks were added.
     */
    public interface ADParamCallback {
        public void onAdLoaded(AdItem item);
        public void onOpenResult(AdItem item, OpenResult result, AdLoadError error);
        public void onStatusChanged(AdItem item, int status);
        public void onAdClicked(AdItem item);
    }

    /**
     * Receivers of ad events, iterated directly by the dispatch methods below.
     */
    public List<ADParamCallback> paramCallbacks = new ArrayList<>();
    /**
     * Number of started activities whose names do not match the white list; onActivityStopped
     * never takes it below zero.
     */
    public int startedActivityCount = 0;
    /**
     * Set when the counted activities all stop while no video is open; openGameAwaken consumes it,
     * and creating a white-listed activity or destroying any activity while none is started clears
     * it.
     */
    public boolean intoBackground = false;
    /**
     * Raised by onShow for each video item and lowered, not below zero, when a video item reaches
     * status 8 in changeStatus; a non-zero value keeps intoBackground from being set.
     */
    public int videoOpenCount = 0;

    /**
     * Casts the instance that Singleton keeps for ADManager.class.
     */
    public static ADManager getInstance() {
        return (ADManager) Singleton.getInstance(ADManager.class);
    }

    public void init() {
        ADNative.init();
    }

    public void addRender(ADRender render) {
        renders.add(render);
    }

    public void removeRender(ADRender render) {
        renders.remove(render);
    }

    /**
     * Returns true when an item was handed to AppContext or a banner position had no cache;
     * returns false when Utils.getAFlag() is 0, when the cache string does not parse, or when a
     * non-banner position has no cache. Example: "home_banner" with an empty cache calls
     * ADNative.openedBanner and returns true.
     */
    public boolean openAD(final String positionName, final int width, final int height, final int x, final int y) {
        Log.i("ADDefine", "openAD  positionName = " + positionName);
        if (Utils.getAFlag() == 0) {
            Log.i("ADDefine", "openAD  limit flag ");
            return false;
        }
        // The final argument is always 0 here; a null or empty result goes to the banner branch.
        String adCache = ADNative.getADCache(positionName, width, height, x, y, 0);
        if (adCache != null && adCache.length() > 0) {
            AdItem item = new AdItem();
            if (item.parse(adCache)) {
                // Icon and mini-video ads first close whatever is open at this position, then take
                // the caller's geometry as strings, e.g. width 300 becomes "300".
                if ("icon".equals(item.getAdType()) || "miniVideo".equals(item.getAdType()) || positionName.equals("mini_video")) {
                    closeAD(positionName);
                    Log.i("xxxx", "open mini_video 4");
                    item.params.put("width", (width + ""));
                    item.params.put("height", (height + ""));
                    item.params.put("x", (x + ""));
                    item.params.put("y", (y + ""));
                }
                // Runs after the geometry above is written, so those keys pass through it; the msg
                // branch below writes afterwards and replaces whatever processParams left in the
                // same keys.
                AdViewUtils.processParams(item.params);
                if (item.getChannel().equalsIgnoreCase("msg")) {
                    item.params.put("width", String.valueOf(width));
                    item.params.put("height", String.valueOf(height));
                    item.params.put("x", String.valueOf(x));
                    item.params.put("y", String.valueOf(y));
                }
                // CacheAdCallback keeps the raw cache string so its click handler can look the
                // item up again.
                AppContext.getInstance().open(item, new CacheAdCallback(adCache));
                return true;
            }
        } else if (positionName.contains("banner")) {
            ADNative.openedBanner();
            Log.i("ADDefine", "openAD  openedBanner ");
            return true;
        }
        Log.i("ADDefine", "openAD  positionName = " + positionName + " fail, ADCache  error");
        return false;
    }

    /**
     * Same flow as the five-argument version, except that it skips the Utils.getAFlag() check,
     * records positionName in the params and reports to the caller's AdContainerView.
     */
    public boolean openAD(final String positionName, final int width, final int height, final int x, final int y, final AdContainerView callback) {
        Log.i("ADDefine", "openAD  positionName = " + positionName);
        String adCache = ADNative.getADCache(positionName, width, height, x, y, 0);
        if (adCache != null && adCache.length() > 0) {
            AdItem item = new AdItem();
            if (item.parse(adCache)) {
                if ("icon".equals(item.getAdType()) || "miniVideo".equals(item.getAdType()) || positionName.equals("mini_video")) {
                    closeAD(positionName);
                    Log.i("xxxx", "open mini_video 4");
                    item.params.put("width", (width + ""));
                    item.params.put("height", (height + ""));
                    item.params.put("x", (x + ""));
                    item.params.put("y", (y + ""));
                }
                AdViewUtils.processParams(item.params);
                item.params.put("positionName", positionName);
                if (item.getChannel().equalsIgnoreCase("msg")) {
                    item.params.put("width", String.valueOf(width));
                    item.params.put("height", String.valueOf(height));
                    item.params.put("x", String.valueOf(x));
                    item.params.put("y", String.valueOf(y));
                }
                AppContext.getInstance().open(item, callback);
                return true;
            }
        } else if (positionName.contains("banner")) {
            ADNative.openedBanner();
            Log.i("ADDefine", "openAD  openedBanner ");
            return true;
        }
        Log.i("ADDefine", "openAD  positionName = " + positionName + " fail, ADCache  error");
        return false;
    }

    /**
     * Passes a height of 0.
     */
    public void openAD(final String positionName, int width, int x, int y) {
        openAD(positionName, width, 0, x, y);
    }

    /**
     * Opens with zero size and position.
     */
    public void openAD(final String positionName) {
        openAD(positionName, 0, 0, 0, 0);
    }

    /**
     * A null render, or one with no attached adData, is ignored.
     */
    public void closeAD(ADRender adRender) {
        if (adRender != null) {
            if (adRender.adData != null) {
                AppContext.getInstance().closeItem(adRender.adData);
            }
        }
    }

    /**
     * Closes by position through the native layer, without touching renders.
     */
    public void closeAD(final String positionName) {
        ADNative.closeAD(positionName);
    }

    public void addADParamCallback(ADParamCallback callback) {
        paramCallbacks.add(callback);
    }

    /**
     * Adds rather than replaces; earlier callbacks keep receiving events.
     */
    public void setADParamCallback(ADParamCallback callback) {
        addADParamCallback(callback);
    }

    /**
     * Clears every registered callback first, so this one becomes the only receiver.
     */
    public void setSingleADParamCallback(ADParamCallback callback) {
        if (paramCallbacks != null) {
            paramCallbacks.clear();
        }

        addADParamCallback(callback);

    }

    public void removeADParamCallback(ADParamCallback callback) {
        paramCallbacks.remove(callback);
    }

    /**
     * When Utils.getAFlag() is 0 the answer is false without asking the native layer.
     */
    public boolean isADReady(final String positionName) {
        boolean ret = false;
        if (Utils.getAFlag() != 0) {
            ret = ADNative.isADReady(positionName);
        } else {
            Log.i("ADDefine", "isADReady flag limit");
        }
        return ret;
    }

    public boolean isADLimit(String positionName) {
        return ADNative.isADLimit(positionName);
    }

    /**
     * Returns -1 for a position the native layer does not know, otherwise the result of
     * ADNative.loadAD3 with the level range.
     */
    public int loadAD(final String positionName, int curLevel, int maxLevel) {
        if (ADNative.isAdPositionExist(positionName)) {
            return ADNative.loadAD3(positionName, curLevel, maxLevel);
        } else {
            Log.i("ADDefine", "loadAD  error ------------ position not exist");
        }
        return -1;
    }

    /**
     * Returns -1 for an unknown position, otherwise the native load result.
     */
    public int loadAD(final String positionName) {
        if (ADNative.isAdPositionExist(positionName)) {
            return ADNative.loadAD(positionName);
        } else {
            Log.i("ADDefine", "loadAD  error ------------ position not exist");
        }
        return -1;
    }

    public void loadAllAD() {
        ADNative.loadAllAD();
    }

    /**
     * Reports code 0 to the native layer, then tells the open tracker, the first matching render
     * (onAdReady with null) and every callback, in that order.
     */
    public void openSuccess(AdItem item) {
        ADNative.nativeOpenResult(item.getAdId(), 0);
        SocialAgent.OpenTracker tracker = SocialAgent.getInstance().findOpenTracker(item);
        if (tracker != null) {
            tracker.openSucceeded(item);
        }
        for (final ADRender render : renders) {
            if (render != null && item.isSameAd(render.adData)) {
                if (render.listener != null) {
                    render.listener.onAdReady(null);
                }
                break;
            }
        }
        for (final ADParamCallback callback : paramCallbacks) {
            callback.onOpenResult(item, OpenResult.SUCCESS, null);
        }
        String adType = item.getAdType();
        switch (adType) {
            case "video":
            case "natVideo":
                break;
        }
    }

    public void openResultNative(AdItem item, int success) {
    }

    /**
     * Same fan-out as openSuccess, with code 1 to the native layer and onError or OpenResult.FAIL
     * with the error.
     */
    public void openFail(AdItem item, AdLoadError error) {
        ADNative.nativeOpenResult(item.getAdId(), 1);
        SocialAgent.OpenTracker tracker = SocialAgent.getInstance().findOpenTracker(item);
        if (tracker != null) {
            tracker.openFailed(item, error);
        }
        for (final ADRender render : renders) {
            if (render != null && item.isSameAd(render.adData)) {
                if (render.listener != null) {
                    render.listener.onError();
                }
                break;
            }
        }
        for (final ADParamCallback callback : paramCallbacks) {
            callback.onOpenResult(item, OpenResult.FAIL, error);
        }
    }

    /**
     * A null item is ignored; otherwise the native layer, every callback, the first matching
     * render and the open tracker are told, in that order.
     */
    public void onClicked(AdItem item) {
        if (item == null) {
            return;
        }

        ADNative.nativeOnAdClicked(item.getAdId());

        if (paramCallbacks.size() > 0) {
            for (final ADParamCallback callback : paramCallbacks) {
                callback.onAdClicked(item);
            }
        }
        for (final ADRender render : renders) {
            if (render != null && item.isSameAd(render.adData)) {
                if (render.listener != null) {
                    render.listener.onClick();
                }
                break;
            }
        }
        SocialAgent.OpenTracker tracker = SocialAgent.getInstance().findOpenTracker(item);
        if (tracker != null) {
            tracker.click(item);
        }
    }

    /**
     * Notifies the open tracker and the first matching render before counting videos and adding
     * the title overlay.
     */
    public void onShow(AdItem item) {
        if (item == null) return;
        SocialAgent.OpenTracker tracker = SocialAgent.getInstance().findOpenTracker(item);
        if (tracker != null) {
            tracker.show(item);
        }
        for (final ADRender render : renders) {
            if (render != null && item.isSameAd(render.adData)) {
                if (render.listener != null) {
                    render.listener.onShow();
                }
                break;
            }
        }

        if (item == null) return;

        // The count taken here is what onActivityStopped checks before setting intoBackground.
        if (item.isVideo()) {
            this.videoOpenCount++;
        }

        // Video ads with a title get a floating tip view over the current activity
        if (!TextUtils.isEmpty(item.getParam("videoTitle"))) {
            String adType = item.getAdType();
            switch (adType) {
                case "video":
                case "natVideo":
                    // getActivity finds the foreground activity by reflection; if it finds none,
                    // no overlay is added, but the tracker, render and counter above were already
                    // updated.
                    Activity activity = getActivity();
                    if (activity == null) {
                        return;
                    }
                    RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
                    // Replaces the view held in floatView, which onADReward later removes.
                    floatView = activity.getLayoutInflater().inflate(R.layout.video_float_view, null);
                    TextView textView = floatView.findViewById(R.id.tv_tip);
                    activity.addContentView(floatView, lp);
                    textView.setText(item.getParam("videoTitle"));
                    break;
            }
        }
    }

    /**
     * Tip view that onShow adds over the activity for video ads with a "videoTitle" param;
     * onADReward removes it.
     */
    public View floatView;

    /**
     * Only video and natVideo rewards remove the overlay; other types leave it in place.
     */
    public void onADReward(AdItem item) {
        String adType = item.getAdType();
        switch (adType) {
            case "video":
            case "natVideo":
                AdViewUtils.removeView(floatView);
                break;
        }
    }

    /**
     * The load checks below run inside the callback loop, once for each registered callback; with
     * no callbacks the item is neither reported nor checked.
     */
    public void onNativeLoaded(AdItem item) {
        if (paramCallbacks.size() > 0) {
            for (final ADParamCallback callback : paramCallbacks) {
                callback.onAdLoaded(item);

                if (item != null) {
                    NativeViewCache cache = NativeViewCache.getInstance();
                    NativeData data = AppContext.getInstance().getNativeData(item);
                    if (data != null) {
                        List<String> imageList = data.mImageList;
                        // Starts one image load per non-null URL, all sharing the loadedImages
                        // list and NativeViewCache, and skips the failure marking because the
                        // image callbacks take over.
                        if (imageList != null && imageList.size() > 0) {
                            ArrayList loadedImages = new ArrayList<>();
                            for (String url : data.mImageList) {
                                if (url != null) {
                                    ImageLoader.shared().loadImage(AppContext.getInstance().application, url, 2,
                                            new NativeImageListCallback(cache, data, loadedImages, item));
                                }
                            }
                            continue;
                        }
                    }
                    // An ad view, or the "model" render type, counts as loaded even without
                    // images.
                    if (data != null && (data.getAdView() != null || TextUtils.equals(data.renderType, "model"))) {
                        continue;
                    }
                    // Reached when there is no native data, no images, no view and no "model"
                    // render type.
                    item.setLoadFailed("", "NativeAd load failed.");
                }
            }
        }
    }

    public boolean isAdBeOpenInLevel(String posId, int levelIndex) {
        return ADNative.isAdBeOpenInLevel(posId, levelIndex);
    }

    /**
     * The work is posted to ThreadUtil.handler with a 10 ms delay. Unlike the other dispatchers,
     * it handles every render whose sourceIndex equals id, not just the first, and afterwards
     * finishes the load tracker stored under positionName.
     */
    public void onLoadEnd(int id, String positionName, AdItem item) {
        Runnable r = new Runnable() {
            @Override
            public void run() {
                synchronized (renders) {
                    for (final ADRender render : renders) {
                        if (render != null && render.sourceIndex == id) {
                            AdItem ad = item;
                            // The shown flag makes each render react to only one load end, even if
                            // later load ends carry the same id.
                            if (!render.shown) {
                                render.shown = true;
                                // An ad already attached is kept; a null item just reports
                                // visibility false unless the render already holds an ad.
                                if (ad != null && render.adData == null) {
                                    render.attachAd(ad);
                                    if (render.listener != null) {
                                        render.listener.onLoaded();
                                    }
                                }
                                if (render.listener != null) {
                                    render.listener.onVisibilityChanged(render.adData != null);
                                }
                            }
                        }
                    }
                }
                SocialAgent.LoadTracker tracker = SocialAgent.getInstance().loadTrackers.get(positionName);
                if (tracker != null) {
                    tracker.finish();
                }
            }
        };
        ThreadUtil.handler.postDelayed(r, 10);
    }

    /**
     * Tells the first matching render and then the load tracker found for the item.
     */
    public void onLoadFail(AdItem item, AdLoadError error) {
        for (final ADRender render : renders) {
            if (render != null && item.isSameAd(render.adData)) {
                if (render.listener != null) {
                    render.listener.onAdFailed(error);
                }
                break;
            }
        }
        SocialAgent.LoadTracker tracker = SocialAgent.getInstance().findLoadTracker(item);
        if (tracker != null) {
            tracker.fail(item, error);
        }
    }

    // Returns false when the activity name matches an entry of the ad white list
    public static boolean checkActivityName(ADManager manager, String name) {
        // Matching is a case-insensitive substring test in either direction: for the name
        // "ui.MainActivity", the entries "mainactivity" and "main" both match and give false. An
        // empty name returns true, empty entries are skipped, and an entry that getString rejects
        // is logged and skipped.
        Log.i("kkk", "checkActivityName  name : " + name);
        if (!TextUtils.isEmpty(name)) {
            if (manager.adWhiteList == null) {
                return true;
            }
            for (int i = 0; i < manager.adWhiteList.length(); i++) {
                try {
                    String lowerCase = name.toLowerCase();
                    String adName = manager.adWhiteList.getString(i).toLowerCase();
                    if (!TextUtils.isEmpty(adName)) {
                        if (lowerCase.contains(adName)) {
                            return false;
                        }
                        if (adName.contains(lowerCase)) {
                            return false;
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        }
        return true;
    }

    /**
     * Acts at most once per background transition: the flag is cleared before the readiness check,
     * so a later call does nothing until the app goes to the background again, even if game_awaken
     * was not ready this time.
     */
    public void openGameAwaken() {
        Log.i("kkk", "openGameAwaken   intoBackground " + this.intoBackground);
        if (this.intoBackground) {
            this.intoBackground = false;
            if (!this.isADReady("game_awaken")) {

            } else if (ADNative.nativeIsAwakenADSuitable()) {
                // After opening, every position is reloaded.
                this.openAD("game_awaken");
                loadAllAD();
            }
        }
    }

    /**
     * Clears AppContext.adapterNames, then collects the text of the first "adaptername" element
     * from each .xml file under assets/wbad, skipping duplicates. Each named class that extends
     * BaseAdapter is created with its no-argument constructor and kept only if init returns true.
     * Every kept adapter then receives attachBaseContext.
     */
    public void applicationAttachBaseContext(Application application, Context base) {
        final AppContext appContext = AppContext.getInstance();
        appContext.application = application;
        AppContext.adapterNames.clear();
        try {
            String wbADFiles = "wbad";
            String[] adapterFiles = appContext.application.getAssets().list(wbADFiles);
            // If listing the folder fails, the error is logged and the name list stays empty, so
            // no adapter is loaded.
            if (adapterFiles != null && adapterFiles.length > 0) {
                for (String fileName : adapterFiles) {
                    if (fileName.endsWith(".xml")) {
                        String filePath = wbADFiles + "/" + fileName;
                        InputStream inputStream = null;
                        try {
                            inputStream = appContext.application.getAssets().open(filePath);
                            DocumentBuilderFactory documentBuilderFactory = DocumentBuilderFactory.newInstance();
                            DocumentBuilder documentBuilder = documentBuilderFactory.newDocumentBuilder();
                            Document document = documentBuilder.parse(inputStream);
                            Element root = document.getDocumentElement();
                            if (root != null) {
                                // Only the first adaptername element in each file is read; a file
                                // without one adds nothing.
                                Element adapterNameTags = (Element) root.getElementsByTagName("adaptername").item(0);
                                if (adapterNameTags != null) {
                                    if (!AppContext.adapterNames.contains(adapterNameTags.getTextContent())) {
                                        AppContext.adapterNames.add(adapterNameTags.getTextContent());
                                    }
                                }
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        } catch (ParserConfigurationException e) {
                            e.printStackTrace();
                        } catch (SAXException e) {
                            e.printStackTrace();
                        } finally {
                            // Runs whether or not the stream was opened, so the stream is closed
                            // after every file.
                            IoUtils.closeQuietly(inputStream);
                        }
                    }
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        for (String name : AppContext.adapterNames) {
            if (name == null) continue;
            try {
                ClassLoader classLoader = AppContext.class.getClassLoader();
                assert (classLoader != null);
                Class<BaseAdapter> base_adapter = BaseAdapter.class;
                Class adapterClass = classLoader.loadClass(name);
                // Classes that do not extend BaseAdapter are skipped without a message; a missing
                // class or a failing constructor is logged and that name skipped.
                if (base_adapter.isAssignableFrom(adapterClass)) {
                    BaseAdapter adapter = (BaseAdapter) adapterClass.newInstance();
                    // Passes whatever activity AppContext currently holds; activityOnCreate and
                    // activityOnResume set it.
                    if (adapter.init(appContext.currentActivity)) {
                        appContext.adapters.add(adapter);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (appContext.adapters.size() > 0) {
            for (int i = 0; i < appContext.adapters.size(); i++) {
                appContext.adapters.get(i).applicationAttachBaseContext(application, base);
            }
        }
    }

    /**
     * Forwards onCreate to the loaded adapters, loads the white list and registers the lifecycle
     * callbacks that maintain startedActivityCount and intoBackground.
     */
    public void applicationOnCreate(Application application) {
        final AppContext appContext = AppContext.getInstance();
        appContext.application = application;
        if (appContext.adapters.size() > 0) {
            for (int i = 0; i < appContext.adapters.size(); i++) {
                appContext.adapters.get(i).applicationOnCreate(application);
            }
        }

        // If the text does not parse or has no "list" key, adWhiteList keeps its previous value.
        String adWhiteList = AdViewUtils.readAssetText("wb/adwhitelist.json", application);
        try {
            JSONObject adWhiteListObj = new JSONObject(adWhiteList);
            if (adWhiteListObj.has("list")) {
                this.adWhiteList = adWhiteListObj.getJSONArray("list");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle bundle) {
                // Returns for activities that do not match the white list, so only creating a
                // white-listed activity clears intoBackground.
                if (checkActivityName(ADManager.this, activity.getLocalClassName())) return;

                if (ADManager.this.intoBackground) {
                    ADManager.this.intoBackground = false;
                }

            }

            @Override
            public void onActivityStarted(Activity activity) {
                // Only activities that do not match the white list are counted.
                if (!checkActivityName(ADManager.this, activity.getLocalClassName())) return;

                ADManager.this.startedActivityCount++;
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
                if (!checkActivityName(ADManager.this, activity.getLocalClassName())) return;
                // The guard keeps the count from going negative when a stop arrives without a
                // counted start.
                if (ADManager.this.startedActivityCount > 0) {
                    ADManager.this.startedActivityCount--;
                    // No started activity left and no video playing: the app went to the background
                    if (ADManager.this.startedActivityCount == 0 && ADManager.this.videoOpenCount == 0) {
                        ADManager.this.intoBackground = true;
                    }
                }
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                // Destroying any activity while none is started clears the flag, so openGameAwaken
                // will not open the ad afterwards.
                if (ADManager.this.startedActivityCount == 0) {
                    ADManager.this.intoBackground = false;
                }
            }
        });
    }


    /**
     * Every callback receives the new status first. Status 8 is then handled as a close: video
     * count, open tracker and the first matching render. Status 3 is handled as a load: load
     * tracker and render attachment. Other values only reach the callbacks.
     */
    public void changeStatus(AdItem item) {
        if (paramCallbacks.size() > 0) {
            for (final ADParamCallback callback : paramCallbacks) {
                callback.onStatusChanged(item, item.status);
            }
        }

        Log.i("ADDefine", "changeStatus   " + item.status);
        switch (item.status) {
            case 8:
                if (item.isVideo()) {
                    if (this.videoOpenCount > 0) {
                        this.videoOpenCount--;
                    }
                }
                SocialAgent agent = SocialAgent.getInstance();
                Log.i("ADDefine", "close   " + agent.openTrackers.size());
                SocialAgent.OpenTracker openTracker = agent.findOpenTracker(item);
                if (openTracker != null) {
                    Log.i("ADDefine", "close  111111 ");
                    openTracker.close(item);
                }
                // The first matching render gets onClose, is removed from renders, has its ad
                // state set to 0 and is detached; the loop stops right after the removal.
                for (final ADRender render : renders) {
                    if (render != null && item.isSameAd(render.adData)) {
                        if (render.listener != null) {
                            render.listener.onClose();
                        }
                        this.getInstance().removeRender(render);
                        if (render.adData != null) {
                            render.adData.updateState(0);
                        }
                        render.adData = null;
                        render.listener = null;
                        break;
                    }
                }
                break;
            case 3:
                SocialAgent.LoadTracker tracker = SocialAgent.getInstance().findLoadTracker(item);
                if (tracker != null) {
                    tracker.onStatus(item);
                }
                for (final ADRender render : renders) {
                    // Matches on the item's "sessionId" param against sourceIndex rather than on
                    // isSameAd; a render that already holds an ad keeps it.
                    if (render != null && item.getIntParam("sessionId") == render.sourceIndex) {
                        if (render.adData == null) {
                            render.attachAd(item);
                            if (render.listener != null) {
                                render.listener.onLoaded();
                            }
                        }
                        break;
                    }
                }
                break;
        }
    }

    /**
     * The activity stored here is the one adapters receive in init and that
     * CacheAdCallback.getActivity returns.
     */
    public void activityOnResume(Activity activity) {
        AppContext appContext = AppContext.getInstance();
        appContext.currentActivity = activity;
        Log.i("ADDefine", "activityOnResume   " + "------------   mActivity = " + appContext.currentActivity);
        for (final BaseAdapter adapter : appContext.adapters) {
            if (adapter != null) {
                adapter.onResume();
            }
        }
    }

    /**
     * Forwards onPause to every non-null adapter.
     */
    public void activityOnPause(Activity activity) {
        AppContext appContext = AppContext.getInstance();
        for (final BaseAdapter adapter : appContext.adapters) {
            if (adapter != null) {
                adapter.onPause();
            }
        }
    }

    public void activityOnStop(Activity activity) {

    }

    public void activityOnDestory(Activity activity) {

    }

    /**
     * Stores the activity without notifying adapters.
     */
    public void activityOnCreate(Activity activity) {
        AppContext.getInstance().currentActivity = activity;
    }

    // Returns the first non-paused activity found through ActivityThread reflection
    public Activity getActivity() {
        // Reads ActivityThread's mActivities map and each record's paused and activity fields. If
        // several activities are not paused, the map's iteration order decides which one is
        // returned. Reflection failures are logged and give null.
        try {
            Class activityThreadClass = Class.forName("android.app.ActivityThread");
            Object activityThread = activityThreadClass.getMethod("currentActivityThread").invoke(null);
            Field activitiesField = activityThreadClass.getDeclaredField("mActivities");
            activitiesField.setAccessible(true);
            Map<Object, Object> activities = (Map<Object, Object>) activitiesField.get(activityThread);

            for (Object value : activities.values()) {
                Class activityRecordClass = value.getClass();
                Field pausedField = activityRecordClass.getDeclaredField("paused");
                pausedField.setAccessible(true);
                if (!pausedField.getBoolean(value)) {
                    Field activityField = activityRecordClass.getDeclaredField("activity");
                    activityField.setAccessible(true);
                    return (Activity) activityField.get(value);
                }

            }
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        }
        return null;
    }
}
