/*
 * Abstract hook that sets up an Android Application and returns a boolean result.
 */
package reyun.track;

import android.app.Application;

public abstract class ApplicationInitializer {

    public abstract boolean initApp(Application application);
}
