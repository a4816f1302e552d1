/*
 * Places a plaque ad's main image inside a ratio frame and then shows the plaque. A null bitmap or
 * a load error marks the plaque as having no main image and reports a show failure with code "-13"
 * through the plaque's callback, so the plaque shows only after an image arrives. On success the
 * frame takes the image's aspect ratio, its media background is set from the bitmap, and a logo is
 * attached before show is called with the plaque's own callback.
 */
package ad.nativead.callback;

import android.graphics.Bitmap;
import android.util.Log;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.brilavan.ad.nat.RatioFrameLayout;

import app.util.common.log.helper.LogHelper;
import app.image.ImageLoader;

public class PlaqueImageLoadCallback implements ImageLoader.LoadListener {
    public final NativePlaqueView2 plaqueView;
    public final RatioFrameLayout ratioLayout;

    public PlaqueImageLoadCallback(NativePlaqueView2 nativePlaqueView2, RatioFrameLayout ratioFrameLayout) {
        this.plaqueView = nativePlaqueView2;
        this.ratioLayout = ratioFrameLayout;
    }

    @Override
    public void onSuccess(String url, Bitmap bitmap) {
        // The loader can report success with a null bitmap, so that case goes down the same
        // failure path as onError, with an empty message.
        if (bitmap == null) {
            Log.i("NewNativePlaqueView", "load img failed: bitmap is null");
            NativePlaqueView2 nativePlaqueView2 = this.plaqueView;
            nativePlaqueView2.hasMainImage = false;
            nativePlaqueView2.callback.onShowFailed("-13", "");
            return;
        }
        Log.i("NewNativePlaqueView", "load img Success url:" + url);
        ImageView imageView = new ImageView(this.plaqueView.context);
        imageView.setImageBitmap(bitmap);
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        // The cast avoids integer division. A 100 by 150 image gives a ratio of about 0.67, where
        // integer arithmetic would give 0.
        this.ratioLayout.setRatio((float) width / height);
        this.plaqueView.setMediaBackground(this.ratioLayout, bitmap);
        // By default the image fills the ratio frame.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        layoutParams.gravity = Gravity.CENTER;
        // Small images keep their own size instead of filling the frame
        if (width < 150 || height < 150) {
            layoutParams.width = width;
            layoutParams.height = height;
        }
        this.ratioLayout.addView(imageView, layoutParams);
        // The logo is added after the image, so it sits later in the frame's child order.
        NativePlaqueView2.attachGGLogo(this.plaqueView, this.ratioLayout);
        NativePlaqueView2 nativePlaqueView22 = this.plaqueView;
        // hasMainImage is set before show runs, so show sees the image as present.
        nativePlaqueView22.hasMainImage = true;
        nativePlaqueView22.show(nativePlaqueView22.callback);
    }

    @Override
    public void onError(String url, String error) {
        LogHelper.logConcat("load img failed: ", error, "NewNativePlaqueView");
        NativePlaqueView2 nativePlaqueView2 = this.plaqueView;
        nativePlaqueView2.hasMainImage = false;
        nativePlaqueView2.callback.onShowFailed("-13", error);
    }
}
