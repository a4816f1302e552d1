/*
 * Fans application and activity lifecycle events out to a set of optional manager singletons and
 * to the native core. attachBaseContext comes first: it loads splash settings from an XML asset
 * into SplashConfig, then fills the manager fields through initManagers, and every forwarding call
 * skips any field still null. onApplicationCreate loads the activity whitelist that the three
 * activity callbacks consult before forwarding anything. init then starts the native core and
 * replays stored configuration to listeners. State is shared through these static fields and the
 * BuyChannelManager singleton, whose initialized and enabled flags decide when nativeInitNetMMC
 * runs.
 */
package app.channel;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.qq.e.base.IStart;
import com.brilavan.ad.common.ADManager;
import com.brilavan.core.kinetic.common.param.Utils;
import com.brilavan.core.kinetic.jni.CoreNative;
import com.brilavan.extensions.ExtentionManager;
import com.brilavan.pay.manager.PayManager;
import com.brilavan.push.PHManager;
import com.brilavan.social.SocialManager;
import com.brilavan.tj.TJManager;
import com.brilavan.track.TrackManager;

import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;

import javax.xml.parsers.DocumentBuilderFactory;

import base.support.ad.view.utils.AdViewUtils;
import app.channel.config.AdConfig;
import app.channel.config.SplashConfig;
import app.channel.config.XmlConfigParser;
import cache.CacheModule;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public final class SdkFacade {
    /**
     * Guards init so its body runs at most once. It is set before any work, so a failure partway
     * through is never retried.
     */
    public static boolean sdkInitialized;
    /**
     * These manager fields stay null until initManagers assigns them. A manager whose lookup
     * throws stays null, and each forwarding site checks for that.
     */
    public static ADManager adManager;
    public static ExtentionManager extensionManager;
    public static PayManager payManager;
    public static PHManager pushManager;
    public static SocialManager socialManager;
    public static TJManager tjManager;
    public static TrackManager trackManager;
    /**
     * Holds name fragments from the "list" key of the whitelist asset. While it is null,
     * isActivityAllowed returns true, so every activity is forwarded.
     */
    public static JSONArray activityWhitelist;

    /**
     * Stores the activity in BuyChannelManager. For an IStart activity, it starts the native
     * network module now if init has already run, or else sets enabled so init starts it later. It
     * then forwards to each loaded manager.
     */
    public static void onActivityCreate(Activity activity) {
        if (activity != null && isActivityAllowed(activity.getLocalClassName())) {
            BuyChannelManager instance = BuyChannelManager.instance();
            instance.activity = activity;
            if (activity instanceof IStart) {
                if (instance.initialized) {
                    CoreNative.nativeInitNetMMC();
                } else {
                    // Deferred until the native core has been initialised
                    instance.enabled = true;
                }
            }
            Log.i("coremanager", "activityOnCreate ");
            if (adManager != null) {
                adManager.activityOnCreate(activity);
            }
            if (trackManager != null) {
                trackManager.activityOnCreate(activity);
            }
            if (tjManager != null) {
                tjManager.activityOnCreate(activity);
            }
            if (pushManager != null) {
                pushManager.activityOnCreate(activity);
            }
            if (payManager != null) {
                payManager.activityOnCreate(activity);
            }
            if (socialManager != null) {
                socialManager.activityOnCreate(activity);
            }
            if (extensionManager != null) {
                extensionManager.activityOnCreate(activity);
            }
        }
    }

    /**
     * Once init has run, this also marks the native core active with 1. onActivityPause sets the
     * flag back to 0.
     */
    public static void onActivityResume(Activity activity) {
        if (activity != null && isActivityAllowed(activity.getLocalClassName())) {
            BuyChannelManager instance = BuyChannelManager.instance();
            Log.i("qqqqq", "activityOnResume :" + activity.getLocalClassName());
            instance.activity = activity;
            if (instance.initialized) {
                CoreNative.nativeSetActive(1);
            }
            if (adManager != null) {
                adManager.activityOnResume(activity);
            }
            if (trackManager != null) {
                trackManager.activityOnResume(activity);
            }
            if (tjManager != null) {
                tjManager.activityOnResume(activity);
            }
            if (pushManager != null) {
                pushManager.activityOnResume(activity);
            }
            if (payManager != null) {
                payManager.activityOnResume(activity);
            }
            if (socialManager != null) {
                socialManager.activityOnResume(activity);
            }
            if (extensionManager != null) {
                extensionManager.activityOnResume(activity);
            }
        }
    }

    /**
     * Unlike resume, this leaves the stored activity unchanged. It only clears the native active
     * flag and forwards to the managers.
     */
    public static void onActivityPause(Activity activity) {
        if (activity != null && isActivityAllowed(activity.getLocalClassName())) {
            if (BuyChannelManager.instance().initialized) {
                CoreNative.nativeSetActive(0);
            }
            if (adManager != null) {
                adManager.activityOnPause(activity);
            }
            if (trackManager != null) {
                trackManager.activityOnPause(activity);
            }
            if (tjManager != null) {
                tjManager.activityOnPause(activity);
            }
            if (pushManager != null) {
                pushManager.activityOnPause(activity);
            }
            if (payManager != null) {
                payManager.activityOnPause(activity);
            }
            if (socialManager != null) {
                socialManager.activityOnPause(activity);
            }
            if (extensionManager != null) {
                extensionManager.activityOnPause(activity);
            }
        }
    }

    public static void onApplicationCreate(Application application) {
        // Makes sure the singleton exists
        BuyChannelManager.instance();
        if (adManager != null) {
            adManager.applicationOnCreate(application);
        }
        // Launch stage 1 and the track and TJ managers are main-process only. Push, pay and
        // extension managers get the call in every process. The social manager gets no
        // application-create call.
        if (AdViewUtils.isMainProcess(application)) {
            CityAdapter.setLaunchStage(1);
            if (trackManager != null) {
                trackManager.applicationOnCreate(application);
            }
            if (tjManager != null) {
                tjManager.applicationOnCreate(application);
            }
        }
        if (pushManager != null) {
            pushManager.applicationOnCreate(application);
        }
        if (payManager != null) {
            payManager.applicationOnCreate(application);
        }
        if (extensionManager != null) {
            extensionManager.applicationOnCreate(application);
        }
        // The whitelist is read in every process. If the JSON is malformed or has no "list" key,
        // activityWhitelist keeps its previous value, which is null on first use.
        String whitelistJson = AdViewUtils.readAssetText("wb/actwhitelist.json", application);
        try {
            JSONObject json = new JSONObject(whitelistJson);
            if (json.has("list")) {
                activityWhitelist = json.getJSONArray("list");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * This runs before onCreate. It parses ConfigEvtevel.xml at most once per process, then fetches
     * the managers and forwards to them. Unlike onCreate, push is only forwarded here in the main
     * process.
     */
    public static void attachBaseContext(Application application, Context context) {
        CacheModule.ContextInitializer.init(context);
        BuyChannelManager.instance().application = application;
        Utils.setContext(application);
        SplashConfig instance = SplashConfig.getInstance();
        // The flag is set before the asset is opened. A missing or unreadable file is therefore
        // not retried, and every SplashConfig field keeps its default.
        if (!instance.parsed) {
            instance.parsed = true;
            // try-with-resources closes the asset stream on both normal exit and exception.
            try (InputStream stream = application.getAssets().open("ConfigEvtevel.xml")) {
                Element documentElement = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(stream).getDocumentElement();
                if (documentElement != null) {
                    NodeList childNodes = documentElement.getChildNodes();
                    if (childNodes != null) {
                        for (int i = 0; i < childNodes.getLength(); i++) {
                            // Only element nodes
                            if (childNodes.item(i).getNodeType() == 1) {
                                // Each top-level element's text is stored under its tag name. The
                                // typed getters below read the values back from this store.
                                instance.extras.put(childNodes.item(i).getNodeName(), childNodes.item(i).getTextContent());
                            }
                        }
                    }
                    instance.getString2("ScreenOrientation", "").equalsIgnoreCase("landscape");
                    instance.splashEnabled = instance.getBoolean(instance.getString2("Debug", ""), instance.splashEnabled);
                    instance.getString2("GameOpenActivity", "");
                    instance.backgroundImage = instance.getString2("SplashFile", "");
                    instance.getString2("Company", "");
                    // init reads showSplash later to decide whether to load the native library.
                    // Changing this mapping therefore changes native loading.
                    instance.showSplash = instance.getBoolean(instance.getString2("IsSDK", ""), instance.showSplash);
                    instance.enabled = instance.getBoolean(instance.getString2("WithSplashAD", ""), instance.enabled);
                    instance.skipCustomView = instance.getBoolean(instance.getString2("NoSplash", ""), instance.skipCustomView);
                    instance.debug = instance.getBoolean(instance.getString2("BlackFirst", ""), instance.debug);
                    instance.autoClose = instance.getBoolean(instance.getString2("FixSpecialScreen", ""), instance.autoClose);
                    instance.landscape = instance.getBoolean(instance.getString2("Copyright", ""), instance.landscape);
                    instance.fullScreen = instance.getBoolean(instance.getString2("AutoFullScreen", ""), instance.fullScreen);
                    instance.getInt(instance.getString2("SplashTime", ""), 3000);
                    // The fallback is read through getInstance(), which returns the same object as
                    // instance. A missing APPDelayTime therefore keeps the current timeout.
                    instance.splashTimeout = instance.getInt(instance.getString2("APPDelayTime", ""), SplashConfig.getInstance().splashTimeout);
                    instance.getInt(instance.getString2("DelaySplashAD", ""), 0);
                    instance.displayMode = instance.getInt(instance.getString2("CompanyIndex", ""), 0);
                    instance.getInt(instance.getString2("AutoProtocol", ""), -1);
                    instance.getBoolean(instance.getString2("IgnorePermissionActivity", ""), false);
                    instance.showHealthTip = instance.getBoolean(instance.getString2("HealthEnable", ""), instance.showHealthTip);
                    instance.showTips = instance.getBoolean(instance.getString2("HealthMsgEnable", ""), instance.showTips);
                    instance.line1Left = instance.getString2("CopyrightPerson", "");
                    instance.line1Right = instance.getString2("CopyrightNum", "");
                    instance.line2Left = instance.getString2("PublicationNum", "");
                    instance.line2Right = instance.getString2("PublicationPerson", "");
                    instance.message = instance.getString2("RegisteredNum", "");
                    String healthColor = instance.getString2("HealthColor", "");
                    // Hex colour, opaque black by default
                    instance.textColor = !TextUtils.isEmpty(healthColor) ? (int) Long.parseLong(healthColor, 16) : -16777216;
                    // bottomMargin becomes -1 when HealthBottom is absent.
                    instance.bottomMargin = instance.getInt(instance.getString2("HealthBottom", ""), -1);
                    instance.useOnlineConfig = instance.getBoolean(instance.getString2("IsBC", ""), instance.useOnlineConfig);
                    instance.testMode = instance.getBoolean(instance.getString2("ADTest", ""), instance.testMode);
                    // The PolicyUrl value is stored in languageCode.
                    instance.languageCode = instance.getString2("PolicyUrl", "");
                    instance.agreementUrl = instance.getString2("AgreementUrl", "");
                    if (instance.getString2("Permissions", null) != null) {
                        String permissions = instance.getString2("Permissions", "");
                        if (!TextUtils.isEmpty(permissions)) {
                            permissions.split(",");
                        }
                    }
                }
            } catch (Exception ignored) {
            }
        }
        // This runs outside the once-only parse, so the manager fields are looked up again on each
        // call to attachBaseContext.
        initManagers();
        if (adManager != null) {
            adManager.applicationAttachBaseContext(application, context);
        }
        // This sets launch stage 0, and onApplicationCreate later sets 1. Both happen only in the
        // main process, and here the track, TJ and push managers are limited to the main process
        // too.
        if (AdViewUtils.isMainProcess(application)) {
            CityAdapter.setLaunchStage(0);
            if (trackManager != null) {
                trackManager.applicationAttachBaseContext(application, context);
            }
            if (tjManager != null) {
                tjManager.applicationAttachBaseContext(application, context);
            }
            if (pushManager != null) {
                pushManager.applicationAttachBaseContext(application, context);
            }
        }
        if (payManager != null) {
            payManager.applicationAttachBaseContext(application, context);
        }
        if (extensionManager != null) {
            // The extension manager receives only the application, not the base context.
            extensionManager.applicationAttachBaseContext(application);
        }
    }

    /**
     * Each lookup has its own try, so a manager class that fails to load, even with an Error,
     * leaves only that field unassigned while the rest still load. A field set by an earlier call
     * keeps its value when a later lookup throws.
     */
    public static void initManagers() {
        try {
            adManager = ADManager.getInstance();
        } catch (Throwable e) {
            e.printStackTrace();
        }
        try {
            trackManager = TrackManager.getInstance();
        } catch (Throwable e) {
            e.printStackTrace();
        }
        try {
            tjManager = TJManager.getInstance();
        } catch (Throwable e) {
            e.printStackTrace();
        }
        try {
            pushManager = PHManager.getInstance();
        } catch (Throwable e) {
            e.printStackTrace();
        }
        try {
            payManager = PayManager.getInstance();
        } catch (Throwable e) {
            e.printStackTrace();
        }
        try {
            socialManager = SocialManager.getInstance();
        } catch (Throwable e) {
            e.printStackTrace();
        }
        try {
            extensionManager = ExtentionManager.getInstance();
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * clickMonitor must not be null, because its trackEnabled flag is read on every first call.
     */
    public static void init(Context context, ClickMonitor clickMonitor) {
        if (!sdkInitialized) {
            sdkInitialized = true;
            // Initialises UMeng through whichever utility class is bundled
            Class cls = null;
            try {
                // The first class name is tried, then the fallback. If neither exists, the
                // reflection step is skipped silently. initCommon is invoked on a fresh object
                // from newInstance, so that class needs an accessible no-argument constructor.
                cls = Class.forName("com.brilavan.tj.umeng.UMengCommonUtil");
            } catch (Throwable ignored) {
            }
            try {
                if (cls == null) {
                    cls = Class.forName("androidx.appcompat.app.nat.vmn.UMCU");
                }
                cls.getMethod("initCommon", new Class[]{Context.class}).invoke(cls.newInstance(), new Object[]{context});
            } catch (ClassNotFoundException | NoSuchMethodException ignored) {
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (InstantiationException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            }
            BuyChannelManager instance = BuyChannelManager.instance();
            // Native setup is guarded separately by BuyChannelManager.initialized. That flag is
            // set before the work begins, so native setup is never retried after a failure.
            if (!instance.initialized) {
                Log.i("coremanager", "init");
                instance.initialized = true;
                try {
                    Log.i("coremanager", "init 1");
                    // The library is loaded only when the IsSDK key made showSplash true. If
                    // CoreNative.init throws an Exception, configLoaded stays false and the
                    // deferred network start is skipped.
                    if (SplashConfig.getInstance().showSplash) {
                        System.loadLibrary("evtevel");
                    }
                    Log.i("coremanager", "init 2 ");
                    CoreNative.init();
                    Log.i("coremanager", "init 3  ,autoMMC : " + instance.enabled);
                    instance.configLoaded = true;
                    // This carries out a deferral recorded by onActivityCreate for an IStart
                    // activity seen before init.
                    if (instance.enabled) {
                        CoreNative.nativeInitNetMMC();
                    }
                } catch (Exception ignored) {
                }
                // Stored configuration text is reloaded from preferences. A null or empty value
                // leaves the matching field untouched, so no listener is told about that type.
                String adConfigText = instance.readPrefValue("ConfigAD2");
                if (adConfigText != null && adConfigText.length() > 0) {
                    instance.adConfig = AdConfig.parse(adConfigText);
                }
                String xyxConfigText = instance.readPrefValue("XYXCfg");
                if (xyxConfigText != null && xyxConfigText.length() > 0) {
                    instance.xmlConfig.parse(xyxConfigText);
                }
                String channelText = instance.readPrefValue("MMChnl");
                if (channelText != null && channelText.length() > 0) {
                    instance.channelState = XmlConfigParser.parseXml(channelText);
                }
                // Each registered listener hears SUCCESS for the AD type and for the MM type, each
                // only when that config is non-null after loading. The XYX config is parsed but
                // not reported here.
                for (BuyChannelManager.ConfigListener listener : instance.configListeners) {
                    if (instance.adConfig != null) {
                        listener.onConfigResult(ConfigType.CTYPE_AD, ConfigState.SUCCESS);
                    }
                    if (instance.channelState != null) {
                        listener.onConfigResult(ConfigType.CTYPE_MM, ConfigState.SUCCESS);
                    }
                }
            }
            if (adManager != null) {
                adManager.init();
            }
            // Track manager init also depends on clickMonitor.trackEnabled. The pay manager gets
            // no init call in this method.
            if (clickMonitor.trackEnabled && trackManager != null) {
                trackManager.init();
            }
            if (tjManager != null) {
                tjManager.init(context);
            }
            if (pushManager != null) {
                pushManager.init();
            }
            if (socialManager != null) {
                socialManager.init();
            }
            if (extensionManager != null) {
                extensionManager.init();
            }
        }
    }

    // Returns false when the activity name matches an entry of the loaded whitelist
    public static boolean isActivityAllowed(String str) {
        // Matching is a case-insensitive substring test in both directions. The entry "splash"
        // blocks "SplashActivity". Because the test also runs the other way, the entry
        // "mainactivity" blocks the name "Main". An empty name, an empty entry, or an entry that
        // throws while being read never blocks.
        Log.i("aaasss", "checkActivityName  name : " + str);
        if (!TextUtils.isEmpty(str)) {
            JSONArray whitelist = activityWhitelist;
            if (whitelist != null) {
                for (int i = 0; i < whitelist.length(); i++) {
                    try {
                        // The name is lowercased inside the loop, so the final log line shows the
                        // lowercased form only when the whitelist has at least one entry.
                        str = str.toLowerCase();
                        String entry = activityWhitelist.getString(i).toLowerCase();
                        if (!TextUtils.isEmpty(entry) && (str.contains(entry) || entry.contains(str))) {
                            Log.i("aaasss", "checkActivityName  name : " + str);
                            return false;
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        Log.i("aaasss", "checkActivityName  name : " + str);
        return true;
    }
}
