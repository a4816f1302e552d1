package app.awake;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Dialog;
import android.content.Context;
import android.os.Looper;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import com.app.apiimpl.ad.AdCore;

import app.ad.dialog.AdDialogFragment;
import app.tabs2.TabActivity;

/** The resume ad: back on the main screen after more than 20 s in the background, the game_awaken ad opens. */
@RunWith(RobolectricTestRunner.class)
public class AwakeLifecycleTest {

    @Test
    public void backAfterTwentySecondsOpensTheGameAwakenAd() {
        AdCore.start();
        ActivityController<TabActivity> controller = Robolectric.buildActivity(TabActivity.class).setup();
        AdCore.resumed(controller.get());
        shadowOf(Looper.getMainLooper()).idle();
        List<String> opened = new ArrayList<>();
        controller.get().getSupportFragmentManager().registerFragmentLifecycleCallbacks(
                new FragmentManager.FragmentLifecycleCallbacks() {
                    @Override
                    public void onFragmentAttached(@NonNull FragmentManager fm, @NonNull Fragment f, @NonNull Context context) {
                        if (f instanceof AdDialogFragment) {
                            opened.add(f.requireArguments().getString("ad_name"));
                        }
                    }
                }, false);

        AwakeLifecycle awake = (AwakeLifecycle) AwakeLifecycle.instanceLazy.getValue();
        setImportance(ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED);
        controller.pause().stop();
        assertTrue(awake.isBackRunning);
        // 21 s in the background, on the clock the app reads.
        awake.stopTime -= 21_000;
        setImportance(ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND);
        controller.restart().resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Collections.singletonList("game_awaken"), opened);
        // The ad core loads the position and opens its ad over the page.
        ArrayList<View> ad = new ArrayList<>();
        for (int i = 0; i < 100 && ad.isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Dialog latest = ShadowDialog.getLatestDialog();
            if (latest != null && latest.isShowing()) {
                latest.getWindow().getDecorView().findViewsWithText(ad, "广告 2002", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
            }
        }
        assertTrue(!ad.isEmpty());
    }

    private static void setImportance(int importance) {
        Context app = RuntimeEnvironment.getApplication();
        ActivityManager.RunningAppProcessInfo process = new ActivityManager.RunningAppProcessInfo();
        process.processName = app.getApplicationInfo().processName;
        process.importance = importance;
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setProcesses(Collections.singletonList(process));
    }
}
