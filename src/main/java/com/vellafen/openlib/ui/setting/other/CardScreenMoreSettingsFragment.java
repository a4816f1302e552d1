/*
 * Shows the card screen's secondary settings page, which the top-level settings screen opens
 * through its route path. It loads a close-forever switch from its XML and shows the stored
 * boolean on it, or false if nothing was stored yet. It then attaches a CardScreenCloseListener
 * that writes the value back on each click.
 */
package com.vellafen.openlib.ui.setting.other;

import android.app.Activity;
import android.os.Bundle;

import androidx.preference.SwitchPreferenceCompat;

import com.alibaba.android.arouter.facade.annotation.Route;

import androidx.preference.PreferenceFragmentCompat;

import lib.core.WifiApHelperKt.R;
import app.welcome.WelcomeStore;

@Route(path = "/open/fragment/setting/more_card")
public final class CardScreenMoreSettingsFragment extends PreferenceFragmentCompat {

    @Override
    public void onCreatePreferences(Bundle bundle, String str) {
        addPreferencesFromResource(R.xml.open_settings_cs_more);
        // The key must name a switch preference in this XML. A missing key yields null, which the
        // check below skips.
        SwitchPreferenceCompat switchPreferenceCompat = (SwitchPreferenceCompat) findPreference(getString(R.string.open_key_cs_close_forever));
        if (switchPreferenceCompat != null) {
            switchPreferenceCompat.setChecked(WelcomeStore.getInstance().storage.getBoolean("cardScreen:closeAt:forever", false));
            switchPreferenceCompat.setOnPreferenceClickListener(new CardScreenCloseListener(switchPreferenceCompat));
        }
    }

    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        Activity activity = getActivity();
        if (activity != null) {
            // The title is set only once an activity is attached.
            activity.setTitle("更多设置");
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
