package com.norneVio.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.app.apiimpl.ad.AdCore;
import com.fenvirix.appunion.sdk.newapi.IJKVideoView;

import net.pmandroidctt.dlctsalgebra.bkm.R;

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
import app.core.sdk.ad.loader.AdManager;
import app.core.sdk.ad.loader.container.AdContainer;
import app.core.sdk.ad.loader.result.model.AdLoadStatus;
import host.display.page.AdDisplayActivity;

/** The in-house union SDK's adapter (QpayAdapter) as the pages reach it through the ad facade. */
@RunWith(RobolectricTestRunner.class)
public class QpayAdapterTest {
    private final List<AdLoadStatus> statuses = new ArrayList<>();
    private AppCompatActivity activity;

    /** Shows the position in a row of a started page, as the pages ask the ad facade. */
    private void show(String position) {
        System.setProperty("ad.image.url", localserver.LocalServer.start() + "/ad/image");
        AdCore.start();
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        AdCore.resumed(activity);
        FrameLayout row = new FrameLayout(activity);
        activity.setContentView(row);
        AdManager.Companion.getInstance().show(position, new AdContainer(row), activity, null, result -> statuses.add(result.status));
    }

    /** Runs the main thread while the union SDK's pictures and videos come from the local server on worker threads. */
    private static void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 150 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** union_banner is a union position: its banner comes in the page's row and reports show, click and close. */
    @Test
    public void unionBannerShowsInItsRowAndReportsClickAndClose() throws InterruptedException {
        show("union_banner");
        ArrayList<View> title = new ArrayList<>();
        waitFor(() -> {
            activity.getWindow().getDecorView().findViewsWithText(title, "广告 6001", View.FIND_VIEWS_WITH_TEXT);
            return !title.isEmpty();
        });
        assertEquals(1, title.size());
        assertTrue(statuses.toString(), statuses.contains(AdLoadStatus.SHOW_SUCCESS));
        ViewGroup banner = (ViewGroup) title.get(0).getParent();
        banner.performClick();
        banner.findViewById(R.id.img_close).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(banner.getParent());
        assertTrue(statuses.toString(), statuses.indexOf(AdLoadStatus.SHOW_SUCCESS) < statuses.indexOf(AdLoadStatus.CLICK));
        assertTrue(statuses.toString(), statuses.indexOf(AdLoadStatus.CLICK) < statuses.indexOf(AdLoadStatus.CLOSE));
    }

    /** union_video is a union reward video: it plays on the SDK's full-screen page, and its close after the end rewards. */
    @Test
    public void unionRewardVideoPlaysFullScreenAndRewardsBeforeClose() throws InterruptedException {
        show("union_video");
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent page = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(AdDisplayActivity.class.getName(), page.getComponent().getClassName());
        Activity video = Robolectric.buildActivity(AdDisplayActivity.class, page).setup().get();
        waitFor(() -> ((ImageView) video.findViewById(R.id.img_icon)).getDrawable() != null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        View close = video.findViewById(R.id.img_close);
        assertEquals(View.VISIBLE, close.getVisibility());
        close.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(video.isFinishing());
        assertTrue(statuses.toString(), statuses.contains(AdLoadStatus.SHOW_SUCCESS));
        assertTrue(statuses.toString(), statuses.indexOf(AdLoadStatus.REWARD) >= 0);
        assertTrue(statuses.toString(), statuses.indexOf(AdLoadStatus.REWARD) < statuses.indexOf(AdLoadStatus.CLOSE));
    }

    /** Locking the screen pauses the playing union reward video, and unlocking plays it on. */
    @Test
    public void unionRewardVideoPausesWhileTheScreenIsLocked() throws InterruptedException {
        assertTheLockPausesThePlayingVideo("union_video");
    }

    /** Locking the screen pauses the playing union plaque video, and unlocking plays it on. */
    @Test
    public void unionPlaqueVideoPausesWhileTheScreenIsLocked() throws InterruptedException {
        assertTheLockPausesThePlayingVideo("union_plaque_video");
    }

    private void assertTheLockPausesThePlayingVideo(String position) throws InterruptedException {
        show(position);
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Activity video = Robolectric.buildActivity(AdDisplayActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        IJKVideoView player = (IJKVideoView) ((ViewGroup) ((ViewGroup) video.findViewById(R.id.media_container)).getChildAt(0)).getChildAt(0);
        waitFor(player::isStart);
        assertTrue(player.isStart());
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(player.isPause());
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(Intent.ACTION_USER_PRESENT));
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(player.isPause());
    }

    /** A union message ad whose request finds no ad fails its item's load instead of leaving it waiting. */
    @Test
    public void aUnionMessageWithNoAdFailsItsLoad() {
        AdCore.start();
        AdItem item = new AdItem();
        item.params.put("type", "msg");
        item.params.put("code", "6999");
        AppContext.getInstance().getAdapter("Qpay").loadAD(item);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(AdItem.AdStatus.LOADFAIL, item.status);
    }

    /** union_plaque is a union plaque: it opens in a dialog over the page, and its close button closes it. */
    @Test
    public void unionPlaqueOpensInADialogAndReportsClose() throws InterruptedException {
        show("union_plaque");
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(statuses.toString(), dialog.isShowing());
        dialog.findViewById(R.id.img_close).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertTrue(statuses.toString(), statuses.indexOf(AdLoadStatus.SHOW_SUCCESS) >= 0);
        assertTrue(statuses.toString(), statuses.indexOf(AdLoadStatus.SHOW_SUCCESS) < statuses.indexOf(AdLoadStatus.CLOSE));
    }
}
