/* Stand-in for the Kuaishou ad SDK (not served by the registry): the placeholder ads its loads bring
 * (adstub.PlaceholderAd). Full-screen and reward videos show full screen; a reward video plays for
 * PlaceholderAd.VIDEO_MILLIS, then verifies its reward; clicks and the dismissal are reported. */
package com.kwad.sdk.api;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;

import java.util.Collections;
import java.util.List;

import adstub.PlaceholderAd;

final class PlaceholderAds {
    private PlaceholderAds() {
    }

    /** The splash: the placeholder ad with a skip button; it shows for PlaceholderAd.VIDEO_MILLIS, then ends. */
    static final class Splash implements KsSplashScreenAd {
        final String posId;
        private boolean ended;

        Splash(String posId) {
            this.posId = posId;
        }

        @Override
        public View getView(Context context, final SplashScreenAdInteractionListener listener) {
            android.widget.LinearLayout view = PlaceholderAd.view(context, posId, new PlaceholderAd.Listener() {
                @Override
                public void onShow() {
                }

                @Override
                public void onClick() {
                    listener.onAdClicked();
                }

                @Override
                public void onClose() {
                }
            });
            android.widget.Button skip = new android.widget.Button(context);
            skip.setText("跳过");
            skip.setOnClickListener(v -> {
                if (!ended) {
                    ended = true;
                    listener.onSkippedAd();
                }
            });
            view.addView(skip);
            PlaceholderAd.post(listener::onAdShowStart);
            PlaceholderAd.postDelayed(() -> {
                if (!ended) {
                    ended = true;
                    listener.onAdShowEnd();
                }
            }, PlaceholderAd.VIDEO_MILLIS);
            return view;
        }
    }

    static final class Image implements KsImage {
        private final String posId;

        Image(String posId) {
            this.posId = posId;
        }

        @Override
        public String getImageUrl() {
            return PlaceholderAd.imageUrl(posId);
        }

        @Override
        public boolean isValid() {
            return getImageUrl() != null;
        }
    }

    static final class Native implements KsNativeAd {
        private final String posId;

        Native(String posId) {
            this.posId = posId;
        }

        @Override
        public Bitmap getSdkLogo() {
            return PlaceholderAd.bitmap(posId, 24, 12);
        }

        @Override
        public String getAppName() {
            return PlaceholderAd.title(posId);
        }

        @Override
        public String getAppIconUrl() {
            return PlaceholderAd.imageUrl(posId);
        }

        @Override
        public String getAdDescription() {
            return PlaceholderAd.title(posId);
        }

        @Override
        public String getActionDescription() {
            return "查看详情";
        }

        @Override
        public int getInteractionType() {
            return 2;
        }

        /** A single image. */
        @Override
        public int getMaterialType() {
            return 2;
        }

        @Override
        public List<KsImage> getImageList() {
            return Collections.singletonList(new Image(posId));
        }

        @Override
        public KsImage getVideoCoverImage() {
            return new Image(posId);
        }

        @Override
        public View getVideoView(Context context, KsAdVideoPlayConfig config) {
            return PlaceholderAd.view(context, posId, null);
        }

        @Override
        public void setDownloadListener(KsAppDownloadListener listener) {
        }

        @Override
        public void setVideoPlayListener(VideoPlayListener listener) {
        }

        @Override
        public void registerViewForInteraction(ViewGroup container, List<View> clickViews, final AdInteractionListener listener) {
            final KsNativeAd ad = this;
            for (View view : clickViews) {
                view.setOnClickListener(v -> listener.onAdClicked(v, ad));
            }
            PlaceholderAd.post(() -> listener.onAdShow(ad));
        }
    }

    static final class FullScreen implements KsFullScreenVideoAd {
        private final String posId;
        private FullScreenVideoAdInteractionListener listener;

        FullScreen(String posId) {
            this.posId = posId;
        }

        @Override
        public boolean isAdEnable() {
            return true;
        }

        @Override
        public void setFullScreenVideoAdInteractionListener(FullScreenVideoAdInteractionListener listener) {
            this.listener = listener;
        }

        @Override
        public void showFullScreenVideoAd(Activity activity, KsVideoPlayConfig config) {
            PlaceholderAd.showFullScreen(activity, posId, new PlaceholderAd.Listener() {
                @Override
                public void onShow() {
                    listener.onVideoPlayStart();
                }

                @Override
                public void onClick() {
                    listener.onAdClicked();
                }

                @Override
                public void onClose() {
                    listener.onPageDismiss();
                }
            });
        }
    }

    static final class Reward implements KsRewardVideoAd {
        private final String posId;
        private RewardAdInteractionListener listener;
        private boolean closed;

        Reward(String posId) {
            this.posId = posId;
        }

        @Override
        public boolean isAdEnable() {
            return true;
        }

        @Override
        public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
            this.listener = listener;
        }

        @Override
        public void showRewardVideoAd(Activity activity, KsVideoPlayConfig config) {
            PlaceholderAd.showFullScreen(activity, posId, new PlaceholderAd.Listener() {
                @Override
                public void onShow() {
                    listener.onVideoPlayStart();
                    PlaceholderAd.postDelayed(() -> {
                        if (!closed) {
                            listener.onVideoPlayEnd();
                            listener.onRewardVerify();
                        }
                    }, PlaceholderAd.VIDEO_MILLIS);
                }

                @Override
                public void onClick() {
                    listener.onAdClicked();
                }

                @Override
                public void onClose() {
                    closed = true;
                    listener.onPageDismiss();
                }
            });
        }
    }
}
