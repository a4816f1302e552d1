/*
 * After the native ad container is laid out, moves every ImageView child to the bottom-left
 * corner, with a bottom margin proportional to a reference width. The listener unregisters itself
 * on its first callback, so the adjustment runs once per registration.
 */
package ad.agent;

import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.qq.e.ads.nativ.widget.NativeAdContainer;

import ad.data.AdItem;
import ad.data.AppContext;

public class ImageMarginLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final NativeAdContainer container;
    public final AdItem adRequest;

    public ImageMarginLayoutListener(NativeAdRenderer host, NativeAdContainer container, AdItem adRequest) {
        this.container = container;
        this.adRequest = adRequest;
    }

    @Override
    public void onGlobalLayout() {
        // Removing the listener first keeps the relayout triggered by setLayoutParams below from
        // calling this method again.
        container.getViewTreeObserver()
                .removeOnGlobalLayoutListener(this);
        for (int i = 0; i < container.getChildCount(); i++) {
            View child = container.getChildAt(i);
            if (child instanceof ImageView) {
                int pixels;
                DisplayMetrics displayMetrics = AppContext.getInstance().context.getResources().getDisplayMetrics();
                // The reference width is the request's "width" value when positive; when it is
                // zero or negative, the shorter screen side in pixels is used, so rotation does
                // not change it.
                if (adRequest.getInt("width") > 0) {
                    pixels = adRequest.getInt("width");
                } else {
                    pixels = Math.min(displayMetrics.widthPixels, displayMetrics.heightPixels);
                }
                FrameLayout.LayoutParams layoutParams =
                        new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT);
                layoutParams.gravity=Gravity.BOTTOM | Gravity.LEFT;
                // The bottom margin is 13/64 of the reference width under integer division, e.g.
                // 1080 px gives 14040 / 64 = 219 px.
                layoutParams.setMargins(0, 0, 0, pixels * 13 / 64);
                child.setLayoutParams(layoutParams);
            }
        }
    }
}
