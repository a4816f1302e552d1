/*
 * Stand-in for the in-house union ad SDK's callback interfaces (the SDK is not served): what a native
 * request (adsdk.union.sdk.core.ads.NativeRequest) and its NativeData report. The SDK calls the first
 * name of each event; the other spellings its users implement are the same event, handed on by default.
 */
package evtevel.ads.sdk.core.nativead;

import android.app.Activity;
import android.content.Context;

import com.fenvirix.appunion.sdk.newapi.NativeData;

import java.util.List;

import host.display.page.AdDisplayActivity;

public final class AdEventCallbacks {
    private AdEventCallbacks() {
    }

    /** Closes the full-screen ad page (AdDisplayActivity) that shows a video ad. */
    public static void closeAd(Context context) {
        Activity shown = AdDisplayActivity.current;
        if (shown != null) {
            shown.finish();
        }
    }

    /** The result of a native request. */
    public interface NativeLoadListener {
        default void onLoaded(List<NativeData> ads) {
            onLoadSuccess(ads);
        }

        default void onLoadSuccess(List<NativeData> ads) {
            onAdLoaded(ads);
        }

        default void onAdLoaded(List<NativeData> ads) {
        }

        default void onLoadFailed(String error) {
            onLoadFail(error);
        }

        default void onLoadFail(String error) {
            onFailed(error);
        }

        default void onFailed(String error) {
            onAdError(error);
        }

        default void onAdError(String error) {
        }
    }

    /** The ad's view was shown or clicked. */
    public interface NativeClickListener {
        void onShow();

        void onClick();
    }

    /** The video of a video ad. */
    public interface NativeVideoListener {
        default void onVideoLoaded() {
            onMediaReady();
        }

        default void onMediaReady() {
        }

        default void onVideoLoadFailed(String error) {
            onVideoError(error);
        }

        default void onVideoError(String error) {
            onVideoPlayError(error);
        }

        default void onVideoPlayError(String error) {
            onError(error);
        }

        default void onError(String error) {
        }

        default void onVideoPlayStart() {
        }

        default void onVideoPause() {
        }

        default void onVideoComplete() {
            onVideoPlayFinish();
        }

        default void onVideoPlayFinish() {
            onVideoCompleted();
        }

        default void onVideoCompleted() {
        }

        default void onVideoCompletion(String event) {
        }

        default void onVideoEvent(String event) {
        }
    }

    /** The download of an app ad's package. */
    public interface NativeDownloadListener {
        default void onDownloadStart() {
            onDownloadStarted();
        }

        default void onDownloadStarted() {
        }

        default void onDownloadProgress(int progress) {
            onProgress(progress);
        }

        default void onProgress(int progress) {
        }

        default void onDownloadFinished() {
        }

        default void onDownloadFailed(String error) {
            onDownloadReset(error);
        }

        default void onDownloadReset(String error) {
            onIdle(error);
        }

        default void onIdle(String status) {
        }

        default void onInstalled(String packageName) {
        }
    }
}
