package app.galrivia;

import android.content.Context;

import app.base.lib.kit.util.meta.CityAdapter;

import java.util.concurrent.Callable;

import kotlin.jvm.internal.Intrinsics;

/**
 * Reads the value stored under "com.google.android.gms.car.application", falling back to the default value.
 */
public final class CarAppKeyReader implements Callable {
    public final Context context;
    public final String appKey;
    public final String defaultValue;

    /**
     * Bit 2 of defaultsMask marks defaultValue, the second argument, as omitted and replaces it
     * with an empty string.
     */
    public CarAppKeyReader(Context context, String defaultValue, int defaultsMask) {
        if ((defaultsMask & 2) != 0) {
            defaultValue = "";
        }

        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(defaultValue, "defaultVal");
        this.context = context;
        this.appKey = "com.google.android.gms.car.application";
        this.defaultValue = defaultValue;
    }

    @Override
    public Object call() {
        // A null from the meta-data reader falls back to defaultValue too, so callers get the default
        // either way.
        Object value = CityAdapter.getMetaData(this.context, this.appKey, this.defaultValue);
        if (value == null) {
            value = this.defaultValue;
        }

        return value;
    }
}
