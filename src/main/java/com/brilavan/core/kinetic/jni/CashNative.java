/*
 * Native calls for requesting cash configuration, cash-outs, balance reports and custom events,
 * with replies returned through responseCashCallBack to one static listener.
 */
package com.brilavan.core.kinetic.jni;

import android.util.Log;

public class CashNative {
    static public final int EVENT   = 0;    // cash event
    static public final int BALANCE = 1;    // cash balance
    static public final int CONFIG  = 2;    // cash config
    static public final int CASH    = 3;    // cash
    static public final int DIAMOND = 4;    // 钻石
    public static CashResponseCallback responseCallback;
    public static native void nativeSetDomainType(int type);

    public static native void nativeGetCashCfg();

    public static native void nativeCashMoney(int cash, String eventID, String extra, float ratio, int cashType);

    public static native void nativeReportBalance(int balance, int balanceType);

    public static native void nativeCustomerEvent(String eventId, String extra);

    /**
     * Forwards the JSON text, response type and id unchanged; without a registered listener the
     * reply is only logged at error level and is lost.
     */
    public static void responseCashCallBack(String jsonValue, int responseType, int id) {
        if (responseCallback != null) {
            responseCallback.onResponse(jsonValue, responseType,id);
        }else{
            Log.e("error", "callback is null, plz call setCashResponseCallback.");
        }
    }

    /**
     * Replaces any earlier listener; passing null sends later replies to the logging branch.
     */
    public static void setCashResponseCallback(CashResponseCallback callback) {
        responseCallback = callback;
    }

    public interface CashResponseCallback {
        void onResponse(String jsonValue, int responseType, int id);
    }
}
