package com.base.foundation.lib.util.log;

import app.core.android.common.logging.logger.Logger;

/**
 * A named logger of the wallpaper parameters (DDParams.log); writes through the app's Logger.
 */
public class AppLogger extends Logger {

    public AppLogger(String tag) {
        super(tag);
    }
}
