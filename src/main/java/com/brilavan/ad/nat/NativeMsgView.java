/*
 * Renders a native ad inside a FrameLayout using one of two inflated layouts, chosen by the
 * defStyleAttr constructor argument (0 or 1). A caller fills it with bind, which loads images from
 * URLs, or with bindWithBitmaps, which takes ready bitmaps. Both then call setLayout, which stores
 * the AdItem and sizes every child from a single pixel width. Each attach to a window reports a
 * show through the stored AdItem, so bind must run before the view is attached for that report to
 * happen. The close view detaches this view and then notifies an optional ClickCloseListener.
 */
package com.brilavan.ad.nat;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.List;

import base.support.ad.view.utils.AdViewUtils;
import ad.data.AdItem;
import ad.nativead.callback.NativeMsgImageCallback;
import ad.nativead.callback.ImageAddCallback;
import ad.nativead.callback.ImageViewLoadCallback;
import ad.nativead.callback.NativeMsgButtonUpdater;
import app.image.ImageLoader;
import net.pmandroidctt.dlctsalgebra.bkm.R;

public class NativeMsgView extends FrameLayout {

    public ImageView iconView;
    public RelativeLayout adContent;
    public LinearLayout titleLayout;
    public RelativeLayout middleLayout;
    public TextView titleView;
    public TextView actionView;
    public TextView descView;
    public ImageView bigImageView;
    public FrameLayout mediaContainer;
    public ImageView logoView;
    public ImageView closeView;
    public FrameLayout.LayoutParams layoutParams;
    public AdItem nativeAd = null;
    public ClickCloseListener closeListener;

    /**
     * Chooses both the inflated layout in the constructor and the sizing branch in setLayout; any
     * value other than 0 or 1 matches neither.
     */
    public int defStyleAttr;
    public static int sStyleMode = 1;
    public static int sStyleIndex;

    /**
     * Passes 0, so a view built this way always uses the native_all_msg layout and the first
     * sizing branch.
     */
    public NativeMsgView(Context context) {
        this(context, null, 0);
    }

    /**
     * Called only from the close view's click handler, after this view has already been removed
     * from its parent.
     */
    public interface ClickCloseListener {
        public void onClose();
    }

    public NativeMsgView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.defStyleAttr = defStyleAttr;

        // When defStyleAttr is neither 0 nor 1, no layout is inflated, so every findViewById below
        // finds nothing and the view fields stay null.
        if (defStyleAttr == 0) {
            Log.i("NativeMsgView", "defStyleAttr = " + defStyleAttr);
            LayoutInflater.from(context).inflate(R.layout.native_all_msg, this, true);
        } else if (defStyleAttr == 1) {
            Log.i("NativeMsgView", "defStyleAttr = " + defStyleAttr);
            LayoutInflater.from(context).inflate(R.layout.native_msg_all_no_button, this, true);
        }

        iconView = findViewById(R.id.img_icon);
        adContent = findViewById(R.id.rl_adContent);
        titleLayout = findViewById(R.id.ll_tittle);
        middleLayout = findViewById(R.id.rl_middle);
        titleView = findViewById(R.id.tv_tittle);
        actionView = findViewById(R.id.tv_action);
        descView = findViewById(R.id.tv_desc);
        bigImageView = findViewById(R.id.img_big);
        mediaContainer = findViewById(R.id.fl_mediaViewContainer);
        logoView = findViewById(R.id.img_logo);
        closeView = findViewById(R.id.img_close);
        GifBorderView gifBorderView = findViewById(R.id.gif_border);


        // Both layouts are looked up with the same ids, so the close view may be absent from one
        // of them; the null check leaves close handling off in that case.
        if (null != closeView) {
            closeView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The view is removed first, so the listener runs when the ad is already off
                    // screen.
                    AdViewUtils.removeFromParent(NativeMsgView.this);
                    if (null != closeListener) {
                        closeListener.onClose();
                    }
                }
            });
        }
    }

    /**
     * 设置布局
     */
    private void setLayout(AdItem ad) {

        // Setting nativeAd here is what lets onAttachedToWindow report a show; before any bind
        // call it stays null and attaching reports nothing.
        this.nativeAd = ad;

        int width;
        int height;
        int x;
        int y;
        DisplayMetrics dm = getResources().getDisplayMetrics();

        // A positive width from the ad wins; otherwise the shorter screen side is used, so on a
        // 1080x1920 screen width becomes 1080.
        if (ad.getInt("width") > 0) {
            width = ad.getInt("width");
        } else {
            width = Math.min(dm.widthPixels, dm.heightPixels);
        }
        if (ad.getInt("height") > 0) {
            height = ad.getInt("height");
        }

        // x and y become the left and top margins of the root layout params.
        x = ad.getInt("x");
        y = ad.getInt("y");

        Log.i("NativeMsgView", "width=" + ad.getInt("width") + ",height="
                + ad.getInt("height") + ",x=" + ad.getInt("x") + ",y=" + ad.getInt("y"));


        if (defStyleAttr == 0) {

            //根标签的布局
            this.layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.width = width;
            // Mode 0 makes the root square, with the height set equal to the width.
            layoutParams.height = width;
            layoutParams.leftMargin = x;
            layoutParams.topMargin = y;

            //内部布局
            RelativeLayout.LayoutParams layoutParamsContent = new RelativeLayout.LayoutParams(width,
                    RelativeLayout.LayoutParams.WRAP_CONTENT);
            adContent.setLayoutParams(layoutParamsContent);

            //TittleLayout
            RelativeLayout.LayoutParams layoutParamsTittleLayout = new RelativeLayout.LayoutParams(width,
                    18 * 3 * width / 720);
            layoutParamsTittleLayout.leftMargin = AdViewUtils.dpToPx(getContext(), 10f);
            layoutParamsTittleLayout.rightMargin = AdViewUtils.dpToPx(getContext(), 10f);
            // At width 720 this is 84 + 426 + 12 = 522. That places the title just below the
            // middle block, which spans 90 to 516 because of its top margin of 90 and height of
            // 426.
            layoutParamsTittleLayout.topMargin = (28 * 3 * width / 720) + (426 * width / 720) + (4 * 3 * width / 720);
            titleLayout.setLayoutParams(layoutParamsTittleLayout);

            //tv_tittle
            titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, 30 * width / 720);

            //中间布局
            RelativeLayout.LayoutParams layoutParamsMiddleLayout = new RelativeLayout.LayoutParams(width,
                    426 * width / 720);
            layoutParamsMiddleLayout.leftMargin = AdViewUtils.dpToPx(getContext(), 10f);
            layoutParamsMiddleLayout.rightMargin = AdViewUtils.dpToPx(getContext(), 10f);
            layoutParamsMiddleLayout.topMargin = (30 * 3 * width / 720);
            middleLayout.setLayoutParams(layoutParamsMiddleLayout);

            //desc
            RelativeLayout.LayoutParams layoutParamsDesc = new RelativeLayout.LayoutParams(width,
                    28 * 3 * width / 720);
            layoutParamsDesc.leftMargin = AdViewUtils.dpToPx(getContext(), 10f);
            layoutParamsDesc.rightMargin = AdViewUtils.dpToPx(getContext(), 10f);
            layoutParamsDesc.bottomMargin = (2 * 3 * width / 720);
            descView.setLayoutParams(layoutParamsDesc);
            descView.setTextSize(TypedValue.COMPLEX_UNIT_PX, 33 * width / 720);


            //action Button
            RelativeLayout.LayoutParams layoutParamsAction = new RelativeLayout.LayoutParams(width / 2,
                    110 * width / 598);
            // The text size is set in pixels. The value is four tenths of the button height
            // (110/598 of the width).
            actionView.setTextSize(TypedValue.COMPLEX_UNIT_PX, 4 * (width * 110f / 598f) / 10);
            // Pins the button to the bottom centre of its parent, whatever margins the XML gave
            // it.
            layoutParamsAction.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            layoutParamsAction.addRule(RelativeLayout.CENTER_HORIZONTAL);
            layoutParamsAction.topMargin = (5 * 3 * width / 720);
            actionView.setLayoutParams(layoutParamsAction);

        } else if (defStyleAttr == 1) {

            //根标签的布局
            this.layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.width = width;
            // Mode 1 uses a 4:3 box: integer math gives 1000*3/4 = 750 for width 1000, so the cast
            // changes nothing.
            layoutParams.height = (int) (width * 3 / 4);
            layoutParams.leftMargin = x;
            layoutParams.topMargin = y;

            //内部布局
            RelativeLayout.LayoutParams layoutParamsContent = new RelativeLayout.LayoutParams(width,
                    RelativeLayout.LayoutParams.WRAP_CONTENT);
            adContent.setLayoutParams(layoutParamsContent);

            //TittleLayout
            RelativeLayout.LayoutParams layoutParamsTittleLayout = new RelativeLayout.LayoutParams(width,
                    18 * 3 * width / 720);
            layoutParamsTittleLayout.leftMargin = AdViewUtils.dpToPx(getContext(), 10f);
            layoutParamsTittleLayout.rightMargin = AdViewUtils.dpToPx(getContext(), 10f);
            titleLayout.setLayoutParams(layoutParamsTittleLayout);

            //tv_tittle
            titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, 40 * width / 720);


            //中间布局
            RelativeLayout.LayoutParams layoutParamsMiddleLayout = new RelativeLayout.LayoutParams(width,
                    426 * width / 720);
            middleLayout.setLayoutParams(layoutParamsMiddleLayout);

            //desc
            RelativeLayout.LayoutParams layoutParamsDesc = new RelativeLayout.LayoutParams(width,
                    28 * 3 * width / 720);
            layoutParamsDesc.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            descView.setTextSize(TypedValue.COMPLEX_UNIT_PX, 33 * width / 720);

            // Limits the description to a width of about 13 ems.
            descView.setMaxEms(13);

            //action Button
            RelativeLayout.LayoutParams layoutParamsAction = new RelativeLayout.LayoutParams(width / 3,
                    110 * width / 598);
            actionView.setTextSize(TypedValue.COMPLEX_UNIT_PX, 4 * (width * 110f / 598f) / 10);
            layoutParamsAction.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            layoutParamsAction.bottomMargin = (5 * 3 * width / 720);
            layoutParamsAction.rightMargin = (3 * 3 * width / 720);
            actionView.setLayoutParams(layoutParamsAction);

        }

        // layoutParams is still null only when defStyleAttr is neither 0 nor 1 and no earlier call
        // set it, in which case the view keeps whatever params its parent gave it.
        if (layoutParams != null)
            this.setLayoutParams(layoutParams);
    }

    @Override
    public FrameLayout.LayoutParams getLayoutParams() {
        // The cast holds only while the params actually set are FrameLayout.LayoutParams, such as
        // those installed by setLayout.
        return (FrameLayout.LayoutParams) super.getLayoutParams();
    }

    /**
     * 用于获取组件上用来展示媒体视图的容器
     */
    public ViewGroup getMediaViewContainer() {
        // bind and bindWithBitmaps add an image strip and/or the media view into this same
        // container, so views a caller adds here stack with those.
        return mediaContainer;
    }

    /**
     * 绑定广告数据
     */
    public void bind(final NativeData nativeData, AdItem ad) {
        // Only null hides the title; an empty string still leaves the title and icon visible. A
        // null title hides the icon too.
        if (nativeData.mTitle != null) {
            titleView.setText(nativeData.mTitle);
        } else {
            iconView.setVisibility(GONE);
            titleView.setVisibility(GONE);
        }
        if (nativeData.mDesc != null) {
            descView.setText(nativeData.mDesc);
        } else {
            descView.setVisibility(GONE);
        }
        // The icon loads asynchronously, and the result goes to a NativeMsgImageCallback holding
        // this view rather than to iconView directly.
        if (nativeData.mIconUrl != null) {
            ImageLoader.shared().loadImage(getContext(), nativeData.mIconUrl, 2, new NativeMsgImageCallback(this));
        } else {
            iconView.setVisibility(GONE);
        }
        if (nativeData.mLogoBitmap != null) {
            logoView.setImageBitmap(nativeData.mLogoBitmap);
        }
        if (nativeData.mImageList != null) {
            // A single URL goes to ImageViewLoadCallback with the view and the ad. Any other size,
            // including an empty list, builds a horizontal strip whose children are added by
            // ImageAddCallback as each load completes.
            if (nativeData.mImageList.size() == 1) {
                ImageLoader.shared().loadImage(getContext(), nativeData.mImageList.get(0), 2, new ImageViewLoadCallback(this, ad));
            } else {
                final LinearLayout linearLayout = new LinearLayout(getContext());
                linearLayout.setOrientation(LinearLayout.HORIZONTAL);
                LinearLayout.LayoutParams layoutParams1 = new
                        LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                // One params object is shared by every child; weight 1 with MATCH_PARENT width
                // gives the loaded images equal shares of the strip.
                layoutParams1.weight = 1.0f;
                for (String url : nativeData.mImageList) {
                    ImageLoader.shared().loadImage(getContext(), url, 2, new ImageAddCallback(this, linearLayout, layoutParams1, nativeData, ad));
                }
                mediaContainer.addView(linearLayout, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            }
        }

        // Added after any image strip, so in the FrameLayout the media view is drawn on top of it.
        if (nativeData.mediaView != null) {
            mediaContainer.addView(nativeData.mediaView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        // A null or empty button text falls back to the default download label.
        actionView.setText(TextUtils.isEmpty(nativeData.mButtonText) ? "点击下载" : nativeData.mButtonText);

        // Replaces any earlier listener on this NativeData, so download progress now updates this
        // view's button through NativeMsgButtonUpdater.
        nativeData.mDownloadListener = new NativeMsgButtonUpdater(this);

        // Runs after the content is set, so sizing and the stored ad always reflect the latest
        // bind.
        setLayout(ad);
    }

    /**
     * Works like bind, but the main images come in as decoded bitmaps and the download labels are
     * set inline; the icon is still loaded from its URL.
     */
    public void bindWithBitmaps(final NativeData nativeData, AdItem ad, List<Bitmap> bitmaps) {
        if (nativeData.getTitle() != null) {
            titleView.setText(nativeData.getTitle());
        } else {
            iconView.setVisibility(GONE);
            titleView.setVisibility(GONE);
        }
        if (nativeData.getDesc() != null) {
            descView.setText(nativeData.getDesc());
        } else {
            descView.setVisibility(GONE);
        }
        // Unlike bind, the icon callback is inline: a failed load hides the icon and a successful
        // one shows the bitmap.
        if (nativeData.mIconUrl != null) {

            ImageLoader.shared().loadImage(getContext(), nativeData.mIconUrl, 2,
                    new ImageLoader.ImageLoadCallback() {
                        @Override
                        public void onError(String url, String error) {
                            iconView.setVisibility(GONE);
                        }

                        @Override
                        public void onSuccess(String url, Bitmap bitmap) {
                            iconView.setImageBitmap(bitmap);
                        }
                    });
        } else {
            iconView.setVisibility(GONE);
        }
        if (nativeData.mLogoBitmap != null) {
            logoView.setImageBitmap(nativeData.mLogoBitmap);
        }
        // A null or empty list adds nothing here, whereas bind builds an empty strip for an empty
        // URL list.
        if (bitmaps != null && bitmaps.size() != 0) {
            // One bitmap goes into the big image view; two or more are shown as FIT_XY images
            // sharing the strip width equally.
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

        if (nativeData.getMediaView() != null) {
            mediaContainer.addView(nativeData.getMediaView(), new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        actionView.setText(TextUtils.isEmpty(nativeData.getButtonText()) ? "点击下载" : nativeData.getButtonText());
        // The button text follows the download state: the install label on start, the download
        // label again on error, "下载" plus the percent during progress (45 gives "下载45%"), and the
        // open label on finish.
        nativeData.mDownloadListener = new NativeData.DownloadListener() {
            @Override
            public void onStart() {
                actionView.setText("点击安装");
            }

            @Override
            public void onError(int code, String msg) {
                actionView.setText("点击下载");
            }

            @Override
            public void onProgress(int progress) {
                actionView.setText("下载" + progress + "%");
            }

            @Override
            public void onFinish() {
                actionView.setText("点击打开");
            }
        };


        setLayout(ad);
    }

    @Override
    public void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Reports a show on every attach once an ad is bound, so detaching and attaching again
        // reports again.
        if (nativeAd != null)
            nativeAd.onShow();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    /**
     * The listener is read only when the close view is clicked, so it may be set before or after
     * bind.
     */
    public void setClickCloseListener(ClickCloseListener listener) {
        this.closeListener = listener;
    }

}
