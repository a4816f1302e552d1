package app.channel;

import android.app.Application;
import android.content.Context;

import com.dn.vi.app.base.app.callback.IAppCallback;

/**
 * The start-up plug-in (named in the manifest) that hands the Application's attach and create to the
 * channel SDK's facade.
 */
public final class SdkAppCallback implements IAppCallback {

    @Override
    public int getPriority() {
        return 0;
    }

    @Override
    public void attachBaseContext(Application application, Context context) {
        SdkFacade.attachBaseContext(application, context);
    }

    @Override
    public void onCreate(Application application) {
        SdkFacade.onApplicationCreate(application);
    }

    @Override public void onLowMemory(Application application) {}
    @Override public void onTrimMemory(Application application, int level) {}
    @Override public void onTerminate(Application application) {}
}
