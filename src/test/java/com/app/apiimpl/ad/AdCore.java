package com.app.apiimpl.ad;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;

import com.brilavan.ad.common.ADManager;
import com.brilavan.core.kinetic.common.param.Utils;
import com.brilavan.core.kinetic.jni.CoreNative;

import org.robolectric.RuntimeEnvironment;

import ad.data.AppContext;

/** Starts the ad core as the channel SDK does: its native library, adapters, positions and configuration. */
public final class AdCore {
    private AdCore() {
    }

    public static void start() {
        Application app = RuntimeEnvironment.getApplication();
        try {
            System.loadLibrary("evtevel");
        } catch (UnsatisfiedLinkError alreadyLoaded) {
            // loaded by an earlier test of this process
        }
        Utils.setContext(app);
        ADManager manager = ADManager.getInstance();
        AppContext.getInstance().adapters.clear();
        manager.applicationAttachBaseContext(app, app);
        manager.applicationOnCreate(app);
        manager.init();
        CoreNative.init();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The activity ads open over. */
    public static void resumed(Activity activity) {
        ADManager.getInstance().activityOnResume(activity);
    }
}
