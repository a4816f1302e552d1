/* Stand-in for the Pangle/CSJ ad SDK (not served by the registry): one loaded native ad (the stand-in
 * SDK's is PlaceholderFeedAd). */
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public interface TTNativeAd {
    Bitmap getAdLogo();

    String getTitle();

    String getDescription();

    String getButtonText();

    TTImage getIcon();

    List<TTImage> getImageList();

    TTAdDislike getDislikeDialog(Activity activity);

    void registerViewForInteraction(ViewGroup container, List<View> clickViews, List<View> creativeViews, AdInteractionListener listener);

    interface AdInteractionListener {
        void onAdClicked(View view, TTNativeAd ad);

        void onAdCreativeClick(View view, TTNativeAd ad);

        void onAdShow(TTNativeAd ad);
    }
}
