/*
 * Reads channel values from native code and relays channel-change notifications to one static
 * listener.
 */
package com.brilavan.core.kinetic.jni;

import app.channel.BuyChannelManager;

public final class MmChnlManager {
    public static MMChnlChangeListener changeListener = null;

    public static native String nativeGetValue(String key);

    /**
     * Until BuyChannelManager reports initialized, the native lookup is skipped, and a null result
     * is turned into "", so callers always get a non-null string.
     */
    public static String getValueForKey(String key) {
        if (BuyChannelManager.instance().initialized) {
            String value = nativeGetValue(key);

            return null != value ? value : "";
        }

        return "";
    }

    public static String getCLogin() {
        return getValueForKey("clogin");
    }

    public static void setMMChnlChangeListener(MMChnlChangeListener listener) {
        changeListener = listener;
    }

    /**
     * Does nothing when no listener is set.
     */
    public static void onMMChnlChanged() {
        if (changeListener != null) {
            changeListener.onChanged();
        }
    }

    public static void updateMMConfig() {
        CoreNative.updateMMData();
    }

    public interface MMChnlChangeListener {
        void onChanged();
    }
}
