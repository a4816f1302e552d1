package app.init.lifecycle.callback;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.dn.vi.app.base.app.callback.IAppCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * Names and holds the Application callbacks. The manifest names each one as a meta-data entry under
 * application whose name is the class and whose value is "IAppCallback":
 * {@code <meta-data android:name="app.cyvatra.CrashHandlerInitCallback" android:value="IAppCallback"/>}.
 */
public final class CallbackProvider {

    public static final String CALLBACK_VALUE = "IAppCallback";

    private static final CallbackProvider instance = new CallbackProvider();

    /**
     * The built callbacks in their sorted order, as AppInitializer.attach stored them.
     */
    public List<IAppCallback> callbacks;

    public static CallbackProvider getInstance() {
        return instance;
    }

    /**
     * The class names of the callbacks the manifest names, in no fixed order (the initializer sorts
     * the built callbacks); null when the application has no meta-data.
     */
    public List<String> getInitializerList(Context context) throws PackageManager.NameNotFoundException {
        ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
        Bundle metaData = info.metaData;
        if (metaData == null) {
            return null;
        }
        List<String> names = new ArrayList<>();
        for (String key : metaData.keySet()) {
            if (CALLBACK_VALUE.equals(metaData.get(key))) {
                names.add(key);
            }
        }
        return names;
    }
}
