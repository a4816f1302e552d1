/*
 * Defines the set of operations an analytics backend must provide. These are application and
 * activity lifecycle hooks, an init call that returns success, custom events with a label, a
 * parameter map or a numeric value, level start, finish and fail, sign-in and sign-off, and
 * in-game economy records for paying, buying, using items and bonuses. Subclasses must implement
 * every abstract member. onPageStart, onPageEnd and setFirstLaunchEvent do nothing by default, so
 * subclasses override them only when their backend tracks pages or first-launch events.
 */
package app.sdk.base;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;

import java.util.HashMap;
import java.util.List;

import javax.microedition.khronos.opengles.GL10;

public abstract class AnalyticsSdk {
    public abstract void applicationAttachBaseContext(Application application);

    public abstract void applicationOnCreate(Application application);

    public abstract void bonus(double amount, int source);

    public abstract void bonus(String item, int count, double price, int source);

    public abstract void buy(String item, int count, double price);

    public abstract void event(Context context, String eventId);

    public abstract void event(Context context, String eventId, String label);

    public abstract void event(Context context, String eventId, HashMap<String, String> params);

    public abstract void eventValue(Context context, String eventId, HashMap<String, String> params, int value);

    public abstract void failLevel(String level, String reason);

    public abstract void finishLevel(String level, String reason);

    public abstract boolean init(Context context);

    public abstract void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data);

    public abstract void onCreate(Activity activity);

    public abstract void onDestroy(Activity activity);

    /**
     * Does nothing by default, so callers may invoke it on any subclass.
     */
    public void onPageEnd(String pageName) {
    }

    public void onPageStart(String pageName) {
    }

    public abstract void onPause(Activity activity);

    public abstract void onResume(Activity activity);

    public abstract void pay(double money, double coin, int source);

    public abstract void pay(double money, String item, int count, double price, int source);

    public abstract void profileSignIn(String userId);

    public abstract void profileSignIn(String provider, String userId);

    public abstract void profileSignOff();

    public abstract void setDebugMode(boolean debug);

    /**
     * Does nothing by default, and the list of event names is ignored unless a subclass overrides
     * this method.
     */
    public void setFirstLaunchEvent(Context context, List<String> events) {
    }

    public abstract void setOpenGLContext(GL10 gl);

    public abstract void setPlayerLevel(int level);

    public abstract void startLevel(String level);

    public abstract void use(String item, int count, double price);
}
