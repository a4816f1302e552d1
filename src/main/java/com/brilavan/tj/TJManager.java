package com.brilavan.tj;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import java.util.HashMap;

import com.brilavan.tj.umeng.UMengAgent;

import app.core.singleton.Singleton;

/** The channel SDK's statistics manager: hands each lifecycle call and event on to the Umeng agent. */
public class TJManager extends Singleton {
    public final UMengAgent agent = new UMengAgent();

    public static TJManager getInstance() {
        return (TJManager) Singleton.getInstance(TJManager.class);
    }

    public void applicationAttachBaseContext(Application application, Context context) {
        agent.applicationAttachBaseContext(application);
    }

    public void applicationOnCreate(Application application) {
        agent.applicationOnCreate(application);
    }

    public void init(Context context) {
        agent.init(context);
    }

    public void event(Context context, String event, HashMap<String, String> params) {
        agent.event(context, event, params);
    }

    public void activityOnCreate(Activity activity) {
        agent.onCreate(activity);
    }

    public void activityOnResume(Activity activity) {
        agent.onResume(activity);
    }

    public void activityOnPause(Activity activity) {
        agent.onPause(activity);
    }
}
