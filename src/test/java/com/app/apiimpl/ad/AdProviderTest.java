package com.app.apiimpl.ad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;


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
import net.pmandroidctt.dlctsalgebra.bkm.R;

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
        showMessageAd("title_msg", "广告 1001");
    }

    /** game_msg is served by the ByteDance adapter (HeadlineAdapter), which puts its card over the activity's content. */
    @Test
    public void headlineMessageAdShowsItsCard() {
        showMessageAd("game_msg", "广告 5002");
    }

    private void showMessageAd(String position, String title) {
        System.setProperty("ad.image.url", localserver.LocalServer.start() + "/ad/image");
        FrameLayout row = new FrameLayout(activity);
        activity.setContentView(row);
        AdManager.Companion.getInstance().show(position, new AdContainer(row), activity, null, result -> statuses.add(result.status));
        idle();
        ArrayList<View> card = new ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText(card, title, View.FIND_VIEWS_WITH_TEXT);
        assertEquals(2, card.size());
        assertTrue(statuses.toString(), statuses.contains(AdLoadStatus.SHOW_SUCCESS));
    }

    /** Two rows of one position: a click on each row's card reaches that row's callback alone. */
    @Test
    public void eachShowOfAPositionHearsItsOwnClickAndClose() {
        System.setProperty("ad.image.url", localserver.LocalServer.start() + "/ad/image");
        FrameLayout first = new FrameLayout(activity);
        FrameLayout second = new FrameLayout(activity);
        LinearLayout page = new LinearLayout(activity);
        page.addView(first);
        page.addView(second);
        activity.setContentView(page);
        List<AdLoadStatus> secondStatuses = new ArrayList<>();
        AdManager ads = AdManager.Companion.getInstance();
        ads.show("title_msg", new AdContainer(first), activity, null, result -> statuses.add(result.status));
        ads.show("title_msg", new AdContainer(second), activity, null, result -> secondStatuses.add(result.status));
        // A card binds its click views 200 ms after it is opened.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        ((View) first.findViewById(R.id.rl_adContent).getParent()).performClick();
        idle();
        assertTrue(statuses.toString(), statuses.contains(AdLoadStatus.CLICK));
        assertFalse(secondStatuses.toString(), secondStatuses.contains(AdLoadStatus.CLICK));
        ((View) second.findViewById(R.id.rl_adContent).getParent()).performClick();
        idle();
        assertTrue(secondStatuses.toString(), secondStatuses.contains(AdLoadStatus.CLICK));
        // Closing the first card closes it alone.
        first.findViewById(R.id.img_close).performClick();
        idle();
        assertTrue(statuses.toString(), statuses.contains(AdLoadStatus.CLOSE));
        assertFalse(secondStatuses.toString(), secondStatuses.contains(AdLoadStatus.CLOSE));
        assertEquals(1, second.getChildCount());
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

    /** A page in an activity without AppCompat's lifecycle still loads and shows its ad. */
    @Test
    public void messageAdFillsItsRowInAPlainFragmentActivity() {
        System.setProperty("ad.image.url", localserver.LocalServer.start() + "/ad/image");
        FragmentActivity plain = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        AdCore.resumed(plain);
        FrameLayout row = new FrameLayout(plain);
        plain.setContentView(row);
        AdManager.Companion.getInstance().show("title_msg", new AdContainer(row), plain, null, result -> statuses.add(result.status));
        idle();
        assertTrue(statuses.toString(), statuses.contains(AdLoadStatus.SHOW_SUCCESS));
    }
}
