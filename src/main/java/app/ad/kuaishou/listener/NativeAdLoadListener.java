/*
 * Turns the first ad in a Kuaishou native ad response into a TextNativeData for the ad item, or
 * reports an error on the item when that cannot be done. onNativeAdLoad copies the text fields,
 * hooks download and video events onto the data's listeners, and gathers image URLs or a video
 * view according to the material type. It then stores the data in the manager's adTasks under the
 * position id and attaches a register listener. When the host later registers its views through
 * that listener, clicks and shows are reported on the item. Load failures from the SDK are logged
 * and passed to the item as an error whose code is the SDK code turned into text.
 */
package app.ad.kuaishou.listener;

import android.content.DialogInterface;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.kwad.sdk.api.KsAdVideoPlayConfig;
import com.kwad.sdk.api.KsAppDownloadListener;
import com.kwad.sdk.api.KsImage;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsNativeAd;
import com.brilavan.ad.adapter.KuaiShouAdapter;
import com.brilavan.ad.nat.NativeData;
import com.brilavan.ad.nat.NativePlaqueView;

import java.util.ArrayList;
import java.util.List;

import ad.data.AdItem;
import ad.data.AppContext;
import ad.nativead.callback.TextNativeData;

public class NativeAdLoadListener implements KsLoadManager.NativeAdListener {
    public final AdItem adCallback;
    public final KuaiShouAdManager adRegistry;

    public NativeAdLoadListener(KuaiShouAdManager adManager, AdItem adItem) {
        this.adRegistry = adManager;
        this.adCallback = adItem;
    }

    @Override
    public void onError(int errorCode, String errorMessage) {
        Log.e(KuaiShouAdapter.TAG, "KSAgent Msg load fail,errorCode=" + errorCode + "errorMsg=" + errorMessage);
        this.adCallback.reportError(errorCode + "", errorMessage);
    }

    @Override
    public void onNativeAdLoad(List<KsNativeAd> list) {
        // The status is set to LOADDATA before the response is checked, so empty or unusable
        // responses also leave the item in that state.
        this.adCallback.setStatus(AdItem.AdStatus.LOADDATA);
        // Only the first ad is used, and a null, empty or null-first list stops here with an
        // error.
        if (list == null || list.size() <= 0 || list.get(0) == null) {
            Log.e(KuaiShouAdapter.TAG, "KSAgent Msg load fail,data return empty");
            this.adCallback.reportError("", "Msg load fail,data return empty");
            return;
        }
        Log.e(KuaiShouAdapter.TAG, "KSAgent Msg load data loaded");
        // Declared final because the anonymous listeners below read ksAd and nativeData after this
        // method returns.
        final KsNativeAd ksAd = list.get(0);
        final TextNativeData nativeData = new TextNativeData(AppContext.getInstance().context, adCallback);
        nativeData.mLogoBitmap = ksAd.getSdkLogo();
        nativeData.mTitle = ksAd.getAppName();
        nativeData.mDesc = ksAd.getAdDescription();
        nativeData.mIconUrl = ksAd.getAppIconUrl();
        nativeData.mButtonText = ksAd.getActionDescription() != null ? ksAd.getActionDescription() : "立即下载";
        // The interaction type decides the button text: type 2 gets "立即查看", and every other type
        // gets "立即下载".
        if(ksAd.getInteractionType() == 2){
            nativeData.mButtonText = "立即查看";
        }else{
            nativeData.mButtonText = "立即下载";
        }
        // Download events reach the host only once it has set mDownloadListener. A failure is
        // passed on as onError(-1, ""), progress goes to onProgress, and installation goes to
        // onFinish. Idle and started do nothing.
        ksAd.setDownloadListener(new KsAppDownloadListener() {
            @Override
            public void onDownloadFinished() {
                NativeData.DownloadListener downloadListener;
                if (nativeData.mDownloadListener != null && (downloadListener = nativeData.mDownloadListener) != null)
                    downloadListener.onStart();
            }
            @Override
            public void onIdle() {
            }
            @Override
            public void onDownloadFailed() {
                NativeData.DownloadListener downloadListener;
                if (nativeData.mDownloadListener != null && (downloadListener = nativeData.mDownloadListener) != null)
                    downloadListener.onError(-1, "");
            }
            @Override
            public void onDownloadStarted() {
            }
            @Override
            public void onProgressUpdate(int progress) {
                NativeData.DownloadListener downloadListener;
                if (nativeData.mDownloadListener != null && (downloadListener = nativeData.mDownloadListener) != null)
                    downloadListener.onProgress(progress);
            }
            @Override
            public void onInstalled() {
                NativeData.DownloadListener downloadListener;
                if (nativeData.mDownloadListener != null && (downloadListener = nativeData.mDownloadListener) != null)
                    downloadListener.onFinish();
            }
        });

        String renderType;
        // The material type picks the branch. 1 is video, 2 is a single image and 3 is a group of
        // images. Any other value, such as 0 or 4, is reported as an unknown type and nothing is
        // stored.
        int materialType = ksAd.getMaterialType();
        if (materialType == 1) {
            Log.i(KuaiShouAdapter.TAG, "KSAgent Msg is video type");
            ksAd.setVideoPlayListener(new com.kwad.sdk.api.KsNativeAd.VideoPlayListener() {

                @Override
                public void onVideoPlayComplete() {
                    Log.i(KuaiShouAdapter.TAG, "KSAgent Msg onVideoPlayComplete");
                    NativeData.MediaListener mediaListener = nativeData.mMediaListener;
                    // Only the listener's type is checked; nothing is forwarded for this event
                    if (mediaListener != null && (NativeData.MediaListener) mediaListener == null) {
                        throw null;
                    }
                }
                @Override
                public void onVideoPlayError(int what, int extra) {
                    Log.i(KuaiShouAdapter.TAG, "KSAgent Msg onVideoPlayError,what=" + what + ",extra=" + extra);
                    NativeData.MediaListener mediaListener = nativeData.mMediaListener;
                    // Only the listener's type is checked; nothing is forwarded for this event
                    if (mediaListener != null && (NativeData.MediaListener) mediaListener == null) {
                        throw null;
                    }
                }
                @Override
                public void onVideoPlayStart() {
                    Log.i(KuaiShouAdapter.TAG, "KSAgent Msg onVideoPlayStart");
                    NativeData.MediaListener mediaListener = nativeData.mMediaListener;
                    // Only the start of playback is passed on, as onMediaStart, and only when a
                    // media listener is set.
                    if (nativeData.mMediaListener != null && mediaListener != null)
                        mediaListener.onMediaStart();
                }
            });
            // The video is built with sound off and dataFlowAutoStart on.
            KsAdVideoPlayConfig videoConfig = new KsAdVideoPlayConfig.Builder().videoSoundEnable(false).dataFlowAutoStart(true).build();
            ArrayList<String> images = new ArrayList<>();
            // The cover image URL is the only entry added to mImageList for video ads.
            images.add(ksAd.getVideoCoverImage().getImageUrl());
            nativeData.mImageList.addAll(images);
            View videoView = ksAd.getVideoView(AppContext.getInstance().context, videoConfig);
            // A video view that already has a parent is rejected like a null one, so the host can
            // attach the view itself.
            if (videoView == null || videoView.getParent() != null) {
                this.adCallback.reportError("", "Ad type is video,but video is null");
                return;
            }
            nativeData.mediaView = videoView;
            renderType = "video";
        } else if (materialType != 2) {
            renderType = "GroupImgs";
            if (materialType != 3) {
                Log.i(KuaiShouAdapter.TAG, "KSAgent Msg is unknown type");
                this.adCallback.reportError("", "Msg is unknown type");
                return;
            }
            Log.i(KuaiShouAdapter.TAG, "KSAgent Msg is group image type");
            List<KsImage> imageList = ksAd.getImageList();
            ArrayList<String> imageUrls = new ArrayList<>();
            // Null or invalid images are skipped. For example, three images with one invalid give
            // two URLs. If every image is skipped, or the list is null or empty, an error is
            // reported instead.
            if (imageList != null && !imageList.isEmpty()) {
                for (int i = 0; i < imageList.size(); i++) {
                    KsImage image = (KsImage) ksAd.getImageList().get(i);
                    if (image != null && image.isValid()) {
                        imageUrls.add(image.getImageUrl());
                    }
                }
                if (imageUrls.isEmpty()) {
                    this.adCallback.reportError("", "Image urls is null");
                    return;
                }
                nativeData.mImageList.addAll(imageUrls);
            } else {
                this.adCallback.reportError("", "Msg is group image list is null");
                Log.i(KuaiShouAdapter.TAG, "KSAgent Msg is group image list is null");
                return;
            }
        } else {
            Log.i(KuaiShouAdapter.TAG, "KSAgent Msg is single image type");
            if (ksAd.getImageList() == null || ksAd.getImageList().isEmpty()) {
                this.adCallback.reportError("", "Img list is null");
                return;
            }
            // Only the first image is checked and used, so a single-image ad whose first entry is
            // null or invalid fails even if later entries are valid.
            KsImage firstImage = (KsImage) ksAd.getImageList().get(0);
            if (firstImage == null || !firstImage.isValid()) {
                this.adCallback.reportError("", "Img url is null");
                return;
            }
            ArrayList<String> singleImage = new ArrayList<>();
            singleImage.add(firstImage.getImageUrl());
            nativeData.mImageList.addAll(singleImage);
            renderType = "SignleImg";
        }
        // Set on every path that gets here, with the values "video", "GroupImgs" or "SignleImg".
        nativeData.renderType = renderType;
        // The data is stored under the item's position id before the item gets it at the end of
        // this method, so the manager can find it by position once the host is told.
        this.adRegistry.adTasks.put(this.adCallback.getPosId(), nativeData);
        nativeData.mRegisterListener = new NativeData.RegisterListener() {
            @Override
            public void onRegister(ViewGroup viewGroup, List<View> list, FrameLayout.LayoutParams layoutParams) {
                // Clicks and shows are only reported after the host calls onRegister with its
                // container and clickable views.
                ksAd.registerViewForInteraction(viewGroup, list, new com.kwad.sdk.api.KsNativeAd.AdInteractionListener() {
                    @Override
                    public void onAdClicked(View view, KsNativeAd ksNativeAd) {
                        // The toast appears on every click, but the click is only reported when
                        // the SDK passes a non-null ad.
                        Toast.makeText(AppContext.getInstance().context, "正在下载...", Toast.LENGTH_SHORT).show();
                        if (ksNativeAd != null) {
                            Log.i(KuaiShouAdapter.TAG, "KSAgent Msg clicked");
                            adCallback.reportClick();
                        }
                    }
                    @Override
                    public boolean handleDownloadDialog(DialogInterface.OnClickListener onClickListener) {
                        // Returning false leaves the download confirmation dialog to the SDK.
                        return false;
                    }
                    @Override
                    public void onAdShow(KsNativeAd ksNativeAd) {
                        // Shows are not reported here when the item's openType extra is "plaque".
                        // In every other case one show produces both an impression and an
                        // exposure.
                        if (ksNativeAd != null && !adCallback.getExtra("openType").equals("plaque")) {
                            adCallback.reportImpression();
                            adCallback.reportExposure();
                            Log.i(KuaiShouAdapter.TAG, "KSAgent Msg showed");
                        }
                    }
                });
            }
        };
        this.adCallback.setNativeData(nativeData);
    }
}
