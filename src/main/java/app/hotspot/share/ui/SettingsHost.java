package app.hotspot.share.ui;

import android.content.Context;
import android.content.Intent;

/** What opens a system settings screen for the hotspot share, and the ways to open one. */
public interface SettingsHost {

    void startActivity(Intent intent);

    /** One way to open the hotspot's settings; false when this device has no such screen. */
    interface Opener {
        boolean open(Context context);
    }
}
