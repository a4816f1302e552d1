/*
 * Abstract contract for a channel integration. Subclasses receive named events with no value, one
 * value or a parameter map, and two pay variants. They also get the Activity lifecycle and result
 * callbacks, plus an init call that returns a boolean.
 */
package reyun.track;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.util.HashMap;

public abstract class ChannelAdapter {

    public abstract void event(Context context, String eventName);

    public abstract void event(Context context, String eventName, String value);

    public abstract void event(Context context, String eventName, HashMap<String, String> parameters);

    /**
     * Unlike the abstract members, this has an empty body, so a subclass that has no use for it
     * need not override it.
     */
    public void trackEvent(Context context, String event, HashMap<String, String> randomParams) {
    }

    public abstract void pay(double currencyAmount, String cpOrderId, int category, double quantity, int payType);

    public abstract void pay(double currencyAmount, double quantity, int category);

    public abstract void onPause(Activity activity);

    public abstract void onCreate(Activity activity);

    public abstract void onResume(Activity activity);

    public abstract void onDestroy(Activity activity);

    public abstract void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data);

    public abstract boolean init(Context context);
}
