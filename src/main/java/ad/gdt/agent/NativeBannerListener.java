package ad.gdt.agent;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.qq.e.ads.nativ.NativeADUnifiedListener;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.ads.nativ.widget.NativeAdContainer;
import com.qq.e.comm.util.AdError;

import java.util.ArrayList;
import java.util.List;

import ad.agent.NativeAdRenderer;
import ad.data.AdContainerView;
import ad.data.AdItem;
import base.support.ad.view.utils.AdViewUtils;

/**
 * Shows the native banner that a GDT native load opened at open time brings: a 50dp strip with the ad's
 * title, bound to the ad for its clicks and exposure, put in the container.
 */
public class NativeBannerListener implements NativeADUnifiedListener {
    public final NativeAdRenderer renderer;
    public final AdItem ad;
    public final AdContainerView container;

    public NativeBannerListener(NativeAdRenderer renderer, AdItem ad, AdContainerView container) {
        this.renderer = renderer;
        this.ad = ad;
        this.container = container;
    }

    @Override
    public void onADLoaded(List<NativeUnifiedADData> ads) {
        Activity activity = container.getActivity();
        if (ads == null || ads.isEmpty() || activity == null || !renderer.bannerOpened) {
            ad.openFail("", "Native banner load failed,data return empty");
            return;
        }
        NativeUnifiedADData data = ads.get(0);
        NativeAdContainer banner = new NativeAdContainer(activity);
        TextView title = new TextView(activity);
        title.setText(data.getTitle());
        title.setTextColor(Color.BLACK);
        title.setGravity(Gravity.CENTER);
        banner.setBackgroundColor(Color.WHITE);
        banner.addView(title, -1, AdViewUtils.dp2px(activity, 50));
        List<View> clickViews = new ArrayList<>();
        clickViews.add(title);
        data.bindAdToView(activity, banner, null, clickViews);
        data.setNativeAdEventListener(new com.qq.e.ads.nativ.NativeADEventListener() {
            @Override
            public void onADExposed() {
                ad.onShow();
            }

            @Override
            public void onADClicked() {
                ad.onClick();
            }

            @Override
            public void onADError(AdError error) {
                ad.openFail(String.valueOf(error.getErrorCode()), error.getErrorMsg());
            }

            @Override
            public void onADStatusChanged() {
            }
        });
        renderer.containers.put(ad.getPosId(), banner);
        container.addADView(banner, "natBanner");
    }

    @Override
    public void onNoAD(AdError error) {
        ad.openFail(String.valueOf(error.getErrorCode()), error.getErrorMsg());
    }
}
