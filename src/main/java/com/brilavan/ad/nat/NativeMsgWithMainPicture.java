/*
 * Shows only an ad's main picture at a 16:9 size: one bitmap in the big image view or several in
 * an equal-width horizontal strip, plus an optional logo and media view. bind sets the content and
 * then calls setLayout, which stores the AdItem and sizes the root from a width given by the ad or
 * taken from the screen. Attaching to a window reports a show only after bind has stored the ad.
 * Clicks on the close view go to a PictureClickListener built with this view. The nested
 * ClickCloseListener declares no methods, and the listener set here is only stored.
 */
package com.brilavan.ad.nat;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import java.util.List;

import base.support.ad.view.utils.AdViewUtils;
import ad.data.AdItem;
import ad.data.AppContext;
import ad.nativead.callback.PictureClickListener;
import net.pmandroidctt.dlctsalgebra.bkm.R;

/**
 * Native 带主图
 */
public class NativeMsgWithMainPicture extends FrameLayout {

    public RelativeLayout middleLayout;
    public ImageView bigImageView;
    public FrameLayout mediaContainer;
    public ImageView logoView;
    public ImageView closeView;
    public FrameLayout.LayoutParams layoutParams;
    public AdItem nativeAd = null;
    public ClickCloseListener closeListener;

    /**
     * The only constructor, which always inflates native_msg_main_picture.
     */
    public NativeMsgWithMainPicture(Context context) {
        super(context, null, 0);
        LayoutInflater.from(context).inflate(R.layout.native_msg_main_picture, this, true);
        mediaContainer = findViewById(R.id.fl_mediaViewContainer);
        middleLayout = findViewById(R.id.rl_middle);
        bigImageView = findViewById(R.id.img_big);
        logoView = findViewById(R.id.img_logo);
        closeView = findViewById(R.id.img_close);


        if (null != closeView) {
            // Close handling is delegated to PictureClickListener, which receives this view.
            closeView.setOnClickListener(new PictureClickListener(this));
        }
    }

    /**
     * 设置布局
     */
    private void setLayout(AdItem ad) {

        // Stores the ad so that onAttachedToWindow can report a show; until bind runs, nativeAd
        // stays null.
        this.nativeAd = ad;

        int width;
        int height;
        int x;
        int y;


        DisplayMetrics dm = getResources().getDisplayMetrics();

        // A positive ad width wins; otherwise the shorter screen side is used, for example 720 on
        // a 720x1280 screen.
        if (ad.getInt("width") > 0) {
            width = ad.getInt("width");
        } else {
            width = Math.min(dm.widthPixels, dm.heightPixels);
        }
        if (ad.getInt("height") > 0) {
            height = ad.getInt("height");
        }

        x = ad.getInt("x");
        y = ad.getInt("y");

        Log.i("NativeMsgView", "width=" + ad.getInt("width") + ",height="
                + ad.getInt("height") + ",x=" + ad.getInt("x") + ",y=" + ad.getInt("y"));

        // The logo is an 18 dp square in the bottom start corner with 2 dp margins. Its dp values
        // are converted with the AppContext context rather than this view's context.
        logoView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        RelativeLayout.LayoutParams layoutParams2 = new RelativeLayout.LayoutParams(
                AdViewUtils.dpToPx(AppContext.getInstance().context, 18.0f),
                AdViewUtils.dpToPx(AppContext.getInstance().context, 18.0f));
        layoutParams2.leftMargin = AdViewUtils.dpToPx(AppContext.getInstance().context, 2.0f);
        layoutParams2.bottomMargin = AdViewUtils.dpToPx(AppContext.getInstance().context, 2.0f);
        layoutParams2.addRule(RelativeLayout.ALIGN_PARENT_START);
        layoutParams2.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        logoView.setLayoutParams(layoutParams2);

        //根标签的布局
        this.layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.width = width;
        // 0.5625 is 9/16, so width 1080 gives 607.5, which the cast truncates to 607.
        layoutParams.height = (int) (width * 0.5625f);
        layoutParams.leftMargin = x;
        layoutParams.topMargin = y;


        //中间布局
        RelativeLayout.LayoutParams layoutParamsMiddleLayout = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT);
        // The middle block fills the whole root instead of keeping the sizes from the XML.
        middleLayout.setLayoutParams(layoutParamsMiddleLayout);

        // Unlike NativeMsgView, this always sets params, because this method builds them on every
        // call.
        this.setLayoutParams(layoutParams);
    }

    @Override
    public FrameLayout.LayoutParams getLayoutParams() {
        // The cast holds only while the params actually set are FrameLayout.LayoutParams, such as
        // those setLayout installs.
        return (FrameLayout.LayoutParams) super.getLayoutParams();
    }

    /**
     * 绑定广告数据
     */
    public void bind(final NativeData nativeData, AdItem ad, List<Bitmap> bitmaps) {

        // No title, description, icon or button is bound here; only the logo, pictures and media
        // view are.
        if (nativeData.mLogoBitmap != null) {
            logoView.setImageBitmap(nativeData.mLogoBitmap);
        }
        // A null or empty list adds nothing. One bitmap fills the big image view, and more become
        // FIT_XY images that share the strip width equally.
        if (bitmaps != null && bitmaps.size() != 0) {
            if (bitmaps.size() == 1) {
                bigImageView.setImageBitmap(bitmaps.get(0));
            } else {
                final LinearLayout linearLayout = new LinearLayout(getContext());
                linearLayout.setOrientation(LinearLayout.HORIZONTAL);
                LinearLayout.LayoutParams layoutParams1 = new
                        LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                layoutParams1.weight = 1.0f;
                for (Bitmap bitmap : bitmaps) {
                    ImageView imageView = new ImageView(getContext());
                    imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                    imageView.setImageBitmap(bitmap);
                    linearLayout.addView(imageView, layoutParams1);
                }
                mediaContainer.addView(linearLayout, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            }
        }

        // Added after any strip, so the media view is drawn on top of the pictures.
        if (nativeData.getMediaView() != null) {
            mediaContainer.addView(nativeData.getMediaView(), new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }

        // Runs last, so the ad is stored and the 16:9 size applied after the content is in place.
        setLayout(ad);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Reports a show on every attach after bind, including each re-attach.
        if (nativeAd != null)
            nativeAd.onShow();
    }

    public void setClickCloseListener(ClickCloseListener listener) {
        this.closeListener = listener;
    }

    /**
     * Declares no methods, so the stored closeListener cannot be called through this type.
     */
    public interface ClickCloseListener {
    }

}
