/*
 * Routed variant of ContainerActivity that replaces its full-screen hook with sticky immersive
 * mode. System bars are hidden and content is laid out behind them. On Android 9 and later the
 * window may also draw into the display cutout on the short edges.
 */
package com.vellafen.openlib.ui.container;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.alibaba.android.arouter.facade.annotation.Route;

@Route(path = "/open/activity/container_full")
public final class ContainerFullScreenActivity extends ContainerActivity {

    @Override
    public void setupFullScreen(Bundle savedInstanceState) {
        Window window = getWindow();
        final View decorView = window.getDecorView();
        decorView.setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
        );

        // Cutout mode exists only from API 28. The attributes are read, changed and written back
        // with setAttributes so that the window applies the new mode.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.layoutInDisplayCutoutMode =
                    WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            window.setAttributes(lp);
        }
    }

}
