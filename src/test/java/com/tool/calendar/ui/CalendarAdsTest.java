package com.tool.calendar.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import com.app.apiimpl.ad.AdCore;
import com.calendar.core.R;

import app.ad.dialog.AdDialogFragment;
import app.calendar.net.api.ApiHolder;
import app.tabs2.TabActivity;
import localserver.LocalServer;

/** The calendar tab's ads, on a screen tall enough for all its rows: its rows show the ad core's ads, and "change" shows the jkzs_plaque ad before new tips. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h4000dp")
public class CalendarAdsTest {

    @Test
    public void rowsShowAdsAndChangeShowsThePlaqueThenReloads() throws Exception {
        ApiHolder.instance.setBaseUrl(LocalServer.start() + "/");
        System.setProperty("ad.image.url", LocalServer.baseUrl() + "/ad/image");
        AdCore.start();
        TabActivity activity = Robolectric.buildActivity(TabActivity.class).setup().get();
        AdCore.resumed(activity);
        activity.getTabLayout().getTabAt(1).select();
        CalendarFragment calendar = (CalendarFragment) activity.getViewPager().getAdapter().instantiateItem(activity.getViewPager(), 1);
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView rows = calendar.requireView().findViewById(R.id.recycleView);

        // The weather_msg row under the almanac.
        ArrayList<View> rowAd = new ArrayList<>();
        for (int i = 0; i < 100 && rowAd.isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            rows.findViewsWithText(rowAd, "广告 1002", View.FIND_VIEWS_WITH_TEXT);
        }
        assertFalse(rowAd.isEmpty());

        List<Boolean> loading = new ArrayList<>();
        CalendarFragment.getViewModel(calendar).getLoadingState().observeForever(loading::add);
        loading.clear();
        rows.findViewById(R.id.ll_knowledge_change).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        AdDialogFragment adDialog = (AdDialogFragment) calendar.getParentFragmentManager().findFragmentByTag("AdD");
        assertEquals("jkzs_plaque", adDialog.adName);
        ArrayList<View> plaque = new ArrayList<>();
        Dialog shown = null;
        for (int i = 0; i < 100 && plaque.isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            shown = ShadowDialog.getLatestDialog();
            if (shown != null && shown.isShowing()) {
                shown.getWindow().getDecorView().findViewsWithText(plaque, "广告", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
            }
        }
        assertFalse(plaque.isEmpty());
        // The tips reload once the ad closes.
        assertFalse(loading.contains(true));
        shown.dismiss();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(loading.contains(true));
        for (Fragment fragment : calendar.getParentFragmentManager().getFragments()) {
            assertFalse(fragment instanceof AdDialogFragment);
        }
    }
}
