/*
 * Shows the top-level settings screen, which the router reaches through the path on the class, and
 * ties its preferences to stored state. Two switches show whether a stored close timestamp for
 * lock-screen news or for the card screen falls within 24 hours of now. Each switch passes its
 * clicks to a SettingsToggleListener, which rewrites that timestamp. Two more-settings entries
 * send their clicks back to this fragment, which opens the matching secondary fragment inside a
 * titled container activity. Once the activity exists, the title is set and a show event is
 * tracked.
 */
package com.vellafen.openlib.ui.setting;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import androidx.preference.CheckBoxPreference;
import androidx.preference.Preference;
import androidx.preference.SwitchPreferenceCompat;

import com.alibaba.android.arouter.facade.annotation.Route;

import java.util.concurrent.TimeUnit;

import androidx.preference.PreferenceFragmentCompat;

import kotlin.jvm.internal.Intrinsics;

import app.boot.EventDispatcher;
import lib.core.WifiApHelperKt.R;
import app.welcome.WelcomeStore;
import com.router.open.nav.ReportRequest;

@Route(path = "/open/fragment/setting")
public final class SettingsFragment extends PreferenceFragmentCompat implements Preference.OnPreferenceClickListener {

    @Override
    public boolean onPreferenceClick(Preference preference) {
        String key = preference.getKey();
        // Intrinsics.areEqual accepts a null key. A preference with any other key reaches the
        // final branch and opens nothing.
        if (Intrinsics.areEqual(key, getString(R.string.open_key_lsc_news_more_settings))) {
            Context context = getContext();
            // A detached fragment has no context, so nothing is opened.
            if (context == null) {
                return false;
            }
            // The second path must match the @Route on LscNewsMoreSettingsFragment, or the router
            // finds no content for the container.
            ReportRequest.INSTANCE.openFragment(context, "/open/activity/container_title", "/open/fragment/setting/more_lcs");
            // Returning false leaves the click unconsumed, so the library's default click handling
            // still runs.
            return false;
        } else if (!Intrinsics.areEqual(key, getString(R.string.open_key_cs_more_settings))) {
            return false;
        } else {
            Context context2 = getContext();
            if (context2 == null) {
                return false;
            }
            // This path must match the @Route on CardScreenMoreSettingsFragment.
            ReportRequest.INSTANCE.openFragment(context2, "/open/activity/container_title", "/open/fragment/setting/more_card");
            return false;
        }
    }

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        // Inflation must come first, because every findPreference below looks up keys defined in
        // this XML. A key the XML lacks yields null, and the null checks then skip it.
        addPreferencesFromResource(R.xml.open_settings);
        Preference findPreference = findPreference(getString(R.string.open_key_lsc_news_close_24h));
        SwitchPreferenceCompat switchPreferenceCompat = (SwitchPreferenceCompat) findPreference;
        if (switchPreferenceCompat != null) {
            // Switched on while the stored close time lies within the last 24 hours
            switchPreferenceCompat.setChecked(Math.abs(System.currentTimeMillis() - WelcomeStore.getInstance().storage.getLong("lscNews:closeAt:days", 0L)) <= TimeUnit.HOURS.toMillis(24));
            // Type 0 makes the listener write the lock-screen news timestamp and events.
            switchPreferenceCompat.setOnPreferenceClickListener(new SettingsToggleListener(0, switchPreferenceCompat));
        }
        Preference findPreference2 = findPreference(getString(R.string.open_key_lsc_news_more_settings));
        // The cast assumes the XML declares this key as a checkbox. The fragment itself handles
        // the click.
        if (findPreference2 != null) {
            ((CheckBoxPreference) findPreference2).setOnPreferenceClickListener(this);
        }
        Preference findPreference3 = findPreference(getString(R.string.open_key_cs_close_24h));
        SwitchPreferenceCompat switchPreferenceCompat2 = (SwitchPreferenceCompat) findPreference3;
        if (switchPreferenceCompat2 != null) {
            // With a stored 0, the difference is the whole current epoch time, far above
            // 86,400,000 ms, so the switch shows off. A close 3 hours ago gives 10,800,000 ms, so
            // it shows on. Math.abs also counts a stored time up to 24 hours in the future.
            switchPreferenceCompat2.setChecked(Math.abs(System.currentTimeMillis() - WelcomeStore.getInstance().storage.getLong("cardScreen:closeAt:days", 0L)) <= TimeUnit.HOURS.toMillis(24));
            // Type 1 selects the card-screen key and events in the listener.
            switchPreferenceCompat2.setOnPreferenceClickListener(new SettingsToggleListener(1, switchPreferenceCompat2));
        }
        Preference findPreference4 = findPreference(getString(R.string.open_key_cs_more_settings));
        if (findPreference4 != null) {
            ((CheckBoxPreference) findPreference4).setOnPreferenceClickListener(this);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Activity activity = getActivity();
        if (activity != null) {
            activity.setTitle("设置");
        }
        // Reported each time this lifecycle step runs, not on a user action.
        EventDispatcher.INSTANCE.track("set_show");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
