package com.app.apiimpl.ad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;


import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.core.sdk.ad.loader.AdManager;
import app.core.sdk.ad.loader.container.AdContainer;
import app.core.sdk.ad.loader.result.model.AdLoadStatus;

/** The ad facade's calls as the pages make them, through the ad core's provider at /ad_biz/api. */
@RunWith(RobolectricTestRunner.class)
public class AdProviderTest {
    private final List<AdLoadStatus> statuses = new ArrayList<>();
    private AppCompatActivity activity;

    @Before
    public void startCore() {
        AdCore.start();
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        AdCore.resumed(activity);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void preloadThenShowReportsShowClickAndClose() {
        AdManager ads = AdManager.Companion.getInstance();
        ads.preload("jkzs_plaque");
        idle();
        assertTrue(ads.hasCache("jkzs_plaque"));
        FrameLayout layout = new FrameLayout(activity);
        activity.setContentView(layout);
        ads.show("jkzs_plaque", new AdContainer(layout), activity, null, result -> statuses.add(result.status));
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        ArrayList<View> image = new ArrayList<>();
        dialog.getWindow().getDecorView().findViewsWithText(image, "广告 2001", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        image.get(0).performClick();
        dialog.dismiss();
        idle();
        assertEquals(statuses.toString(), AdLoadStatus.LOAD_SUCCESS, statuses.get(0));
        assertTrue(statuses.toString(), statuses.indexOf(AdLoadStatus.SHOW_SUCCESS) < statuses.indexOf(AdLoadStatus.CLICK));
        assertTrue(statuses.toString(), statuses.indexOf(AdLoadStatus.CLICK) < statuses.indexOf(AdLoadStatus.CLOSE));
    }

    @Test
    public void messageAdFillsItsRow() {
        System.setProperty("ad.image.url", localserver.LocalServer.start() + "/ad/image");
        FrameLayout row = new FrameLayout(activity);
        activity.setContentView(row);
        AdManager.Companion.getInstance().show("title_msg", new AdContainer(row), activity, null, result -> statuses.add(result.status));
        idle();
        ArrayList<View> title = new ArrayList<>();
        row.findViewsWithText(title, "广告 1001", View.FIND_VIEWS_WITH_TEXT);
        assertEquals(2, title.size());
        assertTrue(statuses.toString(), statuses.contains(AdLoadStatus.SHOW_SUCCESS));
    }

    @Test
    public void rewardVideoEndsWithRewardThenClose() {
        playRewardVideo("extra_mfzs");
    }

    /** wifi_action_video is served by the ByteDance adapter (HeadlineAdapter), whose first reward load waits 2 s. */
    @Test
    public void headlineRewardVideoEndsWithRewardThenClose() {
        playRewardVideo("wifi_action_video");
    }

    private void playRewardVideo(String position) {
        FrameLayout layout = new FrameLayout(activity);
        activity.setContentView(layout);
        AdManager.Companion.getInstance().show(position, new AdContainer(layout), activity, null, result -> statuses.add(result.status));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Dialog video = ShadowDialog.getLatestDialog();
        assertTrue(statuses.toString(), video.isShowing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        video.dismiss();
        idle();
        assertTrue(statuses.toString(), statuses.contains(AdLoadStatus.REWARD));
        assertTrue(statuses.toString(), statuses.indexOf(AdLoadStatus.REWARD) < statuses.indexOf(AdLoadStatus.CLOSE));
    }
}
