/*
 * Declares the native entry points of an ad module: loading, opening, closing and querying ads by
 * name, type or position id, plus reporting helpers. Configuration outcomes flow back through
 * onConfigLoaded and onConfigResult, which forward to the single listener held in the static
 * configCallback. With no listener set, both do nothing. The integer constants are status codes,
 * with zero meaning success.
 */
package com.brilavan.core.kinetic.jni;

public final class ADNative {
    public static final int SUCCESS = 0; // 成功
    public static final int SFAIL_APIGET = 1; // 获取结果信息失败
    public static final int SFAIL_DEBUG  = 2; // 调试模式

    public static final int SFAIL_ADFLAG = 3; // ADFlag 配置未使能
    public static final int SFAIL_EXPIRES = 4; // 过时
    public static final int SFAIL_TASKING = 5; // 任务中

    public static final int SFAIL_NET = 6; // 网络问题

    public static final int SFAIL_CONNECT_ERROR = 7; // 连接失败
    public static final int SFAIL_CONFIG_ERROR = 8;// 配置错误

    /**
     * There is one shared slot for the whole process, so setConfigCallback overwrites any earlier
     * listener rather than adding another, and passing null clears it.
     */
    public static ADConfigCallback configCallback = null;

    public static native void init();

    public static native void setAutoCheckFlag(Boolean autoCheck);

    public static native void forceUpdateADCfg();

    public static native int loadAD(String adName);

    public static native int loadAD3(String adName, int lock, int autoOpen);

    public static native void loadAllAD();

    public static native void setDebug(int debug);

    /**
     * 获取广告接口代码
     */
    public static native String getAPICode(String adName);

    public static native void openAD(String adName);


    /**
     * This handles the load-finished notification and does nothing until setConfigCallback has
     * stored a listener.
     */
    public static void onConfigLoaded() {
        if (configCallback != null) {
            configCallback.onLoaded();
        }
    }

    /**
     * res is passed through unchanged, so the listener must interpret the raw code itself; without
     * a listener the result is dropped.
     */
    public static void onConfigResult(int res) {
        if (configCallback != null) {
            configCallback.onResult(res);
        }
    }

    public static native void closeAD(String adName);

    public static native boolean isADReady(String adName);

    /**
     * 该等级下是否允许打开广告
     */
    public static native boolean isAdBeOpenInLevel(String adType,int level);
    /**
     * 是否允许某种类型的广告
     */

    public static native boolean isAdOpen(String adType);

    public static native String getADCache(String adName, int rand1, int rand2, int port, int appVersion, int level);

    public static native int getClickLimitNum();
    public static native int getBannerUpdateTime();
    public static native int getIconUpdateTime();

    public static native int getVideoLimitOpenNum();

    public static native boolean isADLimit(String adType);

    public static native boolean isAdTypeExist(String adName);
    public static native boolean isAdPositionExist(String positionId);
    public static native String getAdPositionParam(String positionId, String param);
    public static native String getStrategyName(String positionId);
    public static native String nativegetPositionType(String positionId);
    public static native int getReadyStatus(String adName);
    public static native void openAD5(String adName, int rand1, int rand2, int port, int appVersion);

    public static native void nativeADTJ(int sourceId,int eventId,int flag);
    public static native void nativeGameAwaken();
    public static native boolean nativeIsAwakenADSuitable();

    public static native void nativeSetPositionName(int positionId,String positionName);
    public static native void nativeEventChanged(String eventid);
    public static native void nativeLockStatusChange(int sourceId,int status);
    public static native void nativeOnAdClicked(int sourceId);
    public static native String nativeGetProperty(String key);
    public static native void nativeOpenResult(int sourceId,int status);
    public static native void nativeSetSourceItemStatus(int sourceId, int status);
    public static native void openedBanner();

    // 设置自定义广告配置回调
    public static void setConfigCallback(ADConfigCallback callback) {
        // This is not synchronized, so whichever listener was set last before a notification is
        // the one that receives it.
        configCallback = callback;
    }

    /**
     * Callers implement this and register it through setConfigCallback; onLoaded takes no
     * arguments, while onResult receives the raw integer result code.
     */
    public interface ADConfigCallback {
        // 配置加载完毕
        void onLoaded();

        // 配置获取结果
        void onResult(int result);
    }
}
