/*
 * Singleton that reads screen size from the application context, which DeviceContextProvider
 * supplies lazily. Width and height are cached in static fields on the first call. A cached 0
 * counts as not yet read, so a real 0 reading would be re-read on every call.
 */
package app.init.lifecycle;

import android.content.Context;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.LazyKt;

public final class DeviceMetrics {

    public static int screenWidth;

    public static int screenHeight;

    public static final DeviceMetrics INSTANCE = new DeviceMetrics();

    public static final Lazy deviceContextLazy = LazyKt.lazy(DeviceContextProvider.INSTANCE);

    static {
        // Static initializers run in textual order, so INSTANCE and deviceContextLazy are set
        // here. This line resolves the context at class load, so the application must be available
        // then; density 2.0 gives 96.
        int dp48 = (int) (48 * INSTANCE.getDeviceContext().getResources().getDisplayMetrics().density);
    }

    public final Context getDeviceContext() {
        return (Context) deviceContextLazy.getValue();
    }

    public final int getScreenHeight() {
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
