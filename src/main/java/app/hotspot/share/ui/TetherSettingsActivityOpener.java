package app.hotspot.share.ui;

import android.content.Context;
import android.content.Intent;

import oooO0ooO.oo00O0oo.ooO00.ooO0O0OO;

/**
 * Targets the nested Settings$TetherSettingsActivity class rather than TetherSettings. Any
 * exception while starting it makes open return false.
 */
public final class TetherSettingsActivityOpener implements SettingsHost.Opener {
    public final SettingsHost host;

    @Override
    public boolean open(Context context) {
        ooO0O0OO.o00oo0OO(context, "context");
        Intent intent = new Intent();
        intent.setClassName("com.android.settings", "com.android.settings.Settings$TetherSettingsActivity");
        boolean opened;
        try {
            this.host.startActivity(intent);
            opened = true;
        } catch (Exception e) {
            opened = false;
        }

        return opened;
    }

    public TetherSettingsActivityOpener(SettingsHost host) {
        this.host = host;
    }
}
