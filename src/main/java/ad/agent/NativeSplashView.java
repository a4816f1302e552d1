/*
 * Shows a native unified splash ad in three steps. inflateView inflates the layout into an
 * AdContainerView or over the activity content and caches its child views. bindNativeAd starts the
 * countdown, shows the image in the view that matches the orientation recorded at inflate time,
 * and binds the ad data to a list of clickable views. closeSplash reports a close or an error,
 * releases the item and detaches the layout. Ad events go to adCallback when it is set; otherwise
 * they are reported under "gdt" with adId.
 */
package ad.agent;

import ad.data.AdContainerView;
import ad.data.AdItem;
import ad.data.AppContext;
import base.support.ad.view.utils.AdViewUtils;
import android.app.Activity;
import android.graphics.Bitmap;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.norneVio.HeadlineNativeAD.TTCountDownView;
import com.qq.e.R;
import com.qq.e.ads.nativ.NativeADEventListener;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.ads.nativ.widget.NativeAdContainer;
import com.qq.e.comm.util.AdError;

import java.util.ArrayList;

/**
 * 原生开屏广告展示界面
 */

public class NativeSplashView {

	/**
	 * Every constructor call overwrites this field, and getInstance creates an object only while
	 * the field is null, so the newest instance is the one shared.
	 */
	public static  NativeSplashView instance;
	public LinearLayout layout;
	public RelativeLayout splashBg;
	public TTCountDownView countDownView;
	public ImageView verticalImage;
	public ImageView landscapeImage;
	public AdItem adCallback = null;
	public String adId;
	public boolean screenPortrait;
	public boolean loading = false;
	public boolean exposed = false;

	public NativeSplashView() {
		instance = this;
	}

	public static NativeSplashView getInstance() {
		if(instance == null) {
			new NativeSplashView();
		}
		return instance;
	}

	public final void inflateView(final Activity activity, AdContainerView adView) {
		// Orientation is captured only here, and bindNativeAd picks the image view from it, so
		// inflateView must run first.
		screenPortrait = AdViewUtils.isPortrait(activity);
		layout = (LinearLayout) activity.getLayoutInflater().inflate(
				R.layout.gdt_native_rendere_splash_vertical, null);
		// With an AdContainerView the layout is added under the "splash" key; without one it is
		// laid over the activity at full width and height.
		if(adView != null){
			adView.addView(layout, "splash");
		}else {
			activity.addContentView(layout, new ViewGroup.LayoutParams(
					ViewGroup.LayoutParams.MATCH_PARENT,
					ViewGroup.LayoutParams.MATCH_PARENT));
		}

		splashBg = (RelativeLayout)layout.findViewById(R.id.tt_native_splash_bg);
		countDownView = (TTCountDownView) layout
				.findViewById(R.id.countDownView);
		landscapeImage = (ImageView) layout.findViewById(R
				.id.img_landscape_big);
		verticalImage = (ImageView) layout.findViewById(R.id.img_vertical_big);
		countDownView.setCountDownTimerListener(new TTCountDownView.CountDownTimerListener() {
			@Override
			public void onCountDownStart() {
			}

			@Override
			public void onCountDownFinish() {
			}
		});

		// Clicks on the countdown go to ViewClickListener, which gets this view as its host.
		countDownView.setOnClickListener(new ViewClickListener(this));
	}

	/**
	 * exposed is cleared only on a skip. loading is reset and layout is nulled in both cases, so a
	 * later bindNativeAd returns early until inflateView runs again.
	 */
	public static void closeSplash(NativeSplashView host, boolean skip) {
		if(host.adCallback != null) {
			if (skip) {
				host.adCallback.onClose();
				host.exposed = false;
			} else {
				//如果不是主动跳过，则表示是出了异常
				host.adCallback.onError("",  "");
			}
			host.adCallback.release();
		}
		host.loading = false;
		AdViewUtils.removeView(host.layout);
		host.layout = null;
	}

	public final void bindNativeAd(NativeUnifiedADData data, Bitmap img) {
			// Returns without binding when the layout was never inflated or has already been
			// closed.
			if(layout == null) {
				return;
			}
		countDownView.start();
		countDownView.bringToFront();
		Log.i("GDTNativeSplash", "screenPortrait:"
				+ screenPortrait);

		if (screenPortrait) {
			verticalImage.setImageBitmap(img);
		} else {
			landscapeImage.setImageBitmap(img);
		}
		// The placeholder background is hidden once the ad image has been placed.
		splashBg.setVisibility(View.INVISIBLE);
		ArrayList<View> clickableViews = new ArrayList<>();
		NativeAdContainer container = (NativeAdContainer) layout
				.findViewById(R.id.native_container);
		// The container, both image views and the splash container are all registered, so a tap on
		// any of them counts as an ad click.
		clickableViews.add(container);
		clickableViews.add(verticalImage);// 可点击图片
		clickableViews.add(landscapeImage);
		clickableViews.add((RelativeLayout) layout
				.findViewById(R.id.rl_splash_container));

		if(adCallback != null) {
			adCallback.onBind();
		}
		data.bindAdToView(AppContext.getInstance().getContext(), container, null,
				clickableViews);// clickableViews需要可点击的view列表
		data.setNativeAdEventListener(new NativeADEventListener() {

			@Override
			public void onADExposed() {
				// Recording exposure lets a later skip through closeSplash clear it again.
				exposed = true;
				if(adCallback != null) {
					adCallback.onShow();
				}else{
					AdItem.reportStatus("gdt", AdItem.AdStatus.SHOW,adId);
				}
			}

			@Override
			public void onADStatusChanged() {
			}

			@Override
			public void onADError(AdError adError) {
				if(adCallback != null) {
					adCallback.onError(String.valueOf(adError.getErrorCode()), adError.getErrorMsg());
				}
			}

			@Override
			public void onADClicked() {
					if(adCallback != null) {
						adCallback.onClick();
					}else{
						AdItem.reportStatus("gdt", AdItem.AdStatus.CLICKED,adId);
					}
			}
		});
	}
}
