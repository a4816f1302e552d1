package com.brilavan.ad.common;

import com.brilavan.core.kinetic.jni.ADNative;

import ad.data.AdItem;
import sdk.ad.core.data.AdLoadError;

/**
 * Binds one AdItem to a placement and holds the listener for that placement's lifecycle events.
 */
public class ADRender {

    //广告位置
    public String positionType = "";
    //广告数据
    public AdItem adData = null;
    //广告监听回调
    public ADRender.RenderListener listener = null;
    public int sourceIndex = -1;
    public boolean shown = false;

    /**
     * Only the first call binds an item; later calls are ignored while adData is set. The open
     * type is looked up natively from positionType and written into the incoming item's extras
     * before the position and status are set.
     */
    public void attachAd(AdItem _ad) {
        if (adData == null) {
            adData = _ad;
            String openType = ADNative.nativegetPositionType(positionType);
            _ad.extras.put("openType", openType);
            adData.setPosition(positionType);
            adData.setStatus(1);
        }
    }

    /**
     * 广告监听回调
     */
    public interface RenderListener {
        void onLoaded();

        void onAdReady(AdLoadError renderData);

        void onError();

        void onClick();

        void onShow();

        void onClose();

        void onAdFailed(AdLoadError renderData);

        void onVisibilityChanged(boolean isVisible);
    }

}
