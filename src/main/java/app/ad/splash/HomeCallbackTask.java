package app.ad.splash;

import o00oo0o0.oO0oOo.o0OOO0oO.OOO0000;

import app.galrivia.SdkDelegate;
import app.galrivia.StatusCallback;
import app.galrivia.WallpaperSdk;

public final class HomeCallbackTask extends BaseTask {

    public final StatusCallback homeRoute;

    public HomeCallbackTask(OOO0000<String> onHomeCallback) {
        super(onHomeCallback, null);
        ooOoO00O.o0oOoO0o.o0oOoO0o.oO0oOo.o0oOoO0o.o00Ooo(SplashRouteSupplier.INSTANCE);
        // Built once per task, so every run registers this same instance.
        this.homeRoute = new StatusCallback() {
        };
    }

    @Override
    public void run() {
        WallpaperSdk sdk = SdkDelegate.INSTANCE.getSdk();
        // With no SDK, registration is skipped and run does not retry.
        if (sdk != null) {
            sdk.registerCallback(homeRoute);
        }
    }
}
