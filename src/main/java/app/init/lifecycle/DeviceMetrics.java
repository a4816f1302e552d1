package app.init.lifecycle;

import android.content.Context;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import toolkit.common.core.ext.Extensions;

/**
 * Caches screen size in static fields. A value of 0 means it has not been read yet.
 */
public final class DeviceMetrics {

    public static int screenWidth;

    public static int screenHeight;

    public static final DeviceMetrics INSTANCE = new DeviceMetrics();

    public static final Lazy deviceContextLazy = Extensions.createLazy(DeviceContextProvider.INSTANCE);

    static {
        // Forces the context lazy, and therefore AppContext.get(), when this class is first
        // loaded.
        Extensions.dpToPx(INSTANCE.getDeviceContext(), 48);
    }

    public final Context getDeviceContext() {
        return (Context) deviceContextLazy.getValue();
    }

    public final int getScreenHeight() {
        // Read once. After the first nonzero value, a rotation or resize is not picked up.
        if (screenHeight == 0) {
            var res = getDeviceContext().getResources();
            Intrinsics.checkExpressionValueIsNotNull(res, "deviceContext.resources");
            var dm = res.getDisplayMetrics();
            screenHeight = dm.heightPixels;
        }
        return screenHeight;
    }

    public final int getScreenWidth() {
        if (screenWidth == 0) {
            var res = getDeviceContext().getResources();
            Intrinsics.checkExpressionValueIsNotNull(res, "deviceContext.resources");
            var dm = res.getDisplayMetrics();
            screenWidth = dm.widthPixels;
        }
        return screenWidth;
    }
}
