/* Stand-in for the Pangle/CSJ ad SDK (not served by the registry): the native (feed) ad a load fills with,
 * the placeholder ad (adstub.PlaceholderAd): its title and description name the code id, its icon and image
 * are the code id's solid image at the ad.image.url setting. Registered views report the ad's show once the
 * container is on screen and a click on any click view; its dislike dialog picks the first reason. */
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import adstub.PlaceholderAd;

public class PlaceholderFeedAd implements TTFeedAd {
    private final String codeId;

    PlaceholderFeedAd(AdSlot slot) {
        codeId = slot.getCodeId();
    }

    @Override
    public Bitmap getAdLogo() {
        return PlaceholderAd.bitmap(codeId, 24, 12);
    }

    @Override
    public String getTitle() {
        return PlaceholderAd.title(codeId);
    }

    @Override
    public String getDescription() {
        return PlaceholderAd.title(codeId);
    }

    @Override
    public String getButtonText() {
        return "查看";
    }

    @Override
    public TTImage getIcon() {
        return new TTImage(120, 120, PlaceholderAd.imageUrl(codeId));
    }

    @Override
    public List<TTImage> getImageList() {
        String url = PlaceholderAd.imageUrl(codeId);
        return url == null ? Collections.emptyList() : new ArrayList<>(Collections.singletonList(new TTImage(1280, 720, url)));
    }

    @Override
    public TTAdDislike getDislikeDialog(Activity activity) {
        return new TTAdDislike() {
            private DislikeInteractionCallback callback;

            @Override
            public void showDislikeDialog() {
                if (callback != null) {
                    callback.onShow();
                    callback.onSelected(0, "不感兴趣", false);
                }
            }

            @Override
            public void setDislikeInteractionCallback(DislikeInteractionCallback callback) {
                this.callback = callback;
            }
        };
    }

    @Override
    public void registerViewForInteraction(ViewGroup container, List<View> clickViews, List<View> creativeViews, final AdInteractionListener listener) {
        for (View view : clickViews) {
            view.setOnClickListener(v -> listener.onAdClicked(v, this));
        }
        PlaceholderAd.post(() -> listener.onAdShow(this));
    }
}
