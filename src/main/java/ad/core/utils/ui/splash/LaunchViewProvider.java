package ad.core.utils.ui.splash;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;

/** The view shown under a splash ad while it loads: the app's launch screen, a plain white page. */
public final class LaunchViewProvider {
    private static final LaunchViewProvider instance = new LaunchViewProvider();

    public static LaunchViewProvider getInstance() {
        return instance;
    }

    public View getLaunchView(Activity activity, boolean landscape) {
        View view = new View(activity);
        view.setBackgroundColor(Color.WHITE);
        return view;
    }
}
