package app.base.lib.kit.util.meta;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

/**
 * Reads the application's manifest meta-data (<meta-data> under <application>).
 */
public final class CityAdapter {

    public static final CityAdapter instance = new CityAdapter();

    private CityAdapter() {
    }

    /**
     * The value under key as text (numbers and booleans too), or defaultValue when the key is
     * absent or the meta-data can't be read.
     */
    public static String getMetaData(Context context, String key, String defaultValue) {
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData = info.metaData;
            if (metaData != null && metaData.containsKey(key)) {
                Object value = metaData.get(key);
                if (value != null) {
                    return String.valueOf(value);
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return defaultValue;
    }
}
