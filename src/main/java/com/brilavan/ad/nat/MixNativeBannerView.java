/*
 * Builds and shows a mixed native banner ad. bindData reads a TextNativeData and sizes the root by
 * subType. It lays out the title, the description and one of two call-to-action buttons, then
 * fills the media area from a media view, a bitmap or an icon URL, in that order of preference. It
 * then registers the clickable views with the ad data, pulses the visible button, wires the close
 * icon to dismiss, adds the banner to the AdContainerView and reports the show. The pulse
 * AnimatorSet stops on detach and restarts on reattach.
 */
package com.brilavan.ad.nat;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.math.BigDecimal;
import java.util.ArrayList;

import ad.nativead.callback.BannerImageCallback2;
import ad.nativead.callback.TextNativeData;
import ad.data.AdContainerView;
import app.channel.BuyChannelManager;
import app.image.ImageLoader;
import net.pmandroidctt.dlctsalgebra.bkm.R;
import base.support.ad.view.utils.AdViewUtils;

public class MixNativeBannerView extends FrameLayout {
    public TextView titleView;
    public TextView descView;
    /**
     * Only one of btnView and btn1View is visible after bindData: btn1View for subType 4, where it
     * sits below the description, and btnView for every other subType.
     */
    public LightTextView btnView;
    public LightTextView btn1View;
    public ImageView logoView;
    public ImageView closeView;
    public ImageView bigImageView;
    public FrameLayout mediaContainer;
    public RelativeLayout rootLayout;
    /**
     * Assigned partway through bindData; dismiss checks it, so it is null until a bind has reached
     * that point.
     */
    public TextNativeData nativeData;
    /**
     * Screen width from AdViewUtils, refreshed on each bindData; every width budget for the media
     * area starts from it.
     */
    public int screenWidth;
    /**
     * Kept so a new pulse can cancel the old one and so attach and detach can restart or stop it.
     */
    private AnimatorSet pulseAnimator;

    public MixNativeBannerView(Context context) {
        super(context, null);
        // Inflating with attachToRoot true makes the layout's views children of this FrameLayout,
        // so the findViewById calls below resolve against them.
        LayoutInflater.from(context).inflate(R.layout.mix_native_all_banner, this, true);
        titleView = findViewById(R.id.mix_tv_tittle);
        descView = findViewById(R.id.mix_tv_desc);
        btnView = findViewById(R.id.mix_tv_btn);
        btn1View = findViewById(R.id.mix_tv_btn1);
        logoView = findViewById(R.id.mix_img_logo);
        closeView = findViewById(R.id.mix_img_close);
        bigImageView = findViewById(R.id.mix_img_big);
        mediaContainer = findViewById(R.id.mix_min_video);
        rootLayout = findViewById(R.id.mix_native_root);
    }

    /**
     * Removes the banner from its parent, if it has one, and then reports the close to the ad
     * item; it does nothing when nativeData is null.
     */
    public void dismiss() {
        if (nativeData != null) {
            ViewGroup parent = (ViewGroup) getParent();
            if (parent != null) {
                parent.removeView(this);
            }
            nativeData.mADParam.onClose();
        }
    }

    /**
     * Expects non-null data, data.mADParam and container, because all three are dereferenced
     * without checks; the banner is only added to the container near the end.
     */
    public void bindData(TextNativeData data, AdContainerView container) {
        screenWidth = AdViewUtils.getScreenSize(BuyChannelManager.instance().getContext()).width;

        int subType = data.mADParam.getSubType();
        int iconWidth = AdViewUtils.dp2px(getContext(), 80);

        // Title and description start at a fixed 100 dp width, with the description below the
        // title; subType 4 without media or bitmap replaces these params later.
        int titleW = AdViewUtils.dp2px(getContext(), 100);
        RelativeLayout.LayoutParams layoutParams1 = new RelativeLayout.LayoutParams(titleW, RelativeLayout.LayoutParams.WRAP_CONTENT);
        layoutParams1.topMargin = AdViewUtils.dp2px(getContext(), 2);
        titleView.setLayoutParams(layoutParams1);
        int descW = AdViewUtils.dp2px(getContext(),100);
        RelativeLayout.LayoutParams layoutParams2 = new RelativeLayout.LayoutParams(descW, RelativeLayout.LayoutParams.WRAP_CONTENT);
        layoutParams2.topMargin = AdViewUtils.dp2px(getContext(), 4);
        layoutParams2.addRule(RelativeLayout.BELOW, R.id.mix_tv_tittle);
        descView.setLayoutParams(layoutParams2);
        Log.e("MixNativeBannerView", "subType:" + subType);
        // Fixed default label, used when mButtonText is null or empty, since TextUtils.isEmpty
        // covers both.
        String btnText = "立即查看";
        Log.e("MixNativeBannerView", "btn txt:" + data.mButtonText);
        if (!TextUtils.isEmpty(data.mButtonText)) {
            btnText = data.mButtonText;
        }

        // adHeight sets the root height and, in the media and bitmap branches, scales the media
        // width.
        int adHeight = 0;
        // subType picks the root height: 1 is 80 dp, 2 is 100, 3 is 120, 4 is 150 and anything
        // else is 50. Only 4 swaps in btn1View, 100 dp wide under the description.
        switch (subType) {
            case 1:
                btn1View.setVisibility(GONE);
                btnView.setVisibility(VISIBLE);
                btnView.setText(btnText);
                adHeight = AdViewUtils.dp2px(getContext(), 80);
                rootLayout.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, adHeight));
                break;
            case 2:
                adHeight = AdViewUtils.dp2px(getContext(), 100);
                rootLayout.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, adHeight));
                btn1View.setVisibility(GONE);
                btnView.setVisibility(VISIBLE);
                btnView.setText(btnText);
                break;
            case 3:
                adHeight = AdViewUtils.dp2px(getContext(), 120);
                rootLayout.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, adHeight));
                btn1View.setVisibility(GONE);
                btnView.setVisibility(VISIBLE);
                btnView.setText(btnText);
                break;
            case 4:
                adHeight = AdViewUtils.dp2px(getContext(), 150);
                rootLayout.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, adHeight));
                btn1View.setVisibility(VISIBLE);
                btnView.setVisibility(GONE);
                btn1View.setText(btnText);
                int btn1Width = AdViewUtils.dp2px(getContext(), 100);
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(btn1Width, RelativeLayout.LayoutParams.WRAP_CONTENT);
                layoutParams.topMargin = AdViewUtils.dp2px(getContext(), 4);
                layoutParams.addRule(RelativeLayout.BELOW, R.id.mix_tv_desc);
                btn1View.setLayoutParams(layoutParams);
                break;
            default:
                btn1View.setVisibility(GONE);
                btnView.setVisibility(VISIBLE);
                btnView.setText(btnText);
                adHeight = AdViewUtils.dp2px(getContext(), 50);
                rootLayout.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, adHeight));
                break;
        }
        // Stored only after the layout switch, so an exception thrown earlier leaves dismiss
        // without effect.
        nativeData = data;
        if (!TextUtils.isEmpty(data.mTitle)) {
            titleView.setVisibility(VISIBLE);
            titleView.setText(data.mTitle);
        } else {
            titleView.setVisibility(GONE);
        }
        if (!TextUtils.isEmpty(data.mDesc)) {
            descView.setVisibility(VISIBLE);
            descView.setText(data.mDesc);
        } else {
            descView.setVisibility(GONE);
        }
        // A missing title is replaced by fixed fallback text, so the title row always shows, while
        // an empty description stays hidden.
        if (TextUtils.isEmpty(data.mTitle)) {
            titleView.setVisibility(VISIBLE);
            titleView.setText("猜你喜欢");
        }

        final Bitmap bitmap = data.bigBitmap;
        try {
            if (data.mediaView != null) {
                // Clears any earlier media view, so binding again does not stack children.
                mediaContainer.removeAllViews();
                // Width follows a 16:9 ratio rounded to two places, 1.78; if adHeight came out as
                // 200 px, width is 356.
                int width = (int) (adHeight * new BigDecimal(16.0f / 9.0f).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue());
                // Budget is the screen minus an 80 dp icon reserve and getTxtWidth; subType 4
                // drops the icon reserve because its button sits under the text.
                int maxWidth = screenWidth - iconWidth - getTxtWidth();
                if (subType == 4){
                    maxWidth = screenWidth - getTxtWidth();
                }
                // A budget wider than the ratio width shrinks to the ratio width. Otherwise the
                // narrower budget is kept and the button text is fixed at size 10 with auto-size
                // off, so the label fits the squeezed space.
                if (maxWidth > width) {
                    maxWidth = width;
                } else {
                    (subType == 4 ? btn1View : btnView).setAutoSizeText(0);
                    (subType == 4 ? btn1View : btnView).setTextSize(10);
                }
                RelativeLayout.LayoutParams relativeLayout = new RelativeLayout.LayoutParams(maxWidth, FrameLayout.LayoutParams.MATCH_PARENT);
                int bw = AdViewUtils.dp2px(getContext(), 4);
                relativeLayout.rightMargin = bw;
                mediaContainer.setLayoutParams(relativeLayout);
                bigImageView.setVisibility(GONE);
                mediaContainer.setVisibility(VISIBLE);
                mediaContainer.addView(data.mediaView);
            } else if (bitmap != null) {
                int bw = bitmap.getWidth();
                int bh = bitmap.getHeight();
                int maxWidth = screenWidth - iconWidth - getTxtWidth();
                if (subType == 4){
                    maxWidth = screenWidth - getTxtWidth();
                }
                // Width follows the bitmap's own ratio, rounded to two places: a 1200 by 628
                // bitmap gives 1.91, so an adHeight of 200 px gives 382.
                int width = (int) (adHeight * new BigDecimal(bw / (float) bh).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue());
                if (maxWidth > width) {
                    maxWidth = width;
                } else {
                    (subType == 4 ? btn1View : btnView).setAutoSizeText(0);
                    (subType == 4 ? btn1View : btnView).setTextSize(10);
                }
                RelativeLayout.LayoutParams relativeLayout = new RelativeLayout.LayoutParams(maxWidth, FrameLayout.LayoutParams.MATCH_PARENT);
                int bbw = AdViewUtils.dp2px(getContext(), 4);
                relativeLayout.rightMargin = bbw;
                bigImageView.setLayoutParams(relativeLayout);
                bigImageView.setImageBitmap(data.bigBitmap);
                mediaContainer.setVisibility(GONE);
                bigImageView.setVisibility(VISIBLE);
            } else {
                // These margins are in dp; both are converted to px just before they are applied.
                int leftMargin = 10;
                int rightMargin = 4;

                if (subType == 0 || subType == 1) {
                    leftMargin = 0;
                    rightMargin = 4;
                }else if (subType == 4){
                    // subType 4 uses a fixed 80 dp icon. The text column gets 70% of the space
                    // left beside it and the icon's right margin gets 15%. With a 1080 px screen
                    // and a 160 px icon, that is 644 px for text and 138 px of margin.
                    adHeight = AdViewUtils.dp2px(getContext(), 80);
                    int txtW = (int) ((screenWidth - adHeight) * 0.7);

                    RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(txtW, RelativeLayout.LayoutParams.WRAP_CONTENT);
                    layoutParams.topMargin = AdViewUtils.dp2px(getContext(), 4);
                    layoutParams.bottomMargin = AdViewUtils.dp2px(getContext(), 2);
                    layoutParams.addRule(RelativeLayout.BELOW, R.id.mix_tv_desc);
                    btn1View.setLayoutParams(layoutParams);

                    RelativeLayout.LayoutParams titleParams = new RelativeLayout.LayoutParams(txtW, RelativeLayout.LayoutParams.WRAP_CONTENT);
                    titleParams.topMargin = AdViewUtils.dp2px(getContext(), 2);
                    titleView.setLayoutParams(titleParams);
                    titleView.setGravity(Gravity.CENTER);

                    RelativeLayout.LayoutParams descParams = new RelativeLayout.LayoutParams(txtW, RelativeLayout.LayoutParams.WRAP_CONTENT);
                    descParams.topMargin = AdViewUtils.dp2px(getContext(), 4);
                    descParams.addRule(RelativeLayout.BELOW, R.id.mix_tv_tittle);
                    descView.setLayoutParams(descParams);
                    descView.setGravity(Gravity.CENTER);

                    int imgRightMargin = (int) ((screenWidth - adHeight) * 0.15);
                    // The px margin goes back to dp because both margins are converted from dp to
                    // px further down; without this it would be scaled twice.
                    rightMargin = AdViewUtils.px2dp(getContext(), imgRightMargin);
                } else {
                    // Subtypes other than 0, 1 and 4 also get an 80 dp icon, overriding the height
                    // the switch chose.
                    adHeight = AdViewUtils.dp2px(getContext(), 80);
                }
                // The icon area is square, adHeight on each side.
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(adHeight, adHeight);

                // subType 4 centers the icon only vertically, so the text column beside it keeps
                // its place; other subtypes center it both ways.
                if (subType == 4){
                    layoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
                }else {
                    layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);

                }
                leftMargin = AdViewUtils.dp2px(getContext(), leftMargin);
                rightMargin = AdViewUtils.dp2px(getContext(), rightMargin);
                layoutParams.leftMargin = leftMargin;
                layoutParams.rightMargin = rightMargin;
                bigImageView.setLayoutParams(layoutParams);
                bigImageView.setVisibility(VISIBLE);
                mediaContainer.setVisibility(GONE);
                if (data.mIconUrl != null) {
                    // Loads the icon asynchronously; the callback is handed this banner rather
                    // than the image view.
                    ImageLoader.shared().loadImage(getContext(), data.mIconUrl, 2, new BannerImageCallback2(MixNativeBannerView.this));
                } else {
                    // With no icon URL there is nothing to show, so the image area is hidden.
                    bigImageView.setVisibility(GONE);
                }
            }
        } catch (Exception e) {

        }

        if (data.mLogoBitmap != null) {
            logoView.setImageBitmap(data.mLogoBitmap);
        }


        // The clickable views are the visible button and the whole banner.
        ArrayList<View> btnList = new ArrayList<>();
        if (subType == 4 ) {
            btnList.add(btn1View);
        }else {
            btnList.add(btnView);
        }
        btnList.add(this);
        // Registration happens before the banner is added to the container, and it passes whatever
        // layout params the banner has at that moment.
        data.registerView(MixNativeBannerView.this, btnList, (FrameLayout.LayoutParams) this.getLayoutParams());

        // Pulses whichever button the subType made visible.
        startPulseAnimation(subType == 4?btn1View:btnView);
        closeView.setOnClickListener(null);
        closeView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // The banner is added under the "banner" key, and only after that is the show reported to
        // the ad item.
        container.addAdView(MixNativeBannerView.this,"banner");
        data.mADParam.onShow();
    }

    /**
     * Fixed 120 dp reserved for the text column and subtracted from the screen width when sizing
     * media.
     */
    public int getTxtWidth() {
        return AdViewUtils.dp2px(getContext(), 120);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Restarts a pulse that a detach cancelled; the isStarted check keeps a running set from
        // starting over.
        if (pulseAnimator != null && !pulseAnimator.isStarted()) {
            pulseAnimator.start();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // The pulse repeats forever, so it has to be cancelled when the banner leaves the window.
        if (pulseAnimator != null) {
            pulseAnimator.cancel();
        }
        super.onDetachedFromWindow();
    }

    /**
     * Replaces any earlier pulse with a new set that scales the view down to 80% and back on both
     * axes.
     */
    public void startPulseAnimation(View view) {
        if (pulseAnimator != null) {
            pulseAnimator.cancel();
        }
        AnimatorSet animationSet = new AnimatorSet();
        pulseAnimator = animationSet;
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(view, "scaleX", 1.0F, 0.8f, 1.0f);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(view, "scaleY", 1.0F, 0.8f, 1.0f);
        // -1 is ValueAnimator.INFINITE, so each scale repeats until it is cancelled.
        scaleX.setRepeatCount(-1);
        scaleY.setRepeatCount(-1);
        // The duration applies to both child animators, so each shrink-and-grow cycle takes 1000
        // ms.
        animationSet.setDuration(1000);
        animationSet.play(scaleX).with(scaleY);
        animationSet.start();
    }
}
