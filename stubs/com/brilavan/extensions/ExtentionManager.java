/* Stand-in for the channel SDK's extension-functions manager (outside code, not served by any registry): it takes the
   lifecycle calls SdkFacade hands on and does nothing with them. */
package com.brilavan.extensions;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

public class ExtentionManager {
    private static final ExtentionManager INSTANCE = new ExtentionManager();

    public static ExtentionManager getInstance() {
        return INSTANCE;
    }

    public void applicationAttachBaseContext(Application application) {
    }

    public void applicationOnCreate(Application application) {
    }

    public void init() {
    }

    public void activityOnCreate(Activity activity) {
    }

    public void activityOnResume(Activity activity) {
    }

    public void activityOnPause(Activity activity) {
    }
}
