/*
 * Renders a full-screen native ad card from a NativeData and a fallback bitmap. The constructor
 * inflates the layout and caches its child views. bindData then fills those views, sizes the big
 * image and the button from the screen width, and rounds each bitmap through createRoundedBitmap.
 * The icon loads asynchronously, so it can appear after bindData returns. The close handler reads
 * closeListener on each tap and does nothing while it is null.
 */
package com.brilavan.ad.nat;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import ad.data.AppContext;
import ad.nativead.callback.FullScreenCallback;
import app.image.ImageLoader;
import net.pmandroidctt.dlctsalgebra.bkm.R;
import base.support.ad.view.utils.AdViewUtils;

public class NativeFullScreenView extends FrameLayout {

    public ImageView iconView;
    public TextView descView;
    public ImageView bigImageView;
    /**
     * Read only by the close click handler, which casts it to FullScreenCallback to reach the
     * view, the ad data and the container it cleans up.
     */
    public ClickCloseCallback closeListener;
    public FrameLayout mediaContainer;
    public ImageView closeView;
    public TextView titleView;
    public ImageView logoView;
    public TextView buttonView;

    /**
     * Declares no methods; it only serves as the declared type of closeListener.
     */
    public interface ClickCloseCallback {
    }

    /**
     * The findViewById lookups must follow the inflate, because the children exist only once the
     * layout is attached to this view.
     */
    public NativeFullScreenView(Context context) {
        super(context, null, 0);
        View.inflate(context, R.layout.native_all_msg_fullscreen, this); // 加载XML
        iconView = (ImageView) findViewById(R.id.img_icon);
        bigImageView = (ImageView) findViewById(R.id.img_big);
        mediaContainer = (FrameLayout) findViewById(R.id.media_container);
        titleView = (TextView) findViewById(R.id.tv_tittle);
        descView = (TextView) findViewById(R.id.tv_desc);
        buttonView = (TextView) findViewById(R.id.tv_btn);
        logoView = (ImageView) findViewById(R.id.img_logo);
        closeView = (ImageView) findViewById(R.id.img_close);
    }

    /**
     * data must be non-null. image is used for the big picture, and also for the icon when no icon
     * URL is set or the icon load fails.
     */
    public void bindData(final NativeData data, final Bitmap image) {
        if (data.mIconUrl != null) {
            // Both callbacks size the bitmap from the icon's layout params, so the rounded icon
            // fits its slot rather than the downloaded bitmap's size.
            ImageLoader.shared().loadImage(getContext(), data.mIconUrl,2, new ImageLoader.LoadListener() {
                @Override
                public void onSuccess(String url, Bitmap bitmap) {
                    // Corner radius of 10dp and border of 1dp, both converted to pixels.
                    iconView.setImageBitmap(createRoundedBitmap(bitmap, iconView.getLayoutParams().width,
                            iconView.getLayoutParams().height, AdViewUtils.dpToPx(AppContext.getInstance().context, 10), AdViewUtils.dpToPx(AppContext.getInstance().context, 1)));
                }

                @Override
                public void onError(String url, String error) {
                    // fall back to the main image when the icon cannot be loaded
                    iconView.setImageBitmap(createRoundedBitmap(image, iconView.getLayoutParams().width,
                            iconView.getLayoutParams().height, AdViewUtils.dpToPx(AppContext.getInstance().context, 10), AdViewUtils.dpToPx(AppContext.getInstance().context, 1)));
                }
            });
        } else {
            iconView.setImageBitmap(createRoundedBitmap(image, iconView.getLayoutParams().width,
                    iconView.getLayoutParams().height, AdViewUtils.dpToPx(AppContext.getInstance().context, 10), AdViewUtils.dpToPx(AppContext.getInstance().context, 1)));
        }

        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) bigImageView.getLayoutParams();
        int width = AdViewUtils.getScreenSize(AppContext.getInstance().context).width;
        // The big image takes 90% of the screen width at 16:9, with integer truncation. On a
        // 1080-pixel-wide screen that gives 972 by 546 (972*9/16 = 546.75).
        layoutParams.width = width * 9 / 10;
        layoutParams.height = layoutParams.width * 9 / 16;
        bigImageView.setLayoutParams(layoutParams);
        // Passing the same size makes the bitmap fill the resized view exactly; the corner here is
        // a smaller 5dp.
        bigImageView.setImageBitmap(createRoundedBitmap(image, layoutParams.width,
                layoutParams.height, AdViewUtils.dpToPx(AppContext.getInstance().context, 5), AdViewUtils.dpToPx(AppContext.getInstance().context, 1)));

        if (data.getMediaView() != null) {
            // A media view, when present, gets the same box as the big image and sits in
            // mediaContainer over the plaque background color.
            FrameLayout.LayoutParams mediaLayoutParams = new FrameLayout.LayoutParams(layoutParams.width, layoutParams.height);
            data.getMediaView().setBackgroundColor(AppContext.getInstance().context.getResources().getColor(R.color.plaque_background));
            mediaContainer.addView(data.getMediaView(), mediaLayoutParams);
        }
        logoView.setImageBitmap(data.mLogoBitmap);
        titleView.setText(data.getTitle() != null ? data.getTitle() : "");
        descView.setText(data.getDesc() != null ? data.getDesc() : "");
        // Null or empty button text falls back to a fixed default label.
        buttonView.setText(TextUtils.isEmpty(data.getButtonText()) ? "立即下载" : data.getButtonText());

        RelativeLayout.LayoutParams relativeLayoutParams = (RelativeLayout.LayoutParams) buttonView.getLayoutParams();
        // The button is 80% of the screen width, for example 864 px on a 1080-pixel screen; its
        // height stays as laid out.
        relativeLayoutParams.width = width * 8 / 10;
        buttonView.setLayoutParams(relativeLayoutParams);
        closeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Runs in order: the view is detached, the ad's onClose fires, and then its param
                // is removed from the container's adParams.
                if (closeListener != null) {
                    FullScreenCallback fullCallback = (FullScreenCallback) closeListener;
                    AdViewUtils.removeFromParent(fullCallback.fullScreenView);
                    fullCallback.data.mADParam.onClose();
                    fullCallback.container.adParams.remove(fullCallback.data.mADParam);
                }
            }
        });
    }


    /**
     * Stretches bitmap to width by height on each axis separately, so aspect ratio is not kept. It
     * clips to a rounded rectangle inset by borderWidth and can stroke a white border. Returns
     * null for a null source. width and height must be positive, because Bitmap.createBitmap
     * rejects non-positive sizes.
     */
    public final Bitmap createRoundedBitmap(Bitmap bitmap, int width, int height, int cornerRadius, int borderWidth) {
        if (bitmap == null) {
            return null;
        }

        int bitmapWidth = bitmap.getWidth();
        int bitmapHeight = bitmap.getHeight();
        // For example, a 200x100 source drawn into 100x100 gives scales of 0.5 and 1.0.
        float scaleWidth = ((float) width) / ((float) bitmapWidth);
        float scaleHeight = ((float) height) / ((float) bitmapHeight);
        Matrix matrix = new Matrix();
        matrix.setScale(scaleWidth, scaleHeight);

        Bitmap roundedBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(roundedBitmap);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        // CLAMP repeats the edge pixels wherever the shaded area reaches past the scaled image.
        BitmapShader shader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        shader.setLocalMatrix(matrix);
        paint.setShader(shader);

        // The rect is inset by borderWidth so the centered stroke stays inside the bitmap. With a
        // border of 3, the stroke spans 1.5 to 4.5 px from each edge.
        RectF rect = new RectF(borderWidth, borderWidth, width - borderWidth, height - borderWidth);
        canvas.drawRoundRect(rect, cornerRadius, cornerRadius, paint);

        // A border of 0 leaves only the rounded fill, with transparent corners.
        if (borderWidth > 0) {
            Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            borderPaint.setColor(Color.WHITE);
            borderPaint.setStyle(Paint.Style.STROKE);
            borderPaint.setStrokeWidth(borderWidth);
            canvas.drawRoundRect(rect, cornerRadius, cornerRadius, borderPaint);
        }

        return roundedBitmap;
    }


    /**
     * Only stores the callback. It works before or after bindData, since the click handler reads
     * the field on each tap.
     */
    public void setClickCloseListener(ClickCloseCallback callback) {
        this.closeListener = callback;
    }
}
