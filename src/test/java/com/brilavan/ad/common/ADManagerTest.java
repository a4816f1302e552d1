package com.brilavan.ad.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.brilavan.core.kinetic.common.param.Utils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import ad.data.AdItem;
import ad.data.AppContext;
import sdk.ad.core.data.AdLoadError;
import sdk.ad.core.data.OpenResult;
import sdk.ad.core.data.SocialAgent;

/** The ad core as the channel SDK starts it: adapters from the asset files, positions from the native core. */
@RunWith(RobolectricTestRunner.class)
public class ADManagerTest {
    private final List<String> events = new ArrayList<>();
    private ADManager manager;
    private Activity activity;

    @Before
    public void startCore() {
        Application app = RuntimeEnvironment.getApplication();
        try {
            System.loadLibrary("evtevel");
        } catch (UnsatisfiedLinkError alreadyLoaded) {
            // loaded by an earlier test of this process
        }
        Utils.setContext(app);
        manager = ADManager.getInstance();
        manager.paramCallbacks.clear();
        AppContext.getInstance().adapters.clear();
        manager.applicationAttachBaseContext(app, app);
        manager.applicationOnCreate(app);
        manager.init();
        idle();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        manager.activityOnResume(activity);
        manager.addADParamCallback(new ADManager.ADParamCallback() {
            @Override
            public void onAdLoaded(AdItem item) {
                events.add("loaded " + item.getPositionName());
            }

            @Override
            public void onOpenResult(AdItem item, OpenResult result, AdLoadError error) {
                events.add("open " + result);
            }

            @Override
            public void onStatusChanged(AdItem item, int status) {
                events.add("status " + status);
            }

            @Override
            public void onAdClicked(AdItem item) {
                events.add("clicked");
            }
        });
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void adaptersComeFromTheAdapterFiles() {
        assertNotNull(AppContext.getInstance().getAdapter("gdt"));
    }

    @Test
    public void plaqueLoadsOpensAndReportsClickAndClose() {
        assertTrue(manager.loadAD("jkzs_plaque") > 0);
        idle();
        assertTrue(manager.isADReady("jkzs_plaque"));
        assertTrue(manager.openAD("jkzs_plaque", 0, 0, 0, 0));
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        View decor = dialog.getWindow().getDecorView();
        ArrayList<View> image = new ArrayList<>();
        decor.findViewsWithText(image, "广告 2001", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        assertEquals(1, image.size());
        image.get(0).performClick();
        dialog.dismiss();
        idle();
        assertTrue(events.toString(), events.contains("open SUCCESS"));
        assertTrue(events.toString(), events.contains("clicked"));
        assertTrue(events.toString(), events.contains("status " + AdItem.AdStatus.CLOSE));
        assertFalse(manager.isADReady("jkzs_plaque"));
    }

    @Test
    public void kuaishouSplashShowsOnItsScreenThenEnds() {
        assertTrue(manager.loadAD("ks_splash") > 0);
        idle();
        assertTrue(manager.openAD("ks_splash", 0, 0, 0, 0));
        idle();
        Intent started = shadowOf(activity).getNextStartedActivity();
        Activity splash = Robolectric.buildActivity(app.ad.kuaishou.listener.SplashActivity.class, started).setup().get();
        idle();
        ArrayList<View> title = new ArrayList<>();
        splash.getWindow().getDecorView().findViewsWithText(title, "广告 4002", View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, title.size());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertTrue(splash.isFinishing());
        assertTrue(events.toString(), events.contains("status " + AdItem.AdStatus.SHOW));
        assertTrue(events.toString(), events.contains("status " + AdItem.AdStatus.CLOSE));
    }

    @Test
    public void kuaishouAdapterPlaysItsRewardVideo() {
        assertNotNull(AppContext.getInstance().getAdapter("kuaishou"));
        SocialAgent.getInstance().openTrackers.put("game_video", rewardTracker());
        assertTrue(manager.loadAD("game_video") > 0);
        idle();
        assertTrue(manager.openAD("game_video", 0, 0, 0, 0));
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        dialog.dismiss();
        idle();
        assertTrue(events.toString(), events.contains("reward"));
        assertTrue(events.toString(), events.contains("status " + AdItem.AdStatus.CLOSE));
    }

    /** A Kuaishou plaque opened with no container fails its open instead of crashing. */
    @Test
    public void kuaishouPlaqueWithoutAContainerFailsToOpen() {
        BaseAdapter kuaishou = AppContext.getInstance().getAdapter("kuaishou");
        AdItem item = new AdItem();
        item.params.put("type", "plaque");
        item.params.put("code", "4004");
        kuaishou.loadAD(item);
        idle();
        kuaishou.openAD(item, null);
        idle();
        assertEquals(AdItem.AdStatus.OPENFAIL, item.status);
    }

    private SocialAgent.OpenTracker rewardTracker() {
        return new SocialAgent.OpenTracker() {
            public void onShow(AdItem item) {
            }

            public void onClicked(AdItem item) {
            }

            public void onClose(AdItem item) {
            }

            public void onReward(AdItem item) {
                events.add("reward");
            }

            public void onOpenError(AdItem item, AdLoadError error) {
            }

            public void onError(AdLoadError error) {
            }
        };
    }

    @Test
    public void rewardVideoRewardsOnceItHasPlayed() {
        SocialAgent.getInstance().openTrackers.put("extra_mfzs", rewardTracker());
        assertTrue(manager.loadAD("extra_mfzs") > 0);
        idle();
        assertTrue(manager.openAD("extra_mfzs", 0, 0, 0, 0));
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        dialog.dismiss();
        idle();
        assertTrue(events.toString(), events.contains("reward"));
        assertTrue(events.toString(), events.indexOf("reward") < events.indexOf("status " + AdItem.AdStatus.CLOSE));
    }

    /** headline_splash is served by the ByteDance adapter (HeadlineAdapter), whose splash layout goes over the activity. */
    @Test
    public void headlineSplashShowsOverTheActivityThenEnds() {
        assertTrue(manager.loadAD("headline_splash") > 0);
        idle();
        assertTrue(manager.openAD("headline_splash", 0, 0, 0, 0));
        idle();
        ArrayList<View> image = new ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText(image, "广告 5003", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        assertEquals(1, image.size());
        image.get(0).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertFalse(image.get(0).isAttachedToWindow());
        assertTrue(events.toString(), events.contains("status " + AdItem.AdStatus.SHOW));
        assertTrue(events.toString(), events.indexOf("clicked") < events.indexOf("status " + AdItem.AdStatus.CLOSE));
    }

    /** headline_plaque_video is the ByteDance adapter's full-screen video. */
    @Test
    public void headlineFullScreenVideoShowsThenCloses() {
        assertTrue(manager.loadAD("headline_plaque_video") > 0);
        idle();
        assertTrue(manager.openAD("headline_plaque_video", 0, 0, 0, 0));
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        dialog.dismiss();
        idle();
        assertTrue(events.toString(), events.contains("open SUCCESS"));
        assertTrue(events.toString(), events.contains("status " + AdItem.AdStatus.CLOSE));
        assertFalse(manager.isADReady("headline_plaque_video"));
    }
}
