package com.vellafen.openlib.ui.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.SwitchPreferenceCompat;

import com.router.open.nav.ReportRequest;
import com.vellafen.openlib.ui.container.ContainerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.welcome.WelcomeStore;

@RunWith(RobolectricTestRunner.class)
public class SettingsFragmentTest {

    @Test
    public void theSwitchesWriteTheirKeysAndMoreSettingsOpensItsPage() {
        PreferenceFragmentCompat settings = open("/open/fragment/setting");
        SwitchPreferenceCompat close24h = settings.findPreference(settings.getString(lib.core.WifiApHelperKt.R.string.open_key_lsc_news_close_24h));
        close24h.performClick();
        long closedAt = WelcomeStore.getInstance().storage.getLong("lscNews:closeAt:days", 0L);
        assertTrue(Math.abs(System.currentTimeMillis() - closedAt) < 60_000L);
        close24h.performClick();
        assertEquals(0L, WelcomeStore.getInstance().storage.getLong("lscNews:closeAt:days", -1L));

        settings.findPreference(settings.getString(lib.core.WifiApHelperKt.R.string.open_key_cs_more_settings)).performClick();
        Intent more = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("/open/fragment/setting/more_card", more.getStringExtra(ReportRequest.KEY_FRAGMENT_PATH));

        PreferenceFragmentCompat cardMore = open("/open/fragment/setting/more_card");
        cardMore.findPreference(cardMore.getString(lib.core.WifiApHelperKt.R.string.open_key_cs_close_forever)).performClick();
        assertTrue(WelcomeStore.getInstance().storage.getBoolean("cardScreen:closeAt:forever", false));
    }

    private static PreferenceFragmentCompat open(String path) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ContainerActivity.class)
                .putExtra(ReportRequest.KEY_FRAGMENT_PATH, path);
        ContainerActivity activity = Robolectric.buildActivity(ContainerActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return (PreferenceFragmentCompat) activity.getSupportFragmentManager().findFragmentById(app.open.R.id.container_layout);
    }
}
