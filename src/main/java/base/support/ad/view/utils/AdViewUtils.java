package base.support.ad.view.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.content.res.Configuration;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.Map;

import ad.core.utils.common.screen.ScreenSize;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import org.json.JSONObject;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.util.Base64;
import app.util.ProcessUtils;

// Hands a downloaded APK to the system package installer.
public class AdViewUtils {
    /** The status bar's height and the screen's width in px, kept once measured (0 until then). */
    public static int statusBarHeight;
    public static int screenWidth;

    public static Drawable createBackground(Context context, int resId) {
        return ContextCompat.getDrawable(context, resId);
    }

    public static int getColor(Context context, int resId) {
        return ContextCompat.getColor(context, resId);
    }

    /** The ad layer keys positions by the ad's name; a missing name is empty. */
    public static String toAdPosition(String adName) {
        return adName == null ? "" : adName;
    }

    public static boolean isSdkAtLeast(int sdk) {
        return Build.VERSION.SDK_INT >= sdk;
    }


    public static void installApk(Context context, File file) {
        if (file == null || !file.exists()) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            uri = Uri.fromFile(file);
        }
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            Log.e("AdViewUtils", "installApk failed", e);
        }
    }

    // ---- sizes and views for the ad layer ----

    public static int dpToPx(Context context, float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    public static int dp2px(Context context, float dp) {
        return dpToPx(context, dp);
    }

    public static int dip2px(Context context, float dp) {
        return dpToPx(context, dp);
    }

    public static int dp(Context context, float dp) {
        return dpToPx(context, dp);
    }

    public static int spToPx(Context context, float sp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, context.getResources().getDisplayMetrics());
    }

    public static int px2dp(Context context, float px) {
        return (int) (px / context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /** A size in dp to pixels; the layout sizes below 0 (match/wrap) stay. */
    public static int convertSize(Context context, int size) {
        return size < 0 ? size : dpToPx(context, size);
    }

    public static int convertSize(Context context, float size) {
        return size < 0 ? (int) size : dpToPx(context, size);
    }

    /** A size in pixels to dp. */
    public static int toDp(Context context, int px) {
        return px2dp(context, px);
    }

    public static ScreenSize getScreenSize(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return new ScreenSize(dm.widthPixels, dm.heightPixels);
    }

    public static boolean isPortrait(Context context) {
        return context.getResources().getConfiguration().orientation != Configuration.ORIENTATION_LANDSCAPE;
    }

    public static void removeFromParent(View view) {
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }

    public static void removeView(View view) {
        removeFromParent(view);
    }

    public static void detach(View view) {
        removeFromParent(view);
    }

    public static void closeAdView(View view) {
        removeFromParent(view);
    }

    public static boolean isUrl(String path) {
        return path != null && (path.startsWith("http://") || path.startsWith("https://"));
    }

    /** Whether the path names an asset of the app. */
    public static boolean isLocal(String path, Context context) {
        try (InputStream in = context.getAssets().open(path)) {
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    public static String readAssetText(String path, Context context) {
        try (InputStream in = context.getAssets().open(path)) {
            byte[] buffer = new byte[in.available()];
            int read = in.read(buffer);
            return new String(buffer, 0, Math.max(read, 0), "UTF-8");
        } catch (IOException e) {
            return "";
        }
    }

    /** Gives an open's geometry (width, height, x, y) its defaults where the params have none. */
    public static void processParams(Map<String, String> params) {
        for (String key : new String[]{"width", "height", "x", "y"}) {
            String value = params.get(key);
            if (value == null || value.trim().isEmpty()) {
                params.put(key, "0");
            }
        }
    }
    /** The JSON's text under name, or fallback when absent. */
    public static String optString(JSONObject json, String name, String fallback) {
        return json.optString(name, fallback);
    }

    /** The JSON's int under name, or fallback when absent or not a number. */
    public static int optInt(JSONObject json, String name, int fallback) {
        return json.optInt(name, fallback);
    }

    /** A request value: the text's UTF-8 bytes in base64, URL-encoded. */
    public static String encode(String text) {
        String base64 = Base64.encodeToString(text.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
        try {
            return URLEncoder.encode(base64, "UTF-8");
        } catch (java.io.UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The application's manifest meta-data under name, as text, or null. */
    public static String getMetaData(Context context, String name) {
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Object value = info.metaData != null ? info.metaData.get(name) : null;
            return value != null ? value.toString() : null;
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /** Whether this is the app's main process (named as the package). */
    public static boolean isMainProcess(Context context) {
        return context.getPackageName().equals(ProcessUtils.getProcessName());
    }

}
