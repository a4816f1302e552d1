package com.vellafen.openlib.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.launcher.ARouter;
import com.app.apiimpl.ad.AdCore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;

import app.deeplink.DeepLinkDispatcher;

/**
 * A splash deep link: the second splash shows the splash ad page with its ad, then opens the route registered for its path.
 */
@RunWith(RobolectricTestRunner.class)
public class SecondSplashPageTest {

    /** The page the registered path leads to. */
    public static class RoutedPage extends Activity {
    }

    @Test
    public void aSplashLinkShowsTheSplashAdThenOpensTheRegisteredRoute() {
        ARouter.getInstance().addRouteGroup(atlas -> atlas.put("/secondsplashtest/page",
                RouteMeta.build(RouteType.ACTIVITY, RoutedPage.class, "/secondsplashtest/page", "secondsplashtest", null, -1, Integer.MIN_VALUE)));
        DeepLinkDispatcher.holder.get().register("page", "/secondsplashtest/page");

        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("net.pmandroidctt.dlctsalgebra.bkm://open/splash/page"));
        DeepLinkActivity deepLink = Robolectric.buildActivity(DeepLinkActivity.class, link).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        Intent splash = shadowOf(deepLink).getNextStartedActivity();
        assertEquals(SecondSplashPage.class.getName(), splash.getComponent().getClassName());

        AdCore.start();
        SecondSplashPage page = Robolectric.buildActivity(SecondSplashPage.class, splash).setup().get();
        AdCore.resumed(page);
        shadowOf(Looper.getMainLooper()).idle();
        // The game_splash ad (the ByteDance adapter's splash, code 5005) shows until its time is over.
        boolean adShown = false;
        for (int i = 0; i < 10 && !page.isFinishing(); i++) {
            ArrayList<View> ad = new ArrayList<>();
            page.getWindow().getDecorView().findViewsWithText(ad, "广告 5005", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
            adShown |= !ad.isEmpty();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
        assertTrue(adShown);

        Intent routed = shadowOf(page).getNextStartedActivity();
        assertEquals(RoutedPage.class.getName(), routed.getComponent().getClassName());
        assertTrue(routed.getBooleanExtra("isUnlock", false));
        assertTrue(page.isFinishing());
    }
}
