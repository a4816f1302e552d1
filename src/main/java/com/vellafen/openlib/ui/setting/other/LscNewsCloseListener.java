/*
 * Stores the lock-screen news close-forever switch as a boolean and tracks a matching on or off
 * event on every click of that switch.
 */
package com.vellafen.openlib.ui.setting.other;

import androidx.preference.Preference;
import androidx.preference.SwitchPreferenceCompat;

import app.boot.EventDispatcher;
import app.welcome.WelcomeStore;

public final class LscNewsCloseListener implements Preference.OnPreferenceClickListener {
    public final SwitchPreferenceCompat switchPreference;

    public LscNewsCloseListener(SwitchPreferenceCompat switchPreference) {
        this.switchPreference = switchPreference;
    }

    @Override
    public final boolean onPreferenceClick(Preference it) {
        // The library has already toggled the switch, so this reads the new state that gets
        // stored.
        boolean isChecked = this.switchPreference.isChecked();
        WelcomeStore.getInstance().storage.putBoolean("lscNews:closeAt:forever", isChecked);
        EventDispatcher.INSTANCE.track(isChecked ? "functionset_news_close_turnon" : "functionset_news_close_turnoff");
        return false;
    }
}
