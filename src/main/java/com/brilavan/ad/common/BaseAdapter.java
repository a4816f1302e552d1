package com.brilavan.ad.common;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;

import lib.sdk.ad.core.AdSourceParam;
import ad.data.AdContainerView;
import ad.data.AdItem;
import com.brilavan.ad.nat.NativeData;

/**
 * 广告源基类
 */
public abstract class BaseAdapter {

    /**
     * 获取广告名称
     */
    public abstract String getName();

    /**
     * 广告源初始化
     *
     * @return 返回初始化结果 true/false
     */
    public boolean init(Activity activity) {
        // By default the ad source reports successful initialisation.
        return true;
    }

    /**
     * 加载广告源相关配置
     *
     * @param request 代码位配置项
     */
    public abstract void loadAdSource(AdSourceParam request);

    /**
     * 执行加载广告
     *
     * @param adData 广告数据项
     */
    public abstract void loadAD(AdItem adData);

    /**
     * 检测广告是否可用
     *
     * @param adData 广告数据项
     */
    public abstract void checkAD(AdItem adData);

    /**
     * 打开广告
     *
     * @param adData    广告数据项
     * @param listener 广告回调
     */
    public abstract void openAD(AdItem adData, AdContainerView listener);

    /**
     * 关闭广告
     *
     * @param adData 广告数据项
     */
    public abstract void closeAD(AdItem adData);

    /**
     * 原生广告数据项
     *
     * @param adData 广告数据项
     */
    public NativeData getNativeAd(AdItem adData) {
        // Null means this source provides no native ad data.
        return null;
    }

    /**
     * 项目生命周期回调 -- Application.onCreate
     */
    public void applicationOnCreate(Application application) {

    }

    /**
     * 项目生命周期回调 -- Application.attachBaseContext
     */
    public void applicationAttachBaseContext(Application application, Context context) {

    }

    /**
     * 生命周期回调 -- onStart
     */
    public void onStart() {

    }

    /**
     * 生命周期回调 -- onResume
     */
    public void onResume() {

    }

    /**
     * 生命周期回调 -- onActivityResult
     * 接受启动的Activity返回结果
     *
     * @param requestCode 请求码
     * @param resultCode  结果码
     * @param data        返回数据
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    /**
     * 生命周期回调 -- onNewIntent
     */
    public void onNewIntent(Intent intent) {

    }

    /**
     * 生命周期回调 -- onPause
     */
    public void onPause() {

    }

    /**
     * 生命周期回调 -- onBackPressed
     * 如果ad预处置了返回事件，返回true;否则返回false
     */
    public boolean onBackPressed() {
        // Returning false by default leaves the back press to the host.
        return false;
    }

    /**
     * 生命周期回调 -- onRestart
     */
    public void onRestart() {

    }

    /**
     * 生命周期回调 -- onDestroy
     */
    public void onDestroy() {

    }
}
