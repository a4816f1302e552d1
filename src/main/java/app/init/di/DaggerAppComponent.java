package app.init.di;

import android.app.Application;

import com.google.gson.Gson;

import java.util.function.Supplier;

import app.init.lifecycle.AppStatus;

/**
 * The app component built from an AppModule, written by hand (the tree has no Dagger
 * annotations): the application and status as the module gives them, one Gson made on first use.
 */
public final class DaggerAppComponent implements BaseAppComponent {

    public final Supplier<Application> applicationProvider;

    public final Supplier<AppStatus> appStatusProvider;

    private final AppModule module;

    private Gson gson;

    public DaggerAppComponent(AppModule module, Object unused) {
        this.module = module;
        this.applicationProvider = module::provideApplication;
        this.appStatusProvider = module::provideAppStatus;
    }

    @Override
    public Application getApplication() {
        return applicationProvider.get();
    }

    @Override
    public AppStatus getAppStatus() {
        return appStatusProvider.get();
    }

    @Override
    public synchronized Gson getGson() {
        if (gson == null) {
            gson = module.provideGson();
        }
        return gson;
    }
}
