package com.vellafen.openlib.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.launcher.ARouter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.deeplink.DeepLinkDispatcher;

@RunWith(RobolectricTestRunner.class)
public class DeepLinkActivityTest {

    private static final String SCHEME = "net.pmandroidctt.dlctsalgebra.bkm";

    /** A page reached by route: the app's routes, and this one added through ARouter's own API. */
    public static class RoutedPage extends Activity {
    }

    @Test
    public void aRegisteredDeepLinkOpensItsRouteUnlocked() {
        ARouter.getInstance().addRouteGroup(atlas -> atlas.put("/deeplinktest/page",
                RouteMeta.build(RouteType.ACTIVITY, RoutedPage.class, "/deeplinktest/page", "deeplinktest", null, -1, Integer.MIN_VALUE)));
        DeepLinkDispatcher.holder.get().register("/page", "/deeplinktest/page");

        DeepLinkActivity activity = open("/page");

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(RoutedPage.class.getName(), started.getComponent().getClassName());
        assertTrue(started.getBooleanExtra("isUnlock", false));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aLinkWithoutPathAnUnknownLaunchTypeOrNoRegisteredRouteOnlyCloses() {
        for (String path : new String[] {"", "/nosuchtype/home", "/unregistered"}) {
            DeepLinkActivity activity = open(path);
            assertNull(path, shadowOf(activity).getNextStartedActivity());
            assertTrue(path, activity.isFinishing());
        }
    }

    private static DeepLinkActivity open(String path) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(SCHEME + "://open" + path));
        DeepLinkActivity activity = Robolectric.buildActivity(DeepLinkActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }
}
