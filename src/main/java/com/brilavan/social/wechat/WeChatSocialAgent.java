/*
 * Adapts the shared SocialAgent singleton to the BaseSocialAgent interface, so most methods just
 * read or change state on SocialAgent.getInstance() or its static appId and appKey fields. init
 * must run before the other calls: it creates wxApi, takes appid and appkey from a bundled wxids
 * XML asset whose package matches this app, and starts a remote config fetch only when wxInfoState
 * is still 0. share picks a thumbnail bitmap, maps the numeric shareType onto one share task, and
 * runs that task on a new thread once canShare returns true. Results from sharing, login and user
 * info reach callers through their SocialListener.
 */
package com.brilavan.social.wechat;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;

import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.brilavan.core.kinetic.common.param.Utils;
import com.brilavan.social.BaseSocialAgent;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import base.support.ad.view.utils.AdViewUtils;
import sdk.social.api.SocialListener;
import app.sdk.share.SocialResult;
import app.share.task.AuthCallbackAdapter;
import app.share.task.DelayedImageShare;
import app.share.task.DelayedTextShare;
import app.share.task.DelayedWebpageShare;
import app.share.task.EmojiShareTask;
import sdk.social.api.wechat.InitWxInfoTask;
import app.share.task.LoginResult;
import sdk.social.api.wechat.MiniProgramShare;
import app.share.task.SocialAgent;
import app.share.task.UserInfoFetcher;
import app.share.task.VideoShareTask;
import app.share.task.WxConfigFetcher;
import app.channel.BuyChannelManager;
import sdk.social.core.util.PrefsStore;

import org.w3c.dom.Element;
import org.xml.sax.SAXException;

public class WeChatSocialAgent extends BaseSocialAgent{

    @Override
    public String getAppid() {
        // The returned instance is discarded; getInstance is called only for its effect, and appId
        // is then read from the static field.
        SocialAgent.getInstance();
        return SocialAgent.appId;
    }

    @Override
    public SocialResult getLoginResult() {
        SocialAgent agent = SocialAgent.getInstance();
        // A stored loginResult is hidden and null is returned while isLoggedIn reports false.
        if (agent.isLoggedIn()) {
            return agent.loginResult;
        }
        return null;
    }

    @Override
    public SocialResult getUserInfo() {
        return SocialAgent.getInstance().userInfo;
    }


    @Override
    public void launchMiniProgram(String userName, String path) {
        SocialAgent agent = SocialAgent.getInstance();
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = userName;
        req.path = path;
        // The type is fixed at 0 and is not taken from the caller.
        req.miniprogramType = 0;
        // The app is registered with whatever appId init loaded just before sending, so the
        // request always uses the current static value.
        agent.wxApi.registerApp(SocialAgent.appId);
        agent.wxApi.sendReq(req);
    }
    @Override
    public void init(Context context, final Runnable onReady) {
        super.init(context, onReady);
        SocialAgent agent = SocialAgent.getInstance();
        // Only a successful init runs onReady. A failed one calls nothing, so callers waiting on
        // onReady get no signal.
        SocialAgent.InitCallback initCallback = new  SocialAgent.InitCallback() {
            public void onInitDone(boolean success) {
                if (success) {
                    onReady.run();
                }
            }
        };
        Log.i("WeChatApi", " init ");
        // The API object is created without an app id. Registration happens later through
        // agent.register or registerApp.
        agent.wxApi = WXAPIFactory.createWXAPI(BuyChannelManager.instance().getContext(), null);
        boolean doInit = true;
        boolean cacheLoaded = false;
        // appid/appkey come from the assets/wxids/*.xml entry whose package matches this app
        boolean configFound = false;
        // When skipAssetConfig is set, the asset scan is skipped entirely and configFound stays
        // false, so readiness depends on the remote fetch.
        if (!agent.skipAssetConfig) {
            try {
                String packageName = Utils.get_package_name();
                String[] files = context.getAssets().list("wxids");
                if (files != null && files.length > 0) {
                    // Every XML file is scanned without stopping at the first match. If several
                    // files match, the last one in list order sets appId, and a later match
                    // without appkey keeps the earlier key.
                    for (String fileName : files) {
                        if (fileName.endsWith(".xml")) {
                            InputStream is = context.getAssets().open("wxids/" + fileName);
                            Element root;
                            try {
                                // A parse failure throws out of the loop to the catch blocks
                                // below, so any files after a malformed one are not scanned.
                                root = DocumentBuilderFactory.newInstance()
                                        .newDocumentBuilder().parse(is).getDocumentElement();
                            } finally {
                                // The stream is closed even when parsing throws.
                                is.close();
                            }
                            if (root != null) {
                                Element packageElement = (Element) root.getElementsByTagName("package").item(0);
                                // The match ignores case but not whitespace. For example,
                                // <package>com.example.App</package> matches com.example.app, but
                                // text with surrounding spaces does not.
                                if (packageElement != null && packageElement.getTextContent().equalsIgnoreCase(packageName)) {
                                    Element appIdElement = (Element) root.getElementsByTagName("appid").item(0);
                                    if (appIdElement != null) {
                                        SocialAgent.appId = appIdElement.getTextContent();
                                        Element appKeyElement = (Element) root.getElementsByTagName("appkey").item(0);
                                        if (appKeyElement != null) {
                                            SocialAgent.appKey = appKeyElement.getTextContent();
                                        }
                                        // Only the appid element is required for a match; appkey
                                        // is optional.
                                        configFound = true;
                                    }
                                }
                            }
                        }
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
            } catch (ParserConfigurationException e) {
                e.printStackTrace();
            } catch (SAXException e) {
                e.printStackTrace();
            }
        }
        Log.i("WeChatApi", " init    mIsInited = " + agent.inited);
        // If the agent is already inited, all setup is skipped and success is reported immediately
        // in the else branch.
        if (!agent.inited) {
            if (configFound) {
                // With a local config the agent registers and reports ready at once, before any
                // remote fetch. infoTask is still created so the fetch result also reaches
                // initCallback.
                agent.register();
                agent.inited = true;
                initCallback.onInitDone(true);
            }
            InitWxInfoTask infoTask = new InitWxInfoTask(agent, configFound, initCallback);
            Log.i("WeChatApi", " initGetWXInfo ");
            // 0: not started, 1: running, 2: done
            synchronized (agent) {
                if (agent.wxInfoState == 2) {
                    infoTask.onInitDone(true);
                    doInit = false;
                } else if (agent.wxInfoState == 1) {
                    agent.wxInfoCallbacks.add(infoTask);
                    doInit = false;
                } else if (agent.wxInfoState == 0) {
                    agent.wxInfoState = 1;
                    agent.wxInfoCallbacks.add(infoTask);
                } else {
                    doInit = false;
                }
            }
            Log.i("WeChatApi", " initGetWXInfo  doInit = " + doInit + " , mGetWXInfo = " + agent.wxInfoState);
            // Only the caller that moved wxInfoState from 0 to 1 reads the cache and starts the
            // fetcher.
            if (doInit) {
                // Mode 0 is Context.MODE_PRIVATE. A missing entry yields the empty default, which
                // skips the cache parse.
                String cached = BuyChannelManager.instance().getContext()
                        .getSharedPreferences("libSocialPrefsFile", 0)
                        .getString("WeChatApi", "");
                if (cached != null && cached.length() > 0) {
                    Log.d("WeChatApi", "read success");
                    Log.d("WeChatApi", cached);
                    // cacheLoaded records whether parseWxInfo accepted the cached text. It is
                    // passed to the fetcher together with the request parameters.
                    cacheLoaded = agent.parseWxInfo(cached);
                }
                // The query is built by plain concatenation, and none of the values are
                // URL-encoded.
                String params = "pid=" + Utils.get_prjid()
                        + "&lsn=" + Utils.get_lsn()
                        + "&imsi=" + Utils.get_imsi()
                        + "&chlid=" + Utils.get_mmid()
                        + "&appid=" + Utils.get_appid()
                        + "&imei=" + Utils.get_imei()
                        + "&package=" + Utils.get_package_name();
                new WxConfigFetcher(agent, params, cacheLoaded).start();
            }
        } else {
            initCallback.onInitDone(true);
        }
    }

    @Override
    public void share(HashMap<String, String> shareParams, SocialListener l) {
        //分享到处类型
        String shareto = shareParams.get("shareTo");
//        分享链接时为网址  分享为小程序时为网址 
        String url = shareParams.get("url");
        // A missing or empty url is replaced with a fixed default address, so every share task
        // receives a non-empty url.
        if (url == null || url.length() == 0) {
            url = "http://www.qq.com";
        }
        String title = shareParams.get("title");
        String desc = shareParams.get("text");
        String imagePath = shareParams.get("imagePath");
        String imageUrl = shareParams.get("imageUrl");
        String sharedPath = shareParams.get("thumbImage");
        String shareType = shareParams.get("shareType");
        String path = shareParams.get("path");
        String videoUrl = shareParams.get("videoUrl");
        String videoLowBandUrl = shareParams.get("videoLowBandUrl");
        // A missing or non-numeric shareType falls back to 1. For example, null makes parseInt
        // throw NumberFormatException, and shareToInt becomes 1.
        int shareToInt = 0;
        try {
            shareToInt = Integer.parseInt(shareType);
        } catch (Exception e) {
            shareToInt = 1;
        }
        // An unparsable shareTo leaves the target at 0.
        int sharetoint = 0;
        try {
            sharetoint = Integer.parseInt(shareto);
        } catch (Exception e) {
        }
        // The thumbnail is tried in order: the thumbImage file, then a download of imageUrl, then
        // imagePath, then the app's "icon" drawable. Each step runs only while bmp is still null.
        Bitmap bmp = null;
        if (!TextUtils.isEmpty(sharedPath)) {
            bmp = PrefsStore.BitmapLoader.loadBitmap(sharedPath);
        }
        if (bmp == null) {
            if (!TextUtils.isEmpty(imageUrl)) {
                // This thread blocks until the download task counts the latch down. The result is
                // then read from the static downloadedBitmap rather than from the task.
                CountDownLatch latch = new CountDownLatch(1);
                ExecutorService downloader = Executors.newSingleThreadExecutor();
                downloader.execute(new PrefsStore.BitmapDownloader(imageUrl, latch));
                // shutdown lets the single worker thread end after its one task; it does not
                // cancel the download.
                downloader.shutdown();
                try {
                    latch.await();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                bmp = PrefsStore.BitmapLoader.downloadedBitmap;
            }
        }
        if (bmp == null) {
            if (!TextUtils.isEmpty(imagePath)) {
                bmp = PrefsStore.BitmapLoader.loadBitmap(imagePath);
            }
        }
        if (bmp == null) {
            // 是否需要生成默认图
            Context context = BuyChannelManager.instance().getContext();
            Resources resources = context.getResources();
            // getIdentifier returns 0 when no drawable named icon exists. openRawResource then
            // throws Resources.NotFoundException, which the catch below turns into a null bmp.
            int resId = BuyChannelManager
                    .instance()
                    .getContext()
                    .getResources()
                    .getIdentifier("icon", "drawable",
                            Utils.get_package_name());
            InputStream iconIs = null;
            try {
                iconIs = resources.openRawResource(resId, new TypedValue());
                bmp = BitmapFactory.decodeStream(iconIs);
            } catch (Exception e) {
                bmp = null;
            } finally {
                if (iconIs != null) {
                    try {
                        iconIs.close();
                    } catch (IOException e) {
                    }
                }
            }
        }
        // Wraps the listener so every share task reports through the same SocialResult path.
        SocialAgent.ShareCallback callback = new SocialAgent.ShareCallback() {
            @Override
            public void onShareResult(SocialResult result) {
                l.onResult(result);
            }
        };
        // shareType mapping: 1 runs DelayedWebpageShare, 0 DelayedImageShare, 2 MiniProgramShare,
        // 3 DelayedTextShare, 4 VideoShareTask and 5 EmojiShareTask. Any other value starts
        // nothing and leaves the listener uncalled.
        if (shareToInt == 1) {
            SocialAgent agent = SocialAgent.getInstance();
            // The task thread is started only when canShare returns true for this callback.
            if (agent.canShare(callback)) {
                new Thread(new DelayedWebpageShare(agent, callback, url, title,
                        desc, sharetoint, bmp)).start();
            }
        } else if (shareToInt == 0) {
            SocialAgent agent = SocialAgent.getInstance();
            if (agent.canShare(callback)) {
                DelayedImageShare task = new DelayedImageShare(agent, callback,
                        bmp, title, desc, sharetoint);
                new Thread(task).start();
            }
        } else if (shareToInt == 2) {
            // A null path and userName are turned into empty strings before they reach
            // MiniProgramShare.
            if (path == null) {
                path = "";
            }
            String userName = shareParams.get("userName");
            if (userName == null) {
                userName = "";
            }

            SocialAgent agent = SocialAgent.getInstance();
            if (agent.canShare(callback)) {
                new Thread(new MiniProgramShare(agent, callback, url, userName, path,
                        title, desc, sharetoint, bmp)).start();
            }
        } else if (shareToInt == 3) {
            SocialAgent agent = SocialAgent.getInstance();
            if (agent.canShare(callback)) {
                // No bitmap is passed for a text share, and desc comes before title in this
                // constructor.
                new Thread(new DelayedTextShare(agent, callback, desc, title,
                        sharetoint)).start();
            }
        } else if (shareToInt == 4) {
            path = shareParams.get("path");
            SocialAgent agent = SocialAgent.getInstance();
            if (agent.canShare(callback)) {
                new Thread(new VideoShareTask(agent, callback, videoUrl, title,
                        desc, sharetoint, bmp)).start();
            }
        } else if (shareToInt == 5) {
            String gifEmojiPath = null;
            // For an emoji, imagePath is used as is when it is local or a URL. Otherwise imageUrl
            // is downloaded, and if neither applies, gifEmojiPath stays null and is still passed
            // to the task.
            if (AdViewUtils.isLocal(imagePath, BuyChannelManager.instance().getContext())
                    || AdViewUtils.isUrl(imagePath)) {
                Log.i("SHLog", "本地" + imagePath);
                gifEmojiPath = imagePath;
            } else {
                if (!TextUtils.isEmpty(imageUrl)) {
                    // Every network GIF is written to the same shareGif.gif file in the external
                    // files directory, so each share overwrites the previous download.
                    String formNetPath =
                            BuyChannelManager.instance().activity
                                    .getExternalFilesDir(null).getAbsolutePath() + "/shareGif.gif";
                    CountDownLatch latch = new CountDownLatch(1);
                    ExecutorService service = Executors.newSingleThreadExecutor();
                    File gifFile = new File(formNetPath);
                    service.execute(new PrefsStore.GifDownloader(gifFile, imageUrl, latch));
                    service.shutdown();
                    try {
                        // As with the bitmap download, this thread waits until the GIF task counts
                        // down, then uses the file path whether or not the download produced a
                        // file.
                        latch.await();
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    gifEmojiPath = gifFile.getAbsolutePath();
                    Log.i("SHLog", "网络" + gifEmojiPath);
                }
            }
            Log.i("SHLog","最终"+gifEmojiPath);
            SocialAgent agent = SocialAgent.getInstance();
            if (agent.canShare(callback)) {
                new Thread(new EmojiShareTask(agent, callback, gifEmojiPath, title
                        , desc, sharetoint, bmp)).start();
            }
        }
    }

    @Override
    public void askPeopleForSomething(int subType, String[] askContent, String title, String defaultTitle,
                                      SocialListener l) {
    }

    @Override
    public void updateUserInfo(SocialListener l) {
        SocialAgent actor = SocialAgent.getInstance();
        SocialAgent.UserInfoCallback cb = new SocialAgent.UserInfoCallback() {
            @Override
            public void onUserInfoResult(SocialResult res) {
                l.onResult(res);
            }
        };
        SocialResult lr = actor.loginResult;
        // A stored login result with a non-zero retCode goes straight to the user info fetch. With
        // no result, or retCode 0, authorization is requested first and the adapter forwards to
        // the same callback.
        if (lr != null && lr.retCode != 0) {
            // The fetch runs on its own thread, and its result reaches the listener through cb.
            new Thread(new UserInfoFetcher(actor, cb)).start();
        } else {
            actor.requestAuth(new AuthCallbackAdapter(actor, cb));
        }
    }

    @Override
    public void updateUserInfo(SocialListener l, int wh) {
    }

    @Override
    public boolean isSupport() {
        SocialAgent actor = SocialAgent.getInstance();
        // Support needs both the app to be installed and the API to report support.
        return actor.isWxInstalled() && actor.isApiSupported();
    }

    @Override
    public void login(SocialListener l) {
        // A login always starts a new authorization request, even when isLoggedIn is already true,
        // and it forwards the LoginResult to the listener.
        SocialAgent.getInstance().requestAuth(new SocialAgent.LoginCallback() {
            @Override
            public void onLoginResult(LoginResult res) {
                l.onResult(res);
            }
        });
    }

    @Override
    public void logout() {
    }

    @Override
    public HashMap<String, String> getBaseInfo() {
        // Each key is copied from a static SocialAgent field. Fields never set appear as null
        // values, which HashMap accepts.
        HashMap<String, String> _hash = new HashMap<>();
        _hash.put("APP_ID", SocialAgent.appId);
        _hash.put("APP_SECRET", SocialAgent.appKey);
        _hash.put("MCH_ID", SocialAgent.mchId);
        _hash.put("API_KEY", SocialAgent.apiKey);
        _hash.put("NOTIFYURL", SocialAgent.notifyUrl);
        return _hash;
    }
    @Override
    public int getType() {
        return 1;
    }
    @Override
    public boolean isLogined() {
        return SocialAgent.getInstance().isLoggedIn();
    }
    @Override
    public boolean isInited() {
        // Reflects the flag that init sets after a local config registers.
        return SocialAgent.getInstance().inited;
    }
    @Override
    public void openApplication() {
        try {
            // The launcher activity is targeted explicitly. FLAG_ACTIVITY_NEW_TASK is needed
            // because the start goes through a plain Context rather than an Activity.
            Intent intent = new Intent(Intent.ACTION_MAIN);
            ComponentName cmp = new ComponentName("com.tencent.mm",
                    "com.tencent.mm.ui.LauncherUI");
            intent.addCategory(Intent.CATEGORY_LAUNCHER);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setComponent(cmp);
            BuyChannelManager.instance().getContext().startActivity(intent);
        } catch (ActivityNotFoundException e) {
            String text = "检查到您手机没有安装微信，请安装后使用该功能";

            showText(text);
        }
    }

    @Override
    public void onActivityResult(Activity context, int requestCode,
                                 int resultCode, Intent data) {


    }
}
