/*
 * Lazily supplies a wallpaper handle. It looks up the sdk service in the service registry by path
 * and returns the sdk's wallpaper resource when there is one; otherwise it falls back to the no-op
 * handle.
 */
package app.ad.splash;

import app.galrivia.WallpaperHandle;
import app.galrivia.WallpaperSdk;
import app.base.common.service.ServiceRegistry;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class SplashRouteSupplier extends Lambda implements Function0 {

    public static final SplashRouteSupplier INSTANCE = new SplashRouteSupplier();

    @Override
    public Object invoke() {
        Object service = ServiceRegistry.find("/export/sdk/d");
        // A missing service and a service of another type both give a null sdk, so the fallback
        // path runs.
        WallpaperSdk sdk = (WallpaperSdk) (!(service instanceof WallpaperSdk) ? null : service);
        WallpaperHandle handle;
        if (sdk != null) {
            handle = sdk.getWallpaperRes();
            if (handle != null) {
                return handle;
            }
        }
        if (WallpaperHandle.constants == null) {
            throw null;
        }
        // falls back to the no-op handle when the sdk gives none
        handle = WallpaperHandle.Handle.NO_OP;
        return handle;
    }

    public SplashRouteSupplier() {
        super(0);
    }
}
