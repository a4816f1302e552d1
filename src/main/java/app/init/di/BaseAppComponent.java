package app.init.di;

import android.app.Application;

import com.google.gson.Gson;

import app.init.lifecycle.AppStatus;

/**
 * The app component: the objects shared app-wide, held by AppComponentHolder.
 */
public interface BaseAppComponent extends app.base.core.lib.arch.di.AppComponent {

    Application getApplication();

    AppStatus getAppStatus();

    Gson getGson();
}
