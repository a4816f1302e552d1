/*
 * A process-wide singleton linking ad-manager callbacks to the lucky-draw web flow. getInstance
 * creates it once from the application context and updates the shared position whenever a
 * non-empty one is passed. The constructor registers one callback with ADManager. Loaded native
 * ads with images start an image load per address; ads without data, or without a media view and
 * not of "model" render type, are reported as failed. Open results for positions in positionSet
 * are passed to webDraw, and openDrawWeb starts the draw activity.
 */
package com.selnoVio.draw;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import app.draw.web.LuckyDrawActivity;

import com.brilavan.ad.common.ADManager;
import com.brilavan.ad.nat.NativeData;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import app.image.ImageLoader;
import ad.data.AdItem;
import ad.data.AppContext;
import sdk.ad.core.data.AdLoadError;
import sdk.ad.core.data.OpenResult;
import sdk.lottery.callback.AdCallbackHolder;
import sdk.lottery.callback.ImageLoadCallback;

public class WbLuckyDrawWeb {
    public static WbLuckyDrawWeb instance;
    public WbWebDraw webDraw;
    /**
     * Static and kept between calls; an empty position in getInstance leaves the previous value in
     * place.
     */
    public static String adPosition;
    public Context context;

    /**
     * onOpenResult forwards results only for positions in this set.
     */
    public HashSet<String> positionSet;
    public static WbLuckyDrawWeb getInstance(Context context, String position) {
        if (instance == null) {
            // The application context keeps the singleton from holding on to an Activity.
            instance = new WbLuckyDrawWeb(context.getApplicationContext());
        }
        if (!TextUtils.isEmpty(position)) {
            adPosition = position;
        }
        return instance;
    }

    /**
     * Leaves context and positionSet null.
     */
    public WbLuckyDrawWeb() {
    }

    public WbLuckyDrawWeb(Context context) {
        this.context = context;
        positionSet = new HashSet<>();

        ADManager.getInstance().setADParamCallback(new ADManager.ADParamCallback() {
            @Override
            public void onAdLoaded(AdItem cityAdapter) {
                // All ads share one holder, created on first use.
                if (AdCallbackHolder.instance == null) {
                    AdCallbackHolder.instance = new AdCallbackHolder();
                }
                AdCallbackHolder holder = AdCallbackHolder.instance;

                if (cityAdapter != null) {
                    NativeData data = AppContext.getInstance().getNativeData(cityAdapter);
                    if (data != null) {
                        List<String> imageList = data.mImageList;
                        // 有图片素材时先加载图片
                        if (imageList != null && imageList.size() > 0) {
                            // One list is shared by every image callback of this ad; returning
                            // afterwards skips the failure check below.
                            ArrayList list = new ArrayList<>();
                            for (String url : data.mImageList) {
                                if (url != null) {
                                    ImageLoader.shared().loadImage(AppContext.getInstance().context, url, 2,
                                            new ImageLoadCallback(holder, list, data, cityAdapter));
                                }
                            }
                            return;
                        }
                    }
                    // && binds tighter than ||, so this fails when data is null, or when the media
                    // view is null and the render type is not "model".
                    if (data == null || data.getMediaView() == null && !"model".equals(data.renderType)) {
                        cityAdapter.onLoadFailed("", "NativeAd load failed.");
                    }
                }

            }

            @Override
            public void onAdClicked(AdItem cityAdapter) {


            }

            @Override
            public void onStatusChanged(AdItem cityAdapter, int state) {

            }

            @Override
            public void onOpenResult(AdItem cityAdapter, OpenResult result, AdLoadError adLoadError) {

                // When webDraw is null the result is dropped.
                if (positionSet.contains(cityAdapter.getPositionName())) {
                    if (webDraw != null){
                        // Success is reported as 0 and any other result as 1, along with the ad's
                        // type and position.
                        if (result == OpenResult.SUCCESS) {
                            webDraw.returnAdResult(cityAdapter.getType(), 0, cityAdapter.getPositionName());
                        } else {
                            webDraw.returnAdResult(cityAdapter.getType(), 1, cityAdapter.getPositionName());
                        }
                    }
                }

            }
        });
    }


    public void openDrawWeb() {
        Intent intent = new Intent(context, LuckyDrawActivity.class);
        // 如果不是activity的context，需要设置这个标志位
        if (!(context instanceof Activity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }


    /**
     * A no-op; the flag is ignored.
     */
    public void setMatchNotchScreen(boolean isMatch) {
    }
}
