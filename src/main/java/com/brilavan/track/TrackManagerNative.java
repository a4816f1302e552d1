/*
 * Static entry points that pass event and pay calls to the TrackManager from getInstance. init has
 * a native body and is called from TrackManager.init, before the agentname plugins are loaded.
 */
package com.brilavan.track;

import java.util.HashMap;

public final class TrackManagerNative {
    public static void event(String eventName, String eventValue) {
        TrackManager manager = TrackManager.getInstance();
        manager.event(eventName, eventValue);
    }

    public static void event(String eventId, HashMap<String, String> attributes) {
        TrackManager manager = TrackManager.getInstance();
        manager.event(eventId, attributes);
    }

    public static void pay(double price, double num, int payType) {
        TrackManager manager = TrackManager.getInstance();
        manager.pay(price, num, payType);
    }

    public static void pay(double price, String currencyName, int currencyAmount, double rate, int payType) {
        TrackManager manager = TrackManager.getInstance();
        manager.pay(price, currencyName, currencyAmount, rate, payType);
    }

    public static native void init();
}
