package app.channel;

import android.app.Application;
import android.content.Context;

import com.dn.vi.app.base.app.callback.IAppCallback;

import app.agreement.PlatformImpl;
import app.boot.module.ModuleRegistry;

/**
 * The start-up plug-in (named in the manifest) that hands the Application's attach and create to the
 * channel SDK's facade, and registers the platform as the app's AppInfo.
 */
public final class SdkAppCallback implements IAppCallback {

    @Override
    public int getPriority() {
        return 0;
    }

    @Override
    public void attachBaseContext(Application application, Context context) {
        // The platform (agreement, channel and ad configs) becomes the app's AppInfo.
        ((ModuleRegistry) ModuleRegistry.defaultProvider.getValue()).delegate = new PlatformImpl();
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
