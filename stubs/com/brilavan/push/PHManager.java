/* Stand-in for the channel SDK's push manager (outside code, not served by any registry): it takes the
   lifecycle calls SdkFacade hands on and does nothing with them. */
package com.brilavan.push;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

public class PHManager {
    private static final PHManager INSTANCE = new PHManager();

    public static PHManager getInstance() {
        return INSTANCE;
    }

    public void applicationAttachBaseContext(Application application, Context context) {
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
