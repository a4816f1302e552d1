/*
 * Connects the framework's ad items to the KuaiShou SDK. init creates the shared
 * KuaiShouAdManager, and loadAdSource initialises the SDK with the source's app id. loadAD turns
 * the item's type string into a numeric case and starts an SDK load, giving the listener that
 * manager and the item. openAD looks up the loaded ad in the manager's maps by item id and shows
 * it, so init and a load for the same id must come first. closeAD only acts on message ads, and
 * openSplash loads a splash outside the item flow.
 */
package com.brilavan.ad.adapter;

import android.app.Activity;
import android.content.res.Configuration;
import android.util.Log;
import android.view.View;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsFullScreenVideoAd;
import com.kwad.sdk.api.KsRewardVideoAd;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.KsSplashScreenAd;
import com.kwad.sdk.api.KsVideoPlayConfig;
import com.brilavan.ad.common.BaseAdapter;
import com.brilavan.ad.nat.NativeData;
import com.brilavan.ad.nat.NativeMsgView;

import java.util.ArrayList;

import ad.data.AdContainerView;
import ad.data.AdItem;
import lib.sdk.ad.core.AdSourceParam;
import ad.data.AppContext;
import app.ad.kuaishou.listener.FullScreenVideoInteractionListener;
import app.ad.kuaishou.listener.FullScreenVideoLoadListener;
import app.ad.kuaishou.listener.KuaiShouAdManager;
import app.ad.kuaishou.listener.NativeAdLoadListener;
import app.ad.kuaishou.listener.ClickMonitor;
import app.ad.kuaishou.listener.RewardVideoListener;
import app.ad.kuaishou.listener.RewardVideoLoadListener;
import app.ad.kuaishou.listener.SplashAdHolder;
import app.ad.kuaishou.listener.SplashAdListener;
import app.ad.kuaishou.listener.SplashLoadListener;
import ad.nativead.callback.TextNativeData;
import app.common.util.text.StringUtils;

public class KuaiShouAdapter extends BaseAdapter {
	
	/**
	 * Name returned by getName.
	 */
	public static final String adapterName = "kuaishou";

	public static String TAG = "ad-kuaishou_full";
	/**
	 * Stays null until init runs; every load, open and close branch dereferences it.
	 */
	public KuaiShouAdManager mKSAgent;//快手sdk管理类


	@Override
	public String getName() {
		return adapterName;
	}
	
	
	@Override
	public boolean init(Activity activity) {
		// Each init replaces the manager with a new one, dropping any ads held by the old one;
		// init always reports success.
		mKSAgent = new KuaiShouAdManager();
		super.init(activity);
		return true;
	}

	/**
	 * Only the source's app id is used, and the SDK gets the global application context rather
	 * than an activity.
	 */
	@Override
	public void loadAdSource(AdSourceParam adSource) {
		//快手SDK 初始化
		KuaiShouAdManager.initSdk(AppContext.getInstance().context, adSource.getAppId() );
	}
	
	
	/**
	 * Intentionally empty: no availability check is done for this network.
	 */
	@Override
	public void checkAD(AdItem adItem) {
	}
	
	@Override
	public void loadAD(AdItem adItem) {
		Log.i(TAG, "KuaiShoufullAdapter loadAD : " + adItem.getAdType());
		// Maps the type string to a case number; openAD and closeAD repeat the same table, so all
		// three must change together. For example "plaqueVideo" maps to 3 and shares the
		// full-screen branch with "plaque" (2), while an unknown string maps to -1 and reaches the
		// default error report.
		String adtype = adItem.getAdType();
		int type = -1;
		switch(adtype){
			case  "splash": type = 0; break;
			case  "msg": type = 1; break;
			case  "plaque": type = 2; break;
			case  "plaqueVideo": type = 3; break;
			case  "video": type = 4; break;
			case  "natVideo": type = 5; break;
			default: type = -1;break;
		}
		switch (type) {
			// The item code is parsed as the numeric position id; it is trimmed first so spaces
			// around the configured code do not break Long.parseLong, which throws on non-numeric
			// text.
			case 0: {
				//开屏
				KsScene scene = new KsScene.Builder(Long.parseLong(adItem.getCode().trim())).build();
				KsAdSDK.getLoadManager().loadSplashScreenAd(scene, new SplashAdListener(mKSAgent, adItem));
				break;
			}
			// adNum(1) asks the SDK for a single native ad per load.
			case 1: {
				//信息流广告加载
				KsScene scene = new KsScene.Builder(Long.parseLong(adItem.getCode())).adNum(1).build();
				KsAdSDK.getLoadManager().loadNativeAd(scene, new NativeAdLoadListener(mKSAgent, adItem));
				break;
			}
			// Both interstitial types load as full-screen video, with the orientation taken from
			// the manager without an activity.
			case 2:
			case 3: {
				//全屏广告加载
				long posId = Long.parseLong(adItem.getCode().trim());
				KsScene scene = new KsScene.Builder(posId).screenOrientation(mKSAgent.getOrientation(null)).build();
				KsAdSDK.getLoadManager().loadFullScreenVideoAd(scene, new FullScreenVideoLoadListener(mKSAgent, adItem));
				break;
			}
			case 4: {
				//视频广告加载
				long posId = Long.parseLong(adItem.getCode());
				KsScene scene = new KsScene.Builder(posId).build();
				KsAdSDK.getLoadManager().loadRewardVideoAd(scene, new RewardVideoLoadListener(mKSAgent, adItem));
				break;
			}
			// natVideo is accepted but starts no load and reports no error.
			case 5:
				//原生视频：不处理
				break;
			default:
				// Unknown types fail at once with an empty error code.
				adItem.reportError("", "UnKnow ad type");
				break;
		}
		
		
	}

	@Override
	public void openAD(AdItem adItem, AdContainerView adContainer) {
		String adtype = adItem.getAdType();
		Log.i(TAG, "KuaiShoufullAdapter openAD : " + adItem.getAdType() );
		int type = -1;
		switch(adtype){
			case  "splash": type = 0; break;
			case  "msg": type = 1; break;
			case  "plaque": type = 2; break;
			case  "plaqueVideo": type = 3; break;
			case  "video": type = 4; break;
			case  "natVideo": type = 5; break;
			default: type = -1;break;
		}
		
		switch (type) {
			// A missing splash entry for this id becomes an open error instead of a show.
			case 0: {
				//开屏
				KsSplashScreenAd splashAd = mKSAgent.splashAds.get(adItem.getId());
				if (splashAd != null) {
					SplashAdHolder.launchSplash(splashAd, adItem);
				} else {
					adItem.reportOpenError("", "ksSplashScreenAd is null");
				}
				break;
			}
			case 1: {
				//信息流广告展示
				if (adContainer != null && adContainer.getActivity() != null) {
					// The entry is removed before the null check, so each loaded native ad is
					// bound at most once. The whole message view is registered as the only
					// clickable view. It is stored in nativeViews by item id after being shown.
					NativeData nativeData = (TextNativeData) mKSAgent.adTasks.get(adItem.getId());
					mKSAgent.adTasks.remove(adItem.getId());
					if (nativeData == null) {
						Log.i(TAG, "KSAgent Msg open failed,nativeData is null");
						adItem.reportOpenError("", "nativeData is null");
						break;
					}
					NativeMsgView msgView = new NativeMsgView(AppContext.getInstance().context);
					msgView.bind(nativeData, adItem);
					msgView.setClickCloseListener(new ClickMonitor(mKSAgent, adItem));
					ArrayList<View> clickViews = new ArrayList<>();
					clickViews.add(msgView);
					nativeData.registerView(msgView, clickViews, msgView.getLayoutParams());
					adContainer.addAdView(msgView, "msg");
					adItem.onAdShow();
					mKSAgent.nativeViews.put(adItem.getId(), msgView);
				} else {
					Log.i(TAG, "KSAgent Msg open failed,adContainer is null");
					adItem.reportOpenError("", "adContainer is null");
				}
				break;
			}
			case 2:
			case 3: {
				//全屏广告展示
				KsFullScreenVideoAd fullScreenVideoAd = mKSAgent.fullScreenVideoAds.get(adItem.getId());
				// The reward flag is reset to FALSE before any check, so it is written even when
				// the open then fails.
				mKSAgent.rewardedFlags.put(adItem.getId(), Boolean.FALSE);
				if (adContainer == null || adContainer.getActivity() == null) {
					Log.i(TAG, "KSAgent Full screen video open failed,adContainer is null");
					adItem.reportOpenError("", "adContainer is null");
					break;
				}
				// The ad must exist and still report itself enabled; otherwise an open error is
				// reported.
				if (fullScreenVideoAd != null && fullScreenVideoAd.isAdEnable()) {
					fullScreenVideoAd.setFullScreenVideoAdInteractionListener(new FullScreenVideoInteractionListener(mKSAgent, adItem));
					KsVideoPlayConfig config = new KsVideoPlayConfig.Builder()
							.videoSoundEnable(false)
							.showLandscape(mKSAgent.getOrientation(adContainer.getActivity()) == 2)
							.build();
					fullScreenVideoAd.showFullScreenVideoAd(adContainer.getActivity(), config);
				} else {
					Log.e(TAG, "KSAgent Full screen video is null or is not enable");
					adItem.reportOpenError("", "Full screen video is null or is not enable");
				}
				break;
			}
			case 4: {
				//视频广告展示
				KsRewardVideoAd rewardVideoAd = mKSAgent.rewardVideoAds.get(adItem.getId());
				if (rewardVideoAd != null && rewardVideoAd.isAdEnable()) {
					mKSAgent.loaded = false;
					// The application configuration is the fallback, replaced by the container
					// activity's configuration when there is one. Landscape play is chosen only
					// for ORIENTATION_LANDSCAPE.
					Configuration configuration = AppContext.getInstance().context.getResources().getConfiguration();
					if (adContainer != null && adContainer.getActivity() != null) {
						configuration = adContainer.getActivity().getResources().getConfiguration();
					}
					KsVideoPlayConfig config = new KsVideoPlayConfig.Builder()
							.showLandscape(configuration.orientation == Configuration.ORIENTATION_LANDSCAPE)
							.videoSoundEnable(false)
							.build();
					rewardVideoAd.setRewardAdInteractionListener(new RewardVideoListener(mKSAgent, adContainer, adItem));
					// Without an activity the video is not shown, and only a log line is written.
					if (adContainer != null && adContainer.getActivity() != null) {
						rewardVideoAd.showRewardVideoAd(adContainer.getActivity(), config);
					} else {
						Log.i(TAG, "KSAgent container is null");
					}
				} else {
					Log.e(TAG, "KSAgent Video is null or is not enable");
					adItem.reportOpenError("", "Video is null or is not enable");
				}
				break;
			}
			// natVideo and unknown types do nothing on open.
			default:
				break;
		}
	}

	@Override
	public void closeAD(AdItem adItem) {
		String adtype = adItem.getAdType();
		int type = -1;
		switch(adtype){
			case  "splash": type = 0; break;
			case  "msg": type = 1; break;
			case  "plaque": type = 2; break;
			case  "plaqueVideo": type = 3; break;
			case  "video": type = 4; break;
			case  "natVideo": type = 5; break;
			default: type = -1;break;
		}
		
		// Only message ads have a close action; every other type returns without work.
		switch (type) {
			case 1:
				//关闭信息流广告
				mKSAgent.releaseNativeView(adItem);
				break;
			default:
				break;
		}
	}
	
	@Override
	public boolean onBackPressed() {
		return super.onBackPressed();
	}

	/**
	 * Loads a splash without an AdItem. It returns early when id or appId is null, records id in
	 * SplashAdHolder.splashPosition, then initialises the SDK and loads with a listener around a
	 * new holder. appKey is only logged.
	 */
	public void openSplash(final String id, String appId, String appKey, String slotCode) {
		SplashAdHolder splashAdHolder = new SplashAdHolder();
		StringUtils.logMessage(StringUtils.concat("KSSpalsh  openSplash - id = ", id,
				" appId = ", appId, "  appKey = "), appKey, TAG);
		if (id == null ||appId == null) {
			Log.i(TAG, "KSSpalsh  appId or code is null");
			return;
		}
		Log.i(TAG, "KSSpalsh  Start load Splash");
		SplashAdHolder.splashPosition = id;
		//快手初始化
		KuaiShouAdManager.initSdk(AppContext.getInstance().context, appId );
		// id must be a numeric string, or Long.parseLong throws.
		KsScene scene = new KsScene.Builder( Long.parseLong(id) ).build();
		KsAdSDK.getLoadManager().loadSplashScreenAd(scene, new SplashLoadListener(splashAdHolder));
	}
}
