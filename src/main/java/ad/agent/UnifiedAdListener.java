/*
 * Turns the result of a unified native ad load for one ad item into a TextNativeData for the
 * owning NativeAdRenderer. The first ad supplies the title, description, button text, an icon, and
 * an image list chosen by pattern type. The result is stored in the renderer's renderers under the
 * item id, given a register listener and set on the item. Missing data, an unknown type or a no-ad
 * result fails the item instead. When views are later registered, rendering goes through
 * NativeAdRenderer.render once the container has a parent, with one 200 ms retry if it does not.
 */
package ad.agent;

import android.graphics.Bitmap;
import android.util.Log;
import android.widget.FrameLayout;

import com.qq.e.ads.nativ.MediaView;
import com.qq.e.ads.nativ.NativeADUnifiedListener;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.ads.nativ.VideoPreloadListener;
import com.qq.e.ads.nativ.widget.NativeAdContainer;
import com.qq.e.comm.util.AdError;
import com.brilavan.ad.nat.NativeData;

import java.util.ArrayList;
import java.util.List;

import ad.data.AdItem;
import ad.data.AppContext;
import ad.nativead.callback.TextNativeData;
import app.common.util.text.StringUtils;
import app.image.ImageLoader;
import android.view.View;
import android.view.ViewGroup;

public class UnifiedAdListener implements NativeADUnifiedListener {

    public final NativeAdRenderer renderer;
    public final AdItem slot;

    public UnifiedAdListener(NativeAdRenderer manager, AdItem slot) {
        this.renderer = manager;
        this.slot = slot;
    }

    @Override
    public void onADLoaded(List<NativeUnifiedADData> list) {
        Log.d(renderer.tag, "NativeUnified onADLoaded");
        if (list.size() > 0 && list.get(0) != null) {
            NativeUnifiedADData data = list.get(0);
            TextNativeData nativeData = new TextNativeData(AppContext.getInstance().context, this.slot);
            nativeData.data = data;
            nativeData.mTitle = data.getTitle();
            nativeData.mDesc = data.getDesc();
            // App ads get the download-style button text and other ads get the browse-style text.
            nativeData.mButtonText = data.isAppAd() ? "点击下载" : "点击浏览";
            // The icon falls back from the icon URL to the single image URL and then to the first
            // image-list entry; if all are null, mIconUrl is left as it was.
            String icon = data.getIconUrl();
            if (icon == null) {
                icon = data.getImgUrl();
            }
            if (icon == null) {
                if (data.getImgList() != null && data.getImgList().size() > 0) {
                    icon = data.getImgList().get(0);
                }
            }
            if (icon != null) {
                nativeData.mIconUrl = icon;
            }
            int adType = data.getAdPatternType();
            // The main image uses the same order, image URL then first list entry, and stays null
            // if neither exists; types 1, 4 and 2 then fail the item.
            String img = data.getImgUrl();
            if (img == null) {
                if (data.getImgList() != null && data.getImgList().size() > 0) {
                    img = data.getImgList().get(0);
                }
            }
            // the image's height-to-width ratio is measured only while the scale is still the default
            if (img != null && this.renderer.scale == 1.0F) {
                (new ImageLoader()).loadImage(AppContext.getInstance().context, img, 2, new ImageLoader.ImageLoadCallback() {
                    @Override
                    public void onSuccess(String url, Bitmap bitmap) {
                        if (bitmap != null && bitmap.getWidth() != 0) {
                            // The ratio is height over width, so a bitmap 200 pixels wide and 100
                            // high gives 0.5, and a zero width is skipped to avoid dividing by
                            // zero. The download is asynchronous, so the scale may change after
                            // onADLoaded has returned.
                            UnifiedAdListener.this.renderer.scale = (float) bitmap.getHeight() / bitmap.getWidth();
                        }
                    }

                    @Override
                    public void onError(String url, String message) {
                    }
                });
            }
            String renderType;
            // The pattern type decides the image list and the render type; each case that breaks
            // reaches the shared store and registration steps below.
            switch (adType) {
                case 1:
                    Log.i(this.renderer.tag, "Type is NATIVE_2IMAGE_2TEXT");
                case 4:
                    Log.i(this.renderer.tag, "Type is NATIVE_1IMAGE_2TEXT");
                    if (img == null) {
                        this.slot.fail("", "img url is null");
                        return;
                    } else {
                        List<String> imgList = new ArrayList();
                        imgList.add(img);
                        nativeData.mImageList.addAll(imgList);
                        renderType = "SignleImg";
                    }
                    break;
                case 3:
                    Log.i(this.renderer.tag, "Type is NATIVE_3IMAGE");
                    // The three-image type copies the whole image list rather than the single main
                    // image.
                    if (data.getImgList() != null && data.getImgList().size() > 0) {
                        List<String> imgList = data.getImgList();
                        nativeData.mImageList.addAll(imgList);
                        renderType = "GroupImgs";
                    } else {
                        this.slot.fail("", "img list is null");
                        return;
                    }
                    break;
                // The video type stores the data, pauses the video, and wraps a MediaView that
                // fills the container. It then preloads the video, and the
                // cache result is only logged and never fails the slot.
                case 2:
                    Log.i(this.renderer.tag, "Type is NATIVE_VIDEO");
                    if (img == null) {
                        this.slot.fail("", "img url is null");
                        return;
                    }

                    List<String> imgList = new ArrayList();
                    imgList.add(img);
                    nativeData.mImageList.addAll(imgList);
                    renderType = "video";
                    this.renderer.renderers.put(this.slot.getId(), nativeData);
                    data.pauseVideo();
                    FrameLayout layout = new NativeAdContainer(AppContext.getInstance().context);
                    layout.addView(new MediaView(AppContext.getInstance().context), new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
                    nativeData.mediaView = layout;
                    data.preloadVideo(new VideoPreloadListener() {
                        @Override
                        public void onVideoCacheFailed(int errorCode, String errorMsg) {
                            StringUtils.logError(StringUtils.newMessage("Video cache failed,id:").append(slot.getId()).append(",errorCode=").append(errorCode)
                                    .append(",errorMsg="), errorMsg, renderer.tag);
                        }

                        @Override
                        public void onVideoCached() {
                            StringUtils.logAdEvent(slot, StringUtils.newMessage("Video cached,id:"), renderer.tag);
                        }
                    });
                    break;
                default:
                    Log.i(this.renderer.tag, "Unknown type,load failed");
                    this.slot.fail("", "Unknown type,load failed");
                    return;
            }

            // Storing under the item id replaces any earlier entry for that id.
            nativeData.renderType = renderType;
            this.renderer.renderers.put(this.slot.getId(), nativeData);

            // The register listener keeps this listener, the raw ad and the text data, so
            // rendering can reach the renderer and the item later.
            nativeData.mRegisterListener = new UnifiedAdListener.UnifiedRenderCallback(this, data, nativeData);
            this.slot.setNativeData(nativeData);
        } else {
            // An empty list or a null first entry fails the item with an empty code.
            Log.i(this.renderer.tag, "Data is null,load failed");
            this.slot.fail("", "Data is null,load failed");
        }

    }

    @Override
    public void onNoAD(AdError adError) {
        Log.e(this.renderer.tag, StringUtils.newMessage("Renderer no ad,errorCode=").append(adError.getErrorCode()).append(",errorMsg=").append(adError.getErrorMsg()).toString());
        // The SDK error code is passed as a string along with its message.
        this.slot.fail(String.valueOf(adError.getErrorCode()), adError.getErrorMsg());
    }

    /**
     * Bridges view registration back to NativeAdRenderer.render with the renderer, ad, item and
     * text data captured at load time.
     */
    private static class UnifiedRenderCallback implements NativeData.RegisterListener {

        final UnifiedAdListener listener;
        final NativeUnifiedADData data;
        final TextNativeData textData;

        UnifiedRenderCallback(UnifiedAdListener listener, NativeUnifiedADData data, TextNativeData textData) {
            this.listener = listener;
            this.data = data;
            this.textData = textData;
        }

        @Override
        public void onRegister(ViewGroup group, List<View> views, FrameLayout.LayoutParams params) {
            // rendering needs the container attached to a window, so it is retried once after a delay
            if ((ViewGroup) group.getParent() == null) {
                // The task holds the group and the view list, so the same render call can be made
                // after 200 ms.
                group.postDelayed(new UnifiedRenderCallback.RetryRenderTask(this, group, views), 200);
            } else {
                NativeAdRenderer.render(this.listener.renderer, group, views, this.data, this.listener.slot, this.textData);
            }
        }

        /**
         * Runs the delayed render check once; it does not reschedule itself.
         */
        private static class RetryRenderTask implements Runnable {
            final ViewGroup group;
            final List list;
            final UnifiedAdListener.UnifiedRenderCallback callback;

            RetryRenderTask(UnifiedAdListener.UnifiedRenderCallback callback, ViewGroup group, List list) {
                this.callback = callback;
                this.group = group;
                this.list = list;
            }

            @Override
            public void run() {
                // If the group still has no parent, nothing is rendered and only a stack trace
                // naming the renderer tag is printed.
                if ((ViewGroup) this.group.getParent() != null) {
                    NativeAdRenderer.render(this.callback.listener.renderer, this.group, this.list, this.callback.data, this.callback.listener.slot, this.callback.textData);
                } else {
                    try {
                        Exception e = new Exception(this.callback.listener.renderer.tag + ":ViewGroup 必须添加到展示窗口中");
                        throw e;
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }

            }
        }
    }
}
