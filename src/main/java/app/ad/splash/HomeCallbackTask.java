/*
 * A task that, when run, registers its status callback with the current wallpaper sdk and does
 * nothing if no sdk is available yet.
 */
package app.ad.splash;

import androidx.core.util.Consumer;

import app.galrivia.SdkDelegate;
import app.galrivia.StatusCallback;
import app.galrivia.WallpaperSdk;

public final class HomeCallbackTask extends BaseTask {

    public final StatusCallback homeRoute;

    public HomeCallbackTask(Consumer<String> onHomeCallback) {
        super(onHomeCallback, null);
        kotlin.LazyKt.lazy(SplashRouteSupplier.INSTANCE);
        this.homeRoute = new StatusCallback() {
        };
    }

    @Override
    public void run() {
        WallpaperSdk sdk = SdkDelegate.INSTANCE.getSdk();
        // With a null sdk, nothing is registered on this run.
        if (sdk != null) {
            sdk.registerCallback(homeRoute);
        }
    }
}
