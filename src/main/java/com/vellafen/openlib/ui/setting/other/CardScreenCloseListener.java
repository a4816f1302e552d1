/*
 * Stores the card screen's close-forever switch as a boolean and tracks a matching on or off event
 * each time the switch is clicked.
 */
package com.vellafen.openlib.ui.setting.other;

import androidx.preference.Preference;
import androidx.preference.SwitchPreferenceCompat;

import app.boot.EventDispatcher;
import app.welcome.WelcomeStore;

public final class CardScreenCloseListener implements Preference.OnPreferenceClickListener {
    public final SwitchPreferenceCompat switchPreference;

    public CardScreenCloseListener(SwitchPreferenceCompat switchPreference) {
        this.switchPreference = switchPreference;
    }

    @Override
    public final boolean onPreferenceClick(Preference it) {
        // Read after the library has toggled the switch, so this is the new state that gets
        // stored.
        boolean isChecked = this.switchPreference.isChecked();
        WelcomeStore.getInstance().storage.putBoolean("cardScreen:closeAt:forever", isChecked);
        EventDispatcher.INSTANCE.track(isChecked ? "functionset_recommend_close_turnon" : "functionset_recommend_close_turnoff");
        return false;
    }
}
