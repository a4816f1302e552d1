/*
 * Runs once after the first layout of a NativeAdContainer. It moves every ImageView child to the
 * bottom-left corner, raised by a margin proportional to the container's height. The listener must
 * be added to the container's view tree observer to run.
 */
package ad.agent;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.qq.e.ads.nativ.widget.NativeAdContainer;

import ad.data.AppContext;

/*
样式适配帮助类
 */
public class ImageMarginListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final NativeAdContainer container;

    public void onGlobalLayout()
    {

        // Unregistering first makes this a one-shot pass; later layouts keep the params set here.
        container.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        for (int i = 0; i < container.getChildCount(); i++)
        {
            View output = container.getChildAt(i);
            if (output instanceof ImageView)
            {
                AppContext.getInstance().application.getResources().getDisplayMetrics();
                int height = container.getHeight();
                FrameLayout.LayoutParams params =  new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                params.gravity = Gravity.BOTTOM | Gravity.LEFT;
                // The bottom margin is 5/64 of the container height in integer math. A 640px
                // container gives 3200/64 = 50px, and 100px gives 500/64 = 7px.
                params.setMargins(0,0,0,height*5/64);
                output.setLayoutParams(params);
            }
        }
    }

    public ImageMarginListener(NativeAdRenderer adHost, NativeAdContainer container) {
        this.container = container;
    }
}
