/* Stand-in for the Kuaishou ad SDK (not served by the registry): one loaded native ad. The stand-in SDK
 * never loads one, so nothing implements this. */
package com.kwad.sdk.api;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public interface KsNativeAd {
    Bitmap getSdkLogo();

    String getAppName();

    String getAppIconUrl();

    String getAdDescription();

    String getActionDescription();

    int getInteractionType();

    int getMaterialType();

    List<KsImage> getImageList();

    KsImage getVideoCoverImage();

    View getVideoView(Context context, KsAdVideoPlayConfig config);

    void setDownloadListener(KsAppDownloadListener listener);

    void setVideoPlayListener(VideoPlayListener listener);

    void registerViewForInteraction(ViewGroup container, List<View> clickViews, AdInteractionListener listener);

    interface AdInteractionListener {
        void onAdClicked(View view, KsNativeAd ad);

        void onAdShow(KsNativeAd ad);

        boolean handleDownloadDialog(DialogInterface.OnClickListener listener);
    }

    interface VideoPlayListener {
        void onVideoPlayStart();

        void onVideoPlayComplete();

        void onVideoPlayError(int what, int extra);
    }
}
