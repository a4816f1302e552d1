package app.base.common.service.launch;

import android.content.Context;
import android.content.Intent;

/**
 * Opens the app's main screen once the launcher (splash, agreement) is done.
 */
public interface LaunchHandler {

    /**
     * Starts the main screen; returns 0 when it was started.
     */
    int launch(Context context, Intent intent);

    /**
     * Called when launch could not start it; returns -1 when nothing else is tried.
     */
    int fallback(Context context, Intent intent);
}
