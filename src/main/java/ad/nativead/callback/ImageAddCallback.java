/*
 * Builds one ImageView for each loaded image and adds it to a shared container. It reports success
 * to the AdItem once the container holds as many children as the native data lists images.
 */
package ad.nativead.callback;

import android.graphics.Bitmap;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.brilavan.ad.nat.NativeData;
import com.brilavan.ad.nat.NativeMsgView;

import ad.data.AdItem;
import app.image.ImageLoader;

public class ImageAddCallback implements ImageLoader.ImageLoadCallback {

    public final NativeMsgView msgView;
    public final LinearLayout container;
    public final NativeData nativeData;
    public final AdItem listener;
    public final LinearLayout.LayoutParams params;

    public ImageAddCallback(NativeMsgView msgView, LinearLayout container, LinearLayout.LayoutParams params, NativeData nativeData, AdItem listener) {
        this.msgView = msgView;
        this.container = container;
        this.params = params;
        this.nativeData = nativeData;
        this.listener = listener;
    }

    @Override
    public void onSuccess(String url, Bitmap bitmap) {
        // Each successful load makes its own view, so one callback instance can serve every image
        // in the list.
        ImageView imageView = new ImageView(this.msgView.getContext());
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        imageView.setImageBitmap(bitmap);
        this.container.addView(imageView, this.params);
        // Completion is judged by the container's child count, so the container must start empty.
        // With three listed images, only the third successful load calls onLoadSuccess.
        if (this.container.getChildCount() == this.nativeData.mImageList.size()) {
            this.listener.onLoadSuccess();
        }
    }

    @Override
    public void onError(String url, String code) {
        // A failure is passed on at once with the error code appended, whatever the other images
        // are doing.
        this.listener.onLoadFail("", "Image load failed," + code);
    }
}
