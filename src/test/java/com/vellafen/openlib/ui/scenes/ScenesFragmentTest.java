package com.vellafen.openlib.ui.scenes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.router.open.nav.ReportRequest;
import com.vellafen.openlib.ui.container.ContainerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.LinkedHashMap;
import java.util.Map;

import app.R;
import app.base.helper.runner.CleanupSceneFragment;
import app.base.helper.runner.SummaryFragment;
import app.scenes.LottieEntity;
import app.scenes.SceneEntity;
import app.scenes.SceneItem;
import app.scenes.ScenesEntity;
import app.ui.databinding2.SceneSummaryBinding;

/** The scene pop-up (/open/u/s/s) runs a scene from its entity: summary, the scene page, then it ends. */
@RunWith(RobolectricTestRunner.class)
public class ScenesFragmentTest {

    @Test
    public void theScenePopUpShowsItsSummaryThenItsSceneAndEnds() {
        Map<String, String> param = new LinkedHashMap<>();
        param.put("from", "test");
        SceneEntity summary = new SceneEntity("手机需要加速", "3个应用占用内存", "立即加速", "", 0, "", null, null, null);
        ScenesEntity entity = new ScenesEntity(param, new SceneItem(), new SceneItem(), new SceneItem(), new SceneItem(),
                new LottieEntity("open/lottieFiles/clean/images", "open/lottieFiles/clean/data.json", null, null, null),
                summary, 0, false);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ContainerActivity.class)
                .putExtra(ReportRequest.KEY_FRAGMENT_PATH, "/open/u/s/s")
                .putExtra("entity", entity);
        ContainerActivity page = Robolectric.buildActivity(ContainerActivity.class, intent).setup().get();
        ScenesFragment scenes = (ScenesFragment) page.getSupportFragmentManager().findFragmentById(R.id.container_layout);

        Fragment shown = idleUntilShown(scenes, SummaryFragment.class);
        SceneSummaryBinding summaryPage = (SceneSummaryBinding) ((SummaryFragment) shown).getBinding();
        assertEquals("手机需要加速", summaryPage.descText.getText().toString());
        List<Fragment> pages = new ArrayList<>();
        scenes.getChildFragmentManager().registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentViewCreated(FragmentManager fm, Fragment f, View v, Bundle savedInstanceState) {
                pages.add(f);
            }
        }, false);
        summaryPage.confirmButton.performClick();

        // The scene page runs its animation steps and reports; no ad step is set, so the pop-up ends.
        for (int i = 0; i < 100 && !page.isFinishing(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        assertTrue(String.valueOf(pages), pages.size() == 1 && pages.get(0) instanceof CleanupSceneFragment);
        assertTrue(page.isFinishing());
    }

    private static Fragment idleUntilShown(ScenesFragment scenes, Class<?> type) {
        Fragment shown = null;
        for (int i = 0; i < 100 && !type.isInstance(shown); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            shown = scenes.getChildFragmentManager().findFragmentById(R.id.container_layout);
        }
        assertTrue(String.valueOf(shown), type.isInstance(shown));
        return shown;
    }
}
