/* Stand-in for the Pangle/CSJ ad SDK (not served by the registry): the full-screen video a load fills with,
 * the placeholder ad (adstub.PlaceholderAd) shown full screen; once it has played PlaceholderAd.VIDEO_MILLIS
 * it reports the video's end, and closing it reports the close (a skip before the end). */
package com.bytedance.sdk.openadsdk;

import android.app.Activity;

import adstub.PlaceholderAd;

public class PlaceholderFullScreenVideoAd implements TTFullScreenVideoAd {
    private final AdSlot slot;
    private FullScreenVideoAdInteractionListener listener;
    private boolean played;
    private boolean closed;

    PlaceholderFullScreenVideoAd(AdSlot slot) {
        this.slot = slot;
    }

    @Override
    public void setFullScreenVideoAdInteractionListener(FullScreenVideoAdInteractionListener listener) {
        this.listener = listener;
    }

    @Override
    public void showFullScreenVideoAd(Activity activity) {
        PlaceholderAd.showFullScreen(activity, slot.getCodeId(), new PlaceholderAd.Listener() {
            @Override
            public void onShow() {
                listener.onAdShow();
                PlaceholderAd.postDelayed(() -> {
                    if (!closed) {
                        played = true;
                        listener.onVideoComplete();
                    }
                }, PlaceholderAd.VIDEO_MILLIS);
            }

            @Override
            public void onClick() {
                listener.onAdVideoBarClick();
            }

            @Override
            public void onClose() {
                closed = true;
                if (!played) {
                    listener.onSkippedVideo();
                }
                listener.onAdClose();
            }
        });
    }
}
