package app.init.di;

import android.app.Application;

import com.google.gson.Gson;

import app.init.lifecycle.AppInitializer;
import app.init.lifecycle.AppStatus;

/**
 * Supplies the app component's objects: the application of the initializer, its status and one
 * Gson.
 */
public final class AppModule {

    public final AppInitializer initializer;

    public final AppStatus appStatus;

    public AppModule(AppInitializer initializer, AppStatus appStatus) {
        this.initializer = initializer;
        this.appStatus = appStatus;
    }

    public Application provideApplication() {
        return initializer.application;
    }

    public AppStatus provideAppStatus() {
        return appStatus;
    }

    public Gson provideGson() {
        return new Gson();
    }
}
