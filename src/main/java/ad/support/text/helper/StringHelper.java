package ad.support.text.helper;

import android.util.Log;

import ad.data.AdItem;

/** The GDT adapter's log lines. */
public final class StringHelper {
    public static void logAd(AdItem ad, StringBuilder builder, String tag) {
        Log.i(tag, builder.append(ad.getId()).toString());
    }

    public static void appendAndLog(StringBuilder builder, int width, String heightLabel, int height, String tag) {
        Log.i(tag, builder.append(width).append(heightLabel).append(height).toString());
    }
}
