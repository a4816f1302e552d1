/*
 * Handles clicks on the two 24-hour close switches of the top-level settings screen, using type to
 * choose which stored timestamp and analytics events apply. Turning a switch on records the
 * current time under its key, so the settings screen shows it on for the next 24 hours. Turning it
 * off writes 0, which the 24-hour comparison treats as long expired. Each click also tracks an on
 * or an off event.
 */
package com.vellafen.openlib.ui.setting;

import androidx.preference.Preference;
import androidx.preference.SwitchPreferenceCompat;

import app.boot.EventDispatcher;
import app.welcome.WelcomeStore;

public final class SettingsToggleListener implements Preference.OnPreferenceClickListener {
    // 0: lock screen news switch, 1: card screen switch
    public final int type;
    /**
     * Held as Object and cast to a switch on each click. A null value takes the off path and
     * stores 0.
     */
    public final Object v;

    public SettingsToggleListener(int type, Object v) {
        this.type = type;
        this.v = v;
    }

    @Override
    public final boolean onPreferenceClick(Preference it) {
        EventDispatcher instance;
        String key;
        int i = this.type;
        if (i == 0) {
            SwitchPreferenceCompat preference = (SwitchPreferenceCompat) this.v;
            if (preference != null && preference.isChecked()) {
                WelcomeStore.getInstance().storage.putLong("lscNews:closeAt:days", System.currentTimeMillis());
                instance = EventDispatcher.INSTANCE;
                key = "functionset_news_close24h_turnon";
            } else {
                WelcomeStore.getInstance().storage.putLong("lscNews:closeAt:days", 0L);
                instance = EventDispatcher.INSTANCE;
                key = "functionset_news_close24h_turnoff";
            }
            instance.track(key);
            return false;
        } else if (i != 1) {
            // Any type other than 0 or 1 throws a NullPointerException here.
            throw null;
        } else {
            SwitchPreferenceCompat preference = (SwitchPreferenceCompat) this.v;
            if (preference != null && preference.isChecked()) {
                WelcomeStore.getInstance().storage.putLong("cardScreen:closeAt:days", System.currentTimeMillis());
                instance = EventDispatcher.INSTANCE;
                key = "functionset_recommend_close24h_turnon";
                instance.track(key);
                return false;
            } else {
                WelcomeStore.getInstance().storage.putLong("cardScreen:closeAt:days", 0L);
                instance = EventDispatcher.INSTANCE;
                key = "functionset_recommend_close24h_turnoff";
                instance.track(key);
                return false;
            }
        }
    }
}
