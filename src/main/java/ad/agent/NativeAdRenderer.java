/*
 * Renders GDT native ad data into a host view and tracks native and message views by position id
 * for teardown. render moves the host's children into a NativeAdContainer, hooks event, layout and
 * video listeners, and binds the ad. Removing a position releases its item and detaches its view.
 * Several public members are aliases that share the same maps and steps.
 */
package ad.agent;

import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.MediaView;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.ads.nativ.widget.NativeAdContainer;
import com.brilavan.ad.nat.GifBorderView;
import com.brilavan.ad.nat.NativeMsgView;

import java.util.List;

import pl.droidsonroids.gif.GifImageView;

import ad.data.AdItem;
import ad.data.AppContext;
import ad.nativead.callback.TextNativeData;
import base.support.ad.view.utils.AdViewUtils;

public class NativeAdRenderer {
    public String tag = "GDTNativeRendererAgent";
    /**
     * Starts at -1, meaning no index is selected.
     */
    public int selectedIndex = -1;
    public SparseArray<TextNativeData> renderers = new SparseArray<>();
    public float scale = 1.0F;
    public boolean active = true;
    public SparseArray<NativeAdContainer> containers = new SparseArray<>();
    public SparseArray<NativeMsgView> msgViews = new SparseArray<>();

    /**
     * Static, with the renderer passed in explicitly. It clears and refills the caller's
     * clickableViews list, replaces the host's content with one wrapper container, and needs the
     * host to already have layout params, which are copied for the wrapper's size.
     */
    public static void render(final NativeAdRenderer context, ViewGroup container, List<View> clickableViews, NativeUnifiedADData ad, final AdItem callback, TextNativeData data) {
        ViewGroup.LayoutParams layoutParams = container.getLayoutParams();
        NativeAdContainer myAdContainer = new NativeAdContainer(AppContext.getInstance().context);
        myAdContainer.setLayoutParams(new FrameLayout.LayoutParams(layoutParams.width, layoutParams.height));
        clickableViews.clear();
        // move every child of the host view into the GDT ad container
        int childCount = container.getChildCount();
        int index = 0;
        // Each pass takes child 0, because removing it shifts the rest down. With children A, B, C
        // this moves A, B, C to wrapper indexes 0, 1, 2 in their original order.
        while (index < childCount) {
            View childAt = container.getChildAt(0);
            ViewGroup.LayoutParams layoutParamsChild = childAt.getLayoutParams();
            container.removeView(childAt);
            myAdContainer.addView(childAt, index, layoutParamsChild);
            // GIF views are never click targets, and views that are already clickable are left out
            // of the list given to the SDK.
            if (!(childAt instanceof GifBorderView) && !(childAt instanceof GifImageView)) {
                if (!childAt.isClickable()) {
                    clickableViews.add(childAt);
                }
            }
            index++;
        }
        container.addView(myAdContainer);
        ad.setNativeAdEventListener(new DeleteClickListener(context, callback, ad, data));
        // Layout listeners are attached before bindAdToView, so they see the first layout of the
        // bound wrapper.
        if (callback.extras.get("defStyleAttr") != null && callback.extras.get("defStyleAttr").equals("1")) {
            myAdContainer.getViewTreeObserver().addOnGlobalLayoutListener(new ImageMarginLayoutListener(context, myAdContainer, callback));
        }
        if ("2".equals(callback.getExtra("subStyle"))){
            // An extra subStyle of "2" adds a second, independent layout listener; both can be
            // attached to the same wrapper.
            myAdContainer.getViewTreeObserver().addOnGlobalLayoutListener(new ImageMarginListener(context,myAdContainer));
        }
        ad.bindAdToView(container.getContext(), myAdContainer, null, clickableViews);
        // 2 is the video ad pattern
        if (ad.getAdPatternType() == 2) {
            // Video starts muted with autoplay policy 1, with the detail page off and a cover
            // image and progress bar on.
            VideoOption.Builder builder = new VideoOption.Builder();
            builder.setAutoPlayMuted(true);
            builder.setDetailPageMuted(true);
            builder.setAutoPlayPolicy(1);
            builder.setEnableDetailPage(false);
            builder.setNeedCoverImage(true);
            builder.setNeedProgressBar(true);
            // data.mediaView must be a ViewGroup whose first child is the MediaView, or the casts
            // throw.
            ad.bindMediaView(((MediaView) ((ViewGroup) data.mediaView).getChildAt(0)), builder.build(), new NativeVideoListener(context, callback, data));
            ad.startVideo();
        }
    }

    /**
     * Rounds to the nearest pixel: 10 dp at density 2.75 gives 27.5 + 0.5 = 28.0, which is 28 px.
     */
    public final int dpToPx(float dipValue) {
        float density = AppContext.getInstance().context.getResources().getDisplayMetrics().density;
        return (int) ((dipValue * density) + 0.5f);
    }
    /**
     * Recursively adds leaf views to acc. A leaf is either a non-group view or an empty ViewGroup.
     * Any view whose id matches the img_close resource is skipped. Non-empty groups are walked
     * into but never added themselves. The close id is looked up again on every recursive call.
     */
    public final void collectClickableViews(List<View> acc, ViewGroup viewgroup) {
        int closeId = AppContext.getInstance().context.getResources().getIdentifier("img_close", "id", AppContext.getInstance().context.getPackageName());
        int index=0;
        while (true) {
            ViewGroup viewGroup;
            if (index>=viewgroup.getChildCount()){
                return;
            }
            if (viewgroup.getChildAt(index) instanceof ViewGroup) {
                viewGroup = (ViewGroup) viewgroup.getChildAt(index);
                if (viewGroup.getChildCount() > 0) {
                    collectClickableViews(acc, viewGroup);
                } else if (viewgroup.getChildAt(index).getId() != closeId) {
                    acc.add(viewGroup);
                }
            } else if (viewgroup.getChildAt(index).getId() != closeId) {
                acc.add(viewgroup.getChildAt(index));
            }
            index++;
        }
    }

    /**
     * The item is released before the container lookups, which still use its position id; a
     * missing container is skipped, and active is cleared either way.
     */
    public void destroy(AdItem callback) {
        callback.release();
        if (containers.get(callback.getPosId()) != null) {
            AdViewUtils.removeFromParent(containers.get(callback.getPosId()));
        }
        containers.remove(callback.getPosId());
        active = false;
    }

    /**
     * Detaches the message view for the item's position, drops it from the map and releases the
     * item.
     */
    public void destroyMsgView(AdItem callback) {
        AdViewUtils.removeFromParent(msgViews.get(callback.getPosId()));
        msgViews.remove(callback.getPosId());
        callback.release();
    }

    /** The same maps and steps under the names the adapter and listeners use. */
    public SparseArray<TextNativeData> nativeDataMap = renderers;
    /**
     * Copies tag's value at construction; reassigning tag later does not change adId.
     */
    public String adId = tag;
    public boolean bannerOpened = false;
    public int plaqueWidth;

    /**
     * closeMsg and closeAd both remove only the message view; closeBanner removes the native
     * container.
     */
    public void closeMsg(AdItem callback) {
        destroyMsgView(callback);
    }

    public void closeAd(AdItem callback) {
        destroyMsgView(callback);
    }

    public void closeBanner(AdItem callback) {
        destroy(callback);
    }

    public void collectClickViews(List<View> acc, ViewGroup viewgroup) {
        collectClickableViews(acc, viewgroup);
    }
}
