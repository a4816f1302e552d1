package com.brilavan.core.kinetic.jni;

import android.util.Log;

/**
 * 提现本地接口
 */
public class NetCashNative {

    public interface NetCashResponseCallback {
        void onResponse(int cmdType, String ret, String msg);
    }

    /**
     * Reads the field once into a local so a concurrent setNetCashResponseCallback cannot null it
     * between the check and the call. With no callback set, the response is dropped and only
     * logged.
     */
    public static void responseNetCashCallBack(int cmdType, String ret, String msg) {
        NetCashResponseCallback callback = responseCallback;
        if (callback != null) {
            callback.onResponse(cmdType, ret, msg);
        } else {
            Log.e("error", "callback is null, plz call setNetCashResponseCallback.");
        }
    }

    /**
     * Passing null stops delivery; later responses are then only logged.
     */
    public static void setNetCashResponseCallback(NetCashResponseCallback callback) {
        responseCallback = callback;
    }

    //响应回调接口
    public static NetCashResponseCallback responseCallback;

    //网端登陆接口
    public static native void nativeNetCashLogin();

    //进入提现页面
    public static native void nativeNetCashEnterWallet();

    //限制提现
    //limitWithdrawType 限制提现配置文件中对应id
    //processProgress 当前进度
    public static native void nativeNetCashLimitWithdraw(int limitWithdrawType, float processProgress);

    //检测微信有效性
    //serverWxAppid 用户统一标示openid
    //wxAccessToken  用户访问token
    public static native void nativeNetCashGetUserInfo(String serverWxAppid, String wxAccessToken);

    //提现
    //sourceType 提现来源类型
    //totalPoints  提现金额
    public static native void nativeNetCashWithdraw(int sourceType, float totalPoints);

    //微信登陆并提现
    //wxAppid 游戏APPID
    //code 微信传回的code标示
    //serverWxAppid 用户统一标示openid
    //wxAccessToken  用户访问token
    public static native void nativeNetCashWXLogin(String wxAppid, String code, String serverWxAppid, String wxAccessToken);

    //绑定微信
    //wxAppid 游戏APPID
    //code 微信传回的code标示
    //serverWxAppid 用户统一标示openid
    //wxAccessToken  用户访问token
    public static native void nativeNetCashBindWX(String wxAppid, String code, String serverWxAppid, String wxAccessToken);

    //游戏奖励兑换
    //rewardType  兑换格式类型
    //gid  商品ID
    //num  金额
    public static native void nativeNetCashQuickAward(int rewardType, String gid, int num);

    //请求提现
    //requireNo  request编号
    //openid 用户统一标示openid
    //totalPoints  提现金额
    public static native void nativeNetCashGetRequireWithDraw(String requireNo, String openid, float totalPoints);

    //检查结果
    //requireNo  request编号
    public static native void nativeNetCashGetRecordRequire(String requireNo);

    public static native void nativeNetCashGetPiggly();

    public static native void nativeNetCashGetPigglyInfo();

    //获取提现配置
    public static native void nativeNetCashGetWithDrawConfig();
}
