/*
 * Holds one native ad's content and connects it to a host view. attachToView reports the first
 * visible attach of the container to an impression URL, polls an existing APK download keyed by
 * adKey, and installs a click binder on the container. loadVideo downloads videoUrl through the
 * shared DownloadManager, prepares it in a MediaView and passes prepare, play, pause and
 * completion events to videoCallback. setVideoCallback replays a result that arrived before any
 * listener was set. openWebView, launchApp and openMarket are the landing actions: they show a
 * page in a WebView frame, start an installed app or open a store page. release detaches listeners
 * and drops references.
 */
package com.fenvirix.appunion.sdk.newapi;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.brilavan.core.kinetic.common.param.Utils;

import java.io.Serializable;
import java.util.List;
import java.util.Timer;

import adcore.CacheModule.base.base.WebFrameHolder;
import net.pmandroidctt.dlctsalgebra.bkm.R;
import adcore.CacheModule.base.base.WifiApToggler.WxAccount;
import adcore.CacheModule.base.base.WifiApToggler.DownloadProgressTask;
import adcore.CacheModule.base.base.WifiApToggler.DownloadManager;
import adcore.CacheModule.base.base.WifiApToggler.AdWebViewClient;
import adcore.CacheModule.base.base.WifiApToggler.VideoPlayListener;
import adcore.CacheModule.base.base.WifiApToggler.DownloadTask;
import adcore.CacheModule.base.base.WifiApToggler.ViewClickBinder;
import adcore.CacheModule.base.base.WifiApToggler.CityItemClick;
import evtevel.ads.sdk.core.nativead.AdEventCallbacks;
import adcore.AdConfigStore.base.base.TextEncoder;

import ext.web.page.WebFrameActivity;

/**
 * 原生广告数据类
 */
public class NativeData implements Serializable {

    public String title;
    public String subtitle;
    public String description;
    public String adId;
    public String url;
    public String imageUrl;
    public String iconUrl;
    public String packageName;
    /**
     * Root view handed to attachToView; openWebView also adds the web frame to it for video ad
     * types, so attachToView must run first in that case.
     */
    public ViewGroup container;
    public String videoUrl;

    public AdEventCallbacks.NativeClickListener showCallback;
    public DownloadManager.DownloadListener downloadCallback;
    public AdEventCallbacks.NativeVideoListener videoCallback;
    public WebView webView;
    public MediaView mediaView;
    public String logTag = "EvtevelNativeAd";
    /**
     * Set once the downloaded video is prepared; setVideoCallback uses it to report onVideoLoaded
     * to a listener registered later, and onPlayError uses it to tell a playback error from a load
     * failure.
     */
    public boolean videoPrepared = false;
    /**
     * Last download failure message, kept so setVideoCallback can deliver it to a listener
     * registered after the failure.
     */
    public String videoError = null;
    public Context context;
    /**
     * Cleared on the first visible attach, so the show callback and the impression report fire
     * only once per instance.
     */
    public boolean firstShow = true;
    /**
     * Key used to look up this ad's task in DownloadManager, both for progress polling and when
     * release removes downloadCallback.
     */
    public String adKey;
    public int retryCount = 0;
    public Bitmap bitmap;
    public String extraInfo;
    public AdEventCallbacks.NativeDownloadListener adCallback;
    /**
     * Candidate sources for the impression report; only the first element is read.
     */
    public List<String> urls;
    public int displayType;
    /**
     * Compared with "plaqueVideo" and "video" to decide whether playback loops and whether the web
     * page is shown inside the container or in a separate activity.
     */
    public String adType;
    public boolean autoPlay = true;
    public String fallbackUrl;
    /**
     * Endpoint prefix for the impression report; id, pid, t and source are appended as query
     * parameters.
     */
    public String baseUrl;

    /**
     * Stores rootView and showCallback, then registers the attach listener, the download poll and
     * the click binder; each call adds another attach listener, while firstShow still limits
     * reporting to one.
     */
    public void attachToView(final ViewGroup rootView, AdEventCallbacks.NativeClickListener showCallback) {
        this.container = rootView;
        this.showCallback = showCallback;
        rootView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                // An attach while the view or an ancestor is not shown neither counts as a show
                // nor clears firstShow, so a later visible attach can still report.
                if (!rootView.isShown()) {
                    Log.i(logTag, "rootView is not visible");
                    return;
                }
                if (firstShow) {
                    NativeData.this.showCallback.onShow();
                    firstShow = false;
                    // 首次展示时上报
                    CityItemClick reporter = CityItemClick.getInstance();
                    String reportUrl = "";
                    String prjId = Utils.get_prjid();
                    try {
                        String source;
                        // Source priority is the first urls entry, then videoUrl, then
                        // fallbackUrl, else empty; for example, an empty urls[0] with videoUrl set
                        // gives the encoded videoUrl.
                        if (!TextUtils.isEmpty(urls.get(0))) {
                            source = TextEncoder.encode(urls.get(0));
                        } else if (!TextUtils.isEmpty(videoUrl)) {
                            source = TextEncoder.encode(videoUrl);
                        } else if (TextUtils.isEmpty(fallbackUrl)) {
                            source = "";
                        } else {
                            source = TextEncoder.encode(fallbackUrl);
                        }
                        // Resulting shape: baseUrl?id=<adId>&pid=<project id>&t=<current
                        // millis>&source=<encoded source>.
                        reportUrl = baseUrl + "?id=" + adId + "&pid=" + prjId + "&t="
                                + System.currentTimeMillis() + "&source=" + source;
                    } catch (Exception e) {
                    }
                    // Any exception while building the URL, including reading urls when it is null
                    // or empty, leaves reportUrl as the empty string, and the request is still
                    // sent with it.
                    reporter.request(context, reportUrl, new WxAccount(NativeData.this));
                } else {
                    Log.i(logTag, "rootView is not visible");
                }
            }

            @Override
            public void onViewDetachedFromWindow(View v) {

            }
        });

        // 若APK已开始下载，定时查询下载状态
        DownloadManager downloadManager = DownloadManager.getInstance();
        String key = this.adKey;
        DownloadManager.StatusListener statusListener = new DownloadManager.StatusListener() {
        };
        // Polling starts only if a download task for adKey already exists; the timer fires at once
        // and then every 200 ms on its own Timer thread.
        if (downloadManager.getTask(key) != null) {
            new Timer().schedule(new DownloadProgressTask(downloadManager, statusListener, key), 0L, 200L);
        } else {
            Log.i(downloadManager.tag, "APK Download not start");
        }

        // The click binder is set through post, so it runs on the UI thread at a later turn rather
        // than inside this call.
        rootView.post(new Runnable() {
            @Override
            public void run() {
                rootView.setOnClickListener(new ViewClickBinder(NativeData.this));
            }
        });

    }

    /**
     * Reports a load failure at once when videoUrl is empty; otherwise it creates a new MediaView
     * and downloads the video, and prepares it only after the download finishes.
     */
    public void loadVideo() {
        if (TextUtils.isEmpty(videoUrl)) {
            if (videoCallback != null) {
                videoCallback.onVideoLoadFailed("视频下载地址为空");
            }
            return;
        }
        mediaView = new MediaView(context);
        DownloadManager.getInstance().download(context, videoUrl, 0, new DownloadManager.DownloadListener() {
            @Override
            public void onDownloadFinished(String url, final DownloadManager.DownloadListener listener) {
                Log.i(logTag, "Video download finish");
                // release may have cleared mediaView while the download was running; in that case
                // the finished file is not prepared.
                if (mediaView != null) {
                    mediaView.prepare(url, new VideoPlayListener() {
                        @Override
                        public void onPrepared() {
                            videoPrepared = true;
                            Log.i(logTag, "Video prepared");
                            if (videoCallback != null) {
                                videoCallback.onVideoLoaded();
                            }
                        }

                        @Override
                        public void onPlayStart() {
                            if (videoCallback != null) {
                                videoCallback.onVideoPlayStart();
                            }
                        }

                        @Override
                        public void onPlayError(String error) {
                            // The player is destroyed on any error before the callback is told.
                            if (mediaView != null) {
                                mediaView.destroy();
                            }
                            if (videoCallback != null) {
                                // Errors after preparation are reported as playback errors, and
                                // errors before it as load failures.
                                if (videoPrepared) {
                                    videoCallback.onVideoError(error);
                                    Log.i(logTag, "Video play error,errorMsg:" + error);
                                } else {
                                    videoCallback.onVideoLoadFailed(error);
                                    // For a prepare failure, the shared task for videoUrl gets
                                    // status -1 and this download's listener is removed from its
                                    // listener list.
                                    DownloadTask task = videoUrl != null ? DownloadManager.tasks.get(videoUrl) : null;
                                    if (task != null) {
                                        task.status = -1;
                                        List<DownloadManager.DownloadListener> listeners = task.listeners;
                                        if (listeners != null) {
                                            listeners.remove(listener);
                                        }
                                    }
                                    Log.i(logTag, "Video prepare failed,errorMsg:" + error);
                                }

                            }
                        }

                        @Override
                        public void onPlayComplete() {
                            if (videoCallback != null) {
                                videoCallback.onVideoComplete();
                            }
                            // Other ad types restart the video on completion, so it loops;
                            // plaqueVideo and video play once.
                            if (!adType.equals("plaqueVideo") && !adType.equals("video")) {
                                if (mediaView != null) {
                                    mediaView.startVideo();
                                }
                            }
                        }

                        @Override
                        public void onVideoPause() {
                            if (videoCallback != null) {
                                videoCallback.onVideoPause();
                            }
                        }
                    }, adType);

                }
            }

            @Override
            public void onProgress(int progress) {

            }

            @Override
            public void onDownloadFailed(String error) {
                // Stored so a listener set after this failure still receives it through
                // setVideoCallback.
                videoError = error;
                if (videoCallback != null) {
                    videoCallback.onVideoLoadFailed(error);
                }
            }
        });
    }

    /**
     * Destroys the player, then detaches downloadCallback from the task for adKey; this lookup
     * must come before adKey is set to null below, or the listener would stay registered.
     */
    public void release() {
        if (mediaView != null) {
            mediaView.destroy();
            mediaView = null;
        }
        if (downloadCallback != null) {
            DownloadTask task = DownloadManager.tasks.get(adKey);
            if (task != null) {
                List<DownloadManager.DownloadListener> listeners = task.listeners;
                if (listeners != null) {
                    listeners.remove(downloadCallback);
                }
            }
        }
        // Fields not cleared here, such as title, adId, container, context and adType, keep their
        // values.
        url = null;
        imageUrl = null;
        fallbackUrl = null;
        bitmap = null;
        extraInfo = null;
        urls = null;
        description = null;
        videoUrl = null;
        videoCallback = null;
        mediaView = null;
        adKey = null;
        subtitle = null;
        webView = null;
        adCallback = null;
    }

    public NativeData(Context context) {
        this.context = context;
    }

    /**
     * Stores the listener and replays earlier results: onVideoLoaded if preparation already
     * finished, onVideoLoadFailed if a download error was recorded; callback must not be null when
     * either applies.
     */
    public void setVideoCallback(AdEventCallbacks.NativeVideoListener callback) {
        this.videoCallback = callback;
        if (videoPrepared) {
            callback.onVideoLoaded();
        }
        if (videoError != null) {
            videoCallback.onVideoLoadFailed(videoError);
        }
    }

    /**
     * Rounds half up by adding 0.5 before truncating; at density 2.625, 20 dp gives 52.5 + 0.5 =
     * 53 px.
     */
    public final int dpToPx(int dp) {
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        return (int) ((dp * displayMetrics.density) + 0.5f);
    }

    /**
     * Creates a new WebView for url with JavaScript, DOM storage and wide viewport turned on and
     * file and content access turned off. It wraps the WebView in a frame with a close button and
     * shows the frame inside container or through WebFrameActivity, depending on adType.
     */
    public final void openWebView(String url) {
        webView = new WebView(context);
        WebSettings webSettings = webView.getSettings();
        webView.setVerticalScrollBarEnabled(true);
        webSettings.setDefaultTextEncodingName("UTF-8");
        webSettings.setJavaScriptEnabled(true);
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        webSettings.setAllowFileAccess(false);
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        webSettings.setDomStorageEnabled(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW); // http与https混合显示
        webSettings.setAllowContentAccess(false);
        webSettings.setLoadWithOverviewMode(true);// 自适应屏幕
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);// js可以弹窗
        webSettings.setLoadsImagesAutomatically(true);// 支持自动加载图片
        webSettings.setSupportMultipleWindows(true);// 支持多窗口
        webView.setWebViewClient(new AdWebViewClient(this));
        webView.loadUrl(url);
        final FrameLayout frame = new FrameLayout(context);
        if (webView != null) {
            ViewParent parent = webView.getParent();
            if (parent != null) {
                ((ViewGroup) parent).removeView(webView);
            }
            frame.addView(webView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        final ImageView closeBtn = new ImageView(context);
        closeBtn.setImageResource(R.drawable.evtevel_video_close);
        // The close button is 28 dp square, placed 20 dp from the top and 10 dp from the right
        // edge of the frame.
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(dpToPx(28), dpToPx(28));
        lp.gravity = Gravity.TOP | Gravity.RIGHT;
        lp.topMargin = dpToPx(20);
        lp.rightMargin = dpToPx(10);
        frame.addView(closeBtn, lp);
        // Video ad types show the page over the ad container, which needs container set by
        // attachToView; other types pass the frame to WebFrameActivity through the static
        // WebFrameHolder.frame field.
        if (adType.equals("plaqueVideo") || adType.equals("video")) {
            container.setBackgroundColor(Color.WHITE);
            container.addView(frame, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        } else {
            WebFrameHolder.frame = frame;
            Intent intent = new Intent(context, WebFrameActivity.class);
            // Starting an activity from a non-Activity context requires FLAG_ACTIVITY_NEW_TASK.
            if (!(context instanceof Activity)) {
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        }
        closeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing removes the frame from whatever parent holds it; for non-video types,
                // WebFrameHolder.close is also called with the context.
                ViewParent parent = frame.getParent();
                if (parent != null) {
                    ((ViewGroup) parent).removeView(frame);
                }
                if (!adType.equals("plaqueVideo") && !adType.equals("video")) {
                    WebFrameHolder.close(context);
                }
            }
        });
    }

    /**
     * Does nothing for a null package or the host app's own package; otherwise it starts the
     * package's launch intent, or only logs when the package manager returns none.
     */
    public final void launchApp(final String pkg) {
        PackageManager manager = context.getPackageManager();
        if (pkg != null && !pkg.equals(context.getPackageName())) {
            Intent intent = manager.getLaunchIntentForPackage(pkg);
            if (intent != null) {
                if (!(context instanceof Activity)) {
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                context.startActivity(intent);
            } else {
                Log.i("EvtevelNativeAd", "App is not installed");
            }
        }
    }

    public final boolean openMarket(String pkg, String appPackage, boolean isMust) {
        boolean b = false;
        Uri uri = Uri.parse("market://details?id=" + pkg);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (appPackage != null) {
            intent.setPackage(appPackage);
        } else if (isMust) {
            return false;
        }
        // Exceptions, such as having no app for the URI, are swallowed and leave the result false.
        try {

            context.startActivity(intent);
            b = true;
        } catch (Exception e) {
        }
        return b;
    }

    public String buttonText;

}
