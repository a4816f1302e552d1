/*
 * Static service locator for the download module. It holds the application Context and builds
 * fallback implementations on first request, caching each in a static field. The context must be
 * set through initContext or setAppContext before getAppContext is used, or that call throws.
 * Configuration comes from fallbackClient's JSON when it has one, otherwise from an empty default
 * object, and getDefaultSaveDir reads its folder name from it. Several getters simply return null.
 */
package app.download.settings;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;

import com.bytedance.sdk.openadsdk.downloadnew.a.a.a_2;

import java.io.File;

import app.download.api.config.AdHost;
import app.download.api.config.AdLoadError;
import app.download.api.config.AgentConfig;
import app.download.api.config.CityAdapter;
import app.download.api.config.DownloadCallback;
import app.download.api.config.DownloadListener;
import app.download.api.config.DownloadNotifier;
import app.download.api.config.DownloadPlugin;
import app.download.api.config.DownloadWorker;
import app.download.api.config.FallbackClient;
import app.download.api.config.RecordHolder;
import app.download.api.config.ReportRequest;
import app.download.settings.ResultHandler;
import app.download.api.config.SettingsProvider;
import app.download.settings.StoragePermissionCallback;
import app.download.api.log.ErrorReporter;
import app.download.engine.DownloadEngine;
import app.download.engine.DownloadEventDispatcher;
import app.download.runtime.DefaultDownloadCallback;
import app.download.runtime.SocialAgent;

import org.json.JSONObject;

public class WxAccount {

    /**
     * Empty JSON used when no provider config exists, so optString lookups against it return their
     * supplied defaults.
     */
    public final static JSONObject defaultConfig;

    public static ErrorReporter fallbackHandler;

    public static Context appContext;

    public static FallbackClient fallbackLogger;

    public static DownloadCallback fallbackCallback;

    public static CityAdapter fallbackDownloader;

    public static DownloadNotifier fallbackNotifier;

    public static DownloadPlugin fallbackTracker;

    public static DownloadListener fallbackListener;

    public static DownloadEventDispatcher.Listener fallbackRecord;

    public static a_2 fallbackPlugin;

    public static DownloadWorker fallbackWorker;

    public static SettingsProvider fallbackClient;

    public static AdHost emptyTracker;

    static {
        defaultConfig = new JSONObject();
    }


    /**
     * A null or empty tag is ignored, keeping the engine's current logTag.
     */
    public static void setLogTag(String tag) {
        DownloadEngine engine = DownloadEngine.getInstance();
        if (!TextUtils.isEmpty(tag)) {
            engine.logTag = tag;
        }
    }

    /**
     * The lazily created reporter discards every throwable; the same instance is reused
     * afterwards.
     */
    public static ErrorReporter getLogger() {
        if (fallbackHandler == null) {
            fallbackHandler = new ErrorReporter() {
                @Override
                public void report(Throwable th, String str) {

                }
            };
        }
        return fallbackHandler;
    }


    /**
     * Sets the context only the first time. Later calls, a null context, or one without an
     * application context leave it unchanged. Storing the application context keeps no reference
     * to the caller's own context.
     */
    public static void initContext(Context context) {
        if (appContext == null && context != null && context.getApplicationContext() != null) {
            appContext = context.getApplicationContext();
        }
    }

    public static StoragePermissionCallback getStoragePermissionCallback() {
        return null;
    }

    public static DownloadNotifier getFallbackNotifier() {
        if (fallbackNotifier == null) {
            fallbackNotifier = new DownloadNotifier() {
            };
        }
        return fallbackNotifier;
    }


    public static String getVersion() {
        return "1.7.0";
    }

    public static DownloadCallback getFallbackCallback() {
        if (fallbackCallback == null) {
            fallbackCallback = new DefaultDownloadCallback();
        }
        return fallbackCallback;
    }


    /**
     * Throws IllegalArgumentException instead of returning null, so initialisation must come
     * first.
     */
    public static Context getAppContext() {
        if (appContext == null) {
            throw new IllegalArgumentException("Context is null");
        }
        return appContext;
    }


    /**
     * Unlike initContext, this always replaces an existing context and rejects null with
     * IllegalArgumentException.
     */
    public static void setAppContext(Context context) {
        if (context == null || context.getApplicationContext() == null) {
            throw new IllegalArgumentException("Context is null");
        }
        appContext = context.getApplicationContext();
    }


    /**
     * Defaults to a SocialAgent created on the first call.
     */
    public static DownloadPlugin getDownloadPlugin() {
        if (fallbackTracker == null) {
            fallbackTracker = new SocialAgent();
        }
        return fallbackTracker;
    }



    public static AdHost getEmptyTracker() {
        if (emptyTracker == null) {
            emptyTracker = new AdHost() {
            };
        }
        return emptyTracker;
    }





    /**
     * The provider's config wins only when it is non-null; otherwise the shared empty
     * defaultConfig is returned.
     */
    public static JSONObject getDefaultConfig() {
        return fallbackClient != null && fallbackClient.getConfig() != null ?
                fallbackClient.getConfig() : defaultConfig;
    }

    public static ReportRequest getReportRequest() {
        return null;
    }

    public static AgentConfig getSocialAgent() {
        return null;
    }

    public static FallbackClient getFallbackClient() {
        if (fallbackLogger == null) {
            fallbackLogger = new FallbackClient() {
            };
        }
        return fallbackLogger;
    }

    public static String getDefaultSaveDir() {
        try {
            ApplicationInfo ai = getAppContext().getApplicationInfo();
            int targetSdkVersion = ai.targetSdkVersion;
            // Scoped storage applies on Android 10 and later when the app targets above Q, or
            // targets Q without legacy external storage. For example, a target of 29 with legacy
            // storage still takes the else branch.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && (targetSdkVersion == Build.VERSION_CODES.Q && !Environment.isExternalStorageLegacy() || targetSdkVersion > Build.VERSION_CODES.Q)) {
                // 分区存储下使用应用专属的 Download 目录
                return getAppContext().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath();
            } else {
                // Builds the path as the external storage root plus the default_save_dir_name
                // config value, or its hard-coded default name when the key is absent.
                return Environment.getExternalStorageDirectory().getPath() + File.separator + getDefaultConfig().optString("default_save_dir_name", "ByteDownload");
            }
        } catch (Throwable e) {
            // null will return after any error
        }
        // Reached only when something above throws, such as an unset context or a null external
        // files directory.
        return null;
    }

    public static ResultHandler getResultHandler() {
        return null;
    }

    public static RecordHolder getFallbackRecordHolder() {
        return null;
    }

    public static AdLoadError getAdLoadError() {
        return null;
    }
}
