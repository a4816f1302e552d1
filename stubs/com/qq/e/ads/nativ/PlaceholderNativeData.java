/* Stand-in for the Tencent GDT ad SDK (not served by the registry): the placeholder native ad a load
 * brings (adstub.PlaceholderAd): one image of its code id's colour and a title naming the code id. Bound to
 * views, it reports its exposure once the container shows and a click on any click view. */
package com.qq.e.ads.nativ;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.widget.NativeAdContainer;

import java.util.Collections;
import java.util.List;

import adstub.PlaceholderAd;

public class PlaceholderNativeData implements NativeUnifiedADData {
    private final String posId;
    private NativeADEventListener listener;
    private boolean exposed;

    public PlaceholderNativeData(String posId) {
        this.posId = posId;
    }

    @Override
    public String getTitle() {
        return PlaceholderAd.title(posId);
    }

    @Override
    public String getDesc() {
        return PlaceholderAd.title(posId);
    }

    @Override
    public String getIconUrl() {
        return PlaceholderAd.imageUrl(posId);
    }

    @Override
    public String getImgUrl() {
        return PlaceholderAd.imageUrl(posId);
    }

    @Override
    public List<String> getImgList() {
        String url = getImgUrl();
        return url == null ? Collections.emptyList() : Collections.singletonList(url);
    }

    @Override
    public boolean isAppAd() {
        return false;
    }

    /** One image with text. */
    @Override
    public int getAdPatternType() {
        return 1;
    }

    @Override
    public int getPictureWidth() {
        return 1280;
    }

    @Override
    public int getPictureHeight() {
        return 720;
    }

    @Override
    public void bindAdToView(Context context, NativeAdContainer container, FrameLayout.LayoutParams logoParams, List<View> clickViews) {
        for (View view : clickViews) {
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onADClicked();
                    }
                }
            });
        }
        PlaceholderAd.post(new Runnable() {
            @Override
            public void run() {
                if (!exposed && listener != null) {
                    exposed = true;
                    listener.onADExposed();
                }
            }
        });
    }

    @Override
    public void setNativeAdEventListener(NativeADEventListener listener) {
        this.listener = listener;
    }

    @Override
    public void bindMediaView(MediaView mediaView, VideoOption videoOption, NativeADMediaListener listener) {
    }

    @Override
    public void preloadVideo(VideoPreloadListener listener) {
        listener.onVideoCached();
    }

    @Override
    public void startVideo() {
    }

    @Override
    public void pauseVideo() {
    }
}
