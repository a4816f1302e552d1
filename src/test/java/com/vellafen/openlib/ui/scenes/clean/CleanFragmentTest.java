package com.vellafen.openlib.ui.scenes.clean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.Parcel;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.app.apiimpl.ad.AdCore;
import com.router.open.nav.ReportRequest;
import com.vellafen.openlib.ui.container.ContainerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

import ad.config.remote.FlowPath;
import app.R;
import app.ads.cleanafter.CleanAfterAdFragment;
import app.base.helper.runner.SummaryFragment;
import app.clean.cleaning.CleaningFragment;
import app.scenes.LottieEntity;
import app.scenes.SceneEntity;
import app.scenes.SceneItem;
import app.scenes.ScenesEntity;
import app.scenes.TextPair;
import app.ui.databinding2.CleanAfterFragmentBinding;
import app.ui.databinding2.CleaningHost;
import app.ui.databinding2.SceneSummaryBinding;
import platform.ui.core.ToolScenesTest;

/** The clean pop-up (/open/u/s/c) runs its steps with the entity it is given: cleaning, summary, the after page, end. */
@RunWith(RobolectricTestRunner.class)
public class CleanFragmentTest {

    @Test
    public void theCleanPopUpCleansShowsItsSummaryThenItsAfterPageAndEnds() throws InterruptedException {
        ShadowChoreographer.setPaused(true);
        // The path has its first step (the cleaning page and the summary) and its third (the after page).
        Intent intent = intent(new FlowPath("test", "clean", Arrays.asList("clean", "", "after"), ""));
        ContainerActivity page = Robolectric.buildActivity(ContainerActivity.class, intent).setup().get();
        CleanFragment clean = (CleanFragment) page.getSupportFragmentManager().findFragmentById(R.id.container_layout);

        String cleaningTitle = null;
        Fragment shown = null;
        for (int i = 0; i < 300 && !(shown instanceof SummaryFragment); i++) {
            // Real time too, for the animation's load and the memory clean-up on background threads.
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            ToolScenesTest.showAnimations(page.getWindow().getDecorView());
            shown = clean.getChildFragmentManager().findFragmentById(R.id.container_layout);
            if (shown instanceof CleaningFragment && cleaningTitle == null) {
                cleaningTitle = ((TextView) ((CleaningHost) ((CleaningFragment) shown).getBinding()).cleaningTitleTv)
                        .getText().toString();
            }
        }
        assertEquals("正在清理", cleaningTitle);
        assertTrue(String.valueOf(shown), shown instanceof SummaryFragment);
        SceneSummaryBinding summaryPage = (SceneSummaryBinding) ((SummaryFragment) shown).getBinding();
        assertEquals("已清理", summaryPage.descText.getText().toString());
        assertEquals("120MB", summaryPage.rightTile.getTextView1().getText().toString());

        summaryPage.confirmButton.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        // The after page shows the entity's after item and closes itself after its 1 s delay.
        shown = clean.getChildFragmentManager().findFragmentById(R.id.container_layout);
        assertTrue(String.valueOf(shown), shown instanceof CleanAfterAdFragment);
        CleanAfterFragmentBinding afterPage = (CleanAfterFragmentBinding) ((CleanAfterAdFragment) shown).getBinding();
        assertEquals("清理完成", afterPage.sceneTitle.getText().toString());
        assertFalse(page.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertTrue(page.isFinishing());
    }

    @Test
    public void theCleanPopUpShowsTheAdItsFlowPathNamesAtStep2() throws InterruptedException {
        AdCore.start();
        ShadowChoreographer.setPaused(true);
        // Step 1 (the cleaning page and the summary), then step 2's clean ad.
        FlowPath path = new FlowPath("test", "clean", Arrays.asList("clean", "ad#jkzs_plaque"), "");
        ContainerActivity page = Robolectric.buildActivity(ContainerActivity.class, intent(path)).setup().get();
        AdCore.resumed(page);
        CleanFragment clean = (CleanFragment) page.getSupportFragmentManager().findFragmentById(R.id.container_layout);
        ArrayList<View> ad = new ArrayList<>();
        for (int i = 0; i < 300 && ad.isEmpty(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            ToolScenesTest.showAnimations(page.getWindow().getDecorView());
            Fragment shown = clean.getChildFragmentManager().findFragmentById(R.id.container_layout);
            if (shown instanceof SummaryFragment && shown.isResumed()) {
                ((SceneSummaryBinding) ((SummaryFragment) shown).getBinding()).confirmButton.performClick();
            }
            Dialog latest = ShadowDialog.getLatestDialog();
            if (latest != null && latest.isShowing()) {
                latest.getWindow().getDecorView().findViewsWithText(ad, "广告 2001", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
            }
        }
        // The placeholder ad of jkzs_plaque (code 2001) opens over the pop-up.
        assertFalse(ad.isEmpty());
    }

    @Test
    public void aPathWithoutItsFirstStepGoesOnToItsAfterPageAndEnds() throws InterruptedException {
        ShadowChoreographer.setPaused(true);
        // Only the third step (the after page).
        Intent intent = intent(new FlowPath("test", "clean", Arrays.asList("", "", "after"), ""));
        ContainerActivity page = Robolectric.buildActivity(ContainerActivity.class, intent).setup().get();
        CleanFragment clean = (CleanFragment) page.getSupportFragmentManager().findFragmentById(R.id.container_layout);
        Fragment shown = null;
        for (int i = 0; i < 50 && !(shown instanceof CleanAfterAdFragment); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            shown = clean.getChildFragmentManager().findFragmentById(R.id.container_layout);
        }
        assertTrue(String.valueOf(shown), shown instanceof CleanAfterAdFragment);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertTrue(page.isFinishing());
    }

    @Test
    public void itsFlowPathComesThroughTheParcelThatCarriesAnIntent() {
        // Without it each frame of the cleaning animation moves the clock on, so the page could end within the idle.
        ShadowChoreographer.setPaused(true);
        Parcel parcel = Parcel.obtain();
        intent(new FlowPath("test", "clean", Arrays.asList("clean"), "")).writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        Intent delivered = Intent.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        ContainerActivity page = Robolectric.buildActivity(ContainerActivity.class, delivered).setup().get();
        CleanFragment clean = (CleanFragment) page.getSupportFragmentManager().findFragmentById(R.id.container_layout);
        shadowOf(Looper.getMainLooper()).idle();
        // Its first step, the cleaning page.
        assertTrue(clean.getChildFragmentManager().findFragmentById(R.id.container_layout) instanceof CleaningFragment);
    }

    private static Intent intent(FlowPath path) {
        Map<String, String> param = new LinkedHashMap<>();
        param.put("from", "test");
        SceneItem cleaning = new SceneItem("正在清理", "", "清理后台应用", "", 0, "");
        SceneItem done = new SceneItem("清理完成", "", "手机已加速", "", 0, "");
        SceneEntity summary = new SceneEntity("已清理", "释放内存", "完成", "", 0, "",
                new TextPair("3", "个应用"), new TextPair("120MB", "内存"), null);
        ScenesEntity entity = new ScenesEntity(param, new SceneItem(), new SceneItem(), cleaning, done,
                new LottieEntity("", "", null, null, null), summary, 1, true);
        return new Intent(RuntimeEnvironment.getApplication(), ContainerActivity.class)
                .putExtra(ReportRequest.KEY_FRAGMENT_PATH, "/open/u/s/c")
                .putExtra("entity", entity)
                .putExtra("wb:flowPath", path);
    }
}
