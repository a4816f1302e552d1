/*
 * Relays unified interstitial events for one ad item and tracks in host.flags whether the ad was
 * opened. onADReceive stores false and onADOpened stores true. onADClosed sends onClose only when
 * that flag is true, then releases the item and closes and destroys the stored interstitial,
 * removing both map entries.
 */
package ad.agent;

import ad.data.AdItem;
import app.common.util.text.StringUtils;
import android.util.Log;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.comm.util.AdError;

public class UnifiedPlaqueListener implements UnifiedInterstitialADListener {

	public final BannerAdController host;
	public final AdItem adCallback;

	public UnifiedPlaqueListener(BannerAdController host, AdItem adCallback) {
		this.host = host;
		this.adCallback = adCallback;
	}

	@Override
	public void onADClicked() {
		// Clicks, exposure, opening and load success each log the item's info through StringUtils
		// before reporting to the item.
		StringBuilder info= StringUtils.startBuilder("unified plaque clicked,id=");
		StringUtils.appendAdInfo(adCallback,info,host.tag);
		adCallback.onClick();
	}
	@Override
	public void onADClosed() {//广告关闭回调
		Log.d(host.tag,"unified plaque closed");
		// A missing flag (never received) or false (received but not opened) skips onClose, but
		// the item is still released below.
		if(host.flags.get(adCallback.getId())!= null && host.flags.get(adCallback.getId())){
			host.flags.remove(adCallback.getId());
			adCallback.onClose();
		}
		adCallback.release();
		// The ad is taken out of interstitialAds before it is closed and destroyed, so a second
		// close call finds nothing to destroy.
		UnifiedInterstitialAD iad = host.interstitialAds.get(adCallback.getId());
		host.interstitialAds.remove(adCallback.getId());
		if (iad != null) {
			Log.d(host.tag,"unified plaque destroy");
			iad.close();
			iad.destroy();
		}
	}
	@Override
	public void onADExposure() {
		StringBuilder info= StringUtils.startBuilder("unified plaque onADExposure,id=");
		StringUtils.appendAdInfo(adCallback,info,host.tag);
		adCallback.onShow();
	}
	@Override
	public void onADOpened() {
		StringBuilder info= StringUtils.startBuilder("unified plaque opened,id=");
		StringUtils.appendAdInfo(adCallback,info,host.tag);
		host.flags.put(adCallback.getId(),true);
	}
	@Override
	public void onADLeftApplication() {
	}
	@Override
	public void onRenderFail() {
	}
	@Override
	public void onRenderSuccess() {
	}
	@Override
	public void onADReceive() {
		StringBuilder info= StringUtils.startBuilder("unified plaque load success,id=");
		StringUtils.appendAdInfo(adCallback,info,host.tag);
		adCallback.onLoaded();
		host.flags.put(adCallback.getId(),false);
	}
	@Override
	public void onVideoCached() {
		Log.d(host.tag,"unified plaque video cached");
	}
	@Override
	public void onNoAD(AdError error) {
		Log.d(host.tag,StringUtils.startBuilder("unified plaque load fail,errorCode=")
				.append(error.getErrorCode()).append(",errorMsg=").append(error.getErrorMsg()).toString());
		// The numeric error code is passed as a string, and flags is left as it was.
		adCallback.onFail(String.valueOf(error.getErrorCode()), error.getErrorMsg());
	}
}
