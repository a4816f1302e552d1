/*
 * Turns the first TTNativeAd of a native ad load into a 50dp bottom banner for one slot. It checks
 * the data, picks an image URL, builds a NativeBannerView with title, description, icon and logo,
 * and wires its close button to the SDK dislike dialog. The view is wrapped in a FrameLayout and
 * attached either to the given AdContainerView or to the current activity. The frame is then
 * stored in the NativeAdStore's containers under the slot id. A chosen dislike reason hands the
 * slot to the store's release, and load errors and empty data are reported to the slot.
 */
package ad.agent;

import android.app.Application;
import android.graphics.Bitmap;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTImage;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.brilavan.ad.nat.NativeBannerView;

import java.util.ArrayList;
import java.util.List;

import ad.data.AdContainerView;
import ad.data.AdItem;
import ad.data.AppContext;
import ad.nativead.callback.BannerImageCallback;
import base.support.ad.view.utils.AdViewUtils;
import app.image.ImageLoader;

public class NativeBannerAdListener implements TTAdNative.NativeAdListener {

    public final AdItem adSlot;
    public final NativeAdStore nativeBannerHost;
    public final AdContainerView activityHolder;

    public NativeBannerAdListener(NativeAdStore host, AdItem adSlot, AdContainerView activityHolder) {

        this.nativeBannerHost = host;
        this.adSlot = adSlot;
        this.activityHolder = activityHolder;
    }


    @Override
    public void onError(int errorCode, String message) {

        adSlot.onError(String.valueOf(errorCode), message);
        Log.e("HeadlineNativeAgent", "Native banner load failed,errorCode=" + errorCode + ",errorMsg=" + message);
    }

    @Override
    public void onNativeAdLoad(List<TTNativeAd> list) {

        // LOADDATA is set before any check, so empty or unusable results are marked as received
        // before the error is reported.
        adSlot.setStatus(AdItem.AdStatus.LOADDATA);
        // Only the first ad is used; a null list, an empty list or a null first element all end as
        // a slot error.
        if (list == null || list.size() <= 0 || list.get(0) == null) {
            adSlot.onError("", "Native banner load failed,data return empty");
            Log.e("HeadlineNativeAgent", "Native banner load failed,data return empty");
            return;
        }
        TTNativeAd ad = list.get(0);
        Application application = AppContext.getInstance().application;

        List<View> clickViewList = new ArrayList<View>();

        Bitmap adLogo = ad.getAdLogo();
        String title = ad.getTitle();
        String desc = ad.getDescription();
        String actionText = ad.getButtonText();
        TTImage urlImage;
        // The icon is used when it and its URL exist, otherwise the first entry of the image list;
        // e.g. no icon but one image uses that image, and no icon with no images fails the slot.
        if (ad.getIcon() == null || ad.getIcon().getImageUrl() == null) {
            if (ad.getImageList() != null && ad.getImageList().size() > 0 && ad.getImageList().get(0) != null)
                urlImage = ad.getImageList().get(0);
            else {
                adSlot.onError("", "Native banner icon url is empty");
                Log.e("HeadlineNativeAgent", "Native banner icon url is empty");
                return;
            }

        } else {
            urlImage = ad.getIcon();
        }
        // This can still be null when the fallback image has no URL; the icon view is then hidden
        // below.
        String iconUrl = urlImage.getImageUrl();

        // Once the store is inactive, no view is built and the slot gets neither a present nor an
        // error.
        if (!nativeBannerHost.active) return;

        // The banner view and its wrapper are created from the application context, not an
        // activity.
        NativeBannerView nativeBannerView = new NativeBannerView(AppContext.getInstance().application);
        nativeBannerView.removeOnClose = false;

        //设置标题
        if (title != null) nativeBannerView.titleView.setText(title);
        else nativeBannerView.titleView.setVisibility(View.GONE);

        //设置描述
        if (desc != null) nativeBannerView.descView.setText(desc);
        else nativeBannerView.descView.setVisibility(View.GONE);

        //设置广告icon展示
        if (iconUrl != null) {
            // The image loads asynchronously and its result goes to a BannerImageCallback bound to
            // this banner view.
            ImageLoader.getInstance().loadImage(nativeBannerView.getContext(), iconUrl, 2,
                    new BannerImageCallback(nativeBannerView));
        } else nativeBannerView.iconView.setVisibility(View.GONE);

        //设置广告logo展示
        if (adLogo != null){
            nativeBannerView.logoView.setImageBitmap(adLogo);
        }

        // The dialog is tied to the container's activity when there is a container, else to the
        // app's current activity.
        TTAdDislike dislikeDialog = ad.getDislikeDialog(activityHolder != null
                ? activityHolder.getActivity() : AppContext.getInstance().getActivity());
        dislikeDialog.setDislikeInteractionCallback(new TTAdDislike.DislikeInteractionCallback() {
            @Override
            public void onShow() {
                adSlot.onShow();
            }

            @Override
            public void onSelected(int position, String value, boolean enforce) {
                // Any selected reason releases the slot through the store; cancelling leaves the
                // banner in place.
                nativeBannerHost.release(adSlot);

            }

            @Override
            public void onCancel() {

            }
        });
        // Pressing close does not remove the banner directly; it only opens the dislike dialog.
        nativeBannerView.setClickCloseListener(new NativeBannerView.CloseListener() {
            @Override
            public void onClose() {

                dislikeDialog.showDislikeDialog();
            }
        });
        final FrameLayout frameLayout = new FrameLayout(AppContext.getInstance().application);
        // The wrapper holds the banner at full width and a fixed 50dp height, at the bottom centre
        // of the frame.
        FrameLayout.LayoutParams frPms = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, AdViewUtils.dpToPx(AppContext.getInstance().application, 50.0f));
        frPms.gravity = Gravity.BOTTOM | Gravity.CENTER;
        frameLayout.addView(nativeBannerView, frPms);

        // A container receives the frame under the key natBanner; without one, the frame is added
        // to the activity content at the bottom and an error-level log notes the missing
        // container.
        if (activityHolder != null)
            activityHolder.addView(frameLayout, "natBanner");
        else {
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.gravity = Gravity.BOTTOM | Gravity.CENTER;
            AppContext.getInstance().getActivity().addContentView(frameLayout, layoutParams);
            Log.e("HeadlineNativeAgent", "container is null ");
        }

        // A second ad for the same slot id overwrites the earlier frame entry; the slot is marked
        // present only after the frame is attached and stored.
        nativeBannerHost.containers.put(adSlot.getId(), frameLayout);
        adSlot.onPresent();
    }
}
