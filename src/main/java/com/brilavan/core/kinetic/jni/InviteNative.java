/*
 * Native calls for invite, sharing, ranking, list and withdrawal features, whose replies come back
 * through responseInviteCallBack to the one listener held in the static inviteResponseCallback.
 */
package com.brilavan.core.kinetic.jni;

import android.util.Log;

public class InviteNative {
    public native static void nativeInviteLogin();
    public native static void nativeInviteShare();
    public native static void nativeInviteVisit();
    public native static void nativeGetInviteInfo();
    public native static void nativeGetRankInfo();
    public native static void nativeGetDrawList(int index, int num);
    public native static void nativeGetDevoteList(int index, int num);
    public native static void nativePassReport(int date);
    public native static void nativeADReport(int date);
    public native static void nativeInviteBindWX(String code,String openid,String partner,String extra);
    public native static void nativeInviteWithDraw(int type, float count);

    /**
     * Forwards the type, JSON and extra value unchanged; if no listener has been set, the reply is
     * logged as an error and discarded.
     */
    public static void responseInviteCallBack(int responseType, String jsonValue, String value) {
        if (inviteResponseCallback != null) {
            inviteResponseCallback.onResponse(responseType, jsonValue, value);
        }else{
            Log.e("error", "callback is null, plz call setInviteResponseCallback.");
        }
    }
    public static void setInviteResponseCallback(InviteResponseCallback callback) {
        inviteResponseCallback = callback;
    }
    public interface InviteResponseCallback {
        void onResponse(int responseType, String jsonValue, String param2);
    }

   /**
    * It is declared after the methods that use it, which Java allows for static fields;
    * setInviteResponseCallback overwrites it.
    */
   public static InviteResponseCallback inviteResponseCallback;
}
