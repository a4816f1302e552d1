/*
 * Forwards one AdItem's NativeExpressAD events: clicks, exposure and closing become notifyClick,
 * notifyShow and notifyClosed, while no-ad and render failures become notifyError. On load only
 * the first view is used and the item goes to LOADDATA. A pattern-type-2 view is preloaded and
 * gets a media listener whose onVideoCached reports ready. The view is then rendered under an
 * eight-second check. A successful render reports ready and puts the view into the shared
 * ExpressAdManager's expressViews under the item's id, so a video view can report ready from both
 * onVideoCached and onRenderSuccess.
 */
package ad.agent;

import app.common.util.text.StringUtils;
import ad.data.AdItem;
import android.os.Handler;
import android.util.Log;
import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.ads.nativ.NativeExpressMediaListener;
import com.qq.e.comm.util.AdError;
import java.util.List;

public class GdtNativeExpressListener implements NativeExpressAD.NativeExpressADListener {

    /**
     * Receives the rendered view in expressViews; this class only writes to it.
     */
    public final ExpressAdManager viewCache;

    /**
     * The item every callback reports to; its id keys the stored view and the log lines.
     */
    public final AdItem adCallback;

    public GdtNativeExpressListener(ExpressAdManager viewCache, AdItem adCallback) {
        this.viewCache = viewCache;
        this.adCallback = adCallback;
    }

    @Override
    public void onADClicked(NativeExpressADView adView) {
        Log.i("GDTNativeExpressAgent", "Msg onADClicked");
        adCallback.notifyClick();
    }

    /**
     * Overlay opening and closing and leaving the app are only logged.
     */
    @Override
    public void onADCloseOverlay(NativeExpressADView adView) {
        Log.i("GDTNativeExpressAgent", "Msg  onADCloseOverlay");
    }

    @Override
    public void onADClosed(NativeExpressADView adView) {
        Log.i("GDTNativeExpressAgent", "Msg  onADClosed");
        adCallback.notifyClosed();
    }

    @Override
    public void onADExposure(NativeExpressADView adView) {
        Log.i("GDTNativeExpressAgent", "Msg  onADExposure");
        adCallback.notifyShow();
    }

    @Override
    public void onADLeftApplication(NativeExpressADView adView) {
        Log.i("GDTNativeExpressAgent", "Msg  onADLeftApplication");
    }

    @Override
    public void onADLoaded(List<NativeExpressADView> adList) {
        // The status changes before the list is checked, so an empty result still puts the item in
        // LOADDATA before its error is reported.
        StringBuilder builder = StringUtils.newLogBuilder("loadMsg  onADLoaded,id=");
        StringUtils.appendId(adCallback, builder, "GDTNativeExpressAgent");
        adCallback.setStatus(AdItem.AdStatus.LOADDATA);
        if (adList.size() > 0) {
            // Any further views in the list are ignored.
            final NativeExpressADView adView = adList.get(0);
            // Pattern type 2 takes the video path: the video is preloaded and its cache event
            // becomes a ready signal, while the other media events are only logged.
            if (adView.getBoundData().getAdPatternType() == 2) {
                Log.i("GDTNativeExpressAgent", StringUtils.newLogBuilder("loadMsg type is video,id=").append(adCallback.getId()).toString());
                adView.preloadVideo();
                adView.setMediaListener(new NativeExpressMediaListener() {
                    @Override
                    public void onVideoInit(NativeExpressADView adView) {
                        StringBuilder builder = StringUtils.newLogBuilder("loadMsg onVideoInit,id=");
                        StringUtils.appendId(adCallback, builder, "GDTNativeExpressAgent");

                    }

                    @Override
                    public void onVideoLoading(NativeExpressADView adView) {
                        StringBuilder builder = StringUtils.newLogBuilder("loadMsg onVideoLoading,id=");
                        StringUtils.appendId(adCallback, builder, "GDTNativeExpressAgent");

                    }

                    @Override
                    public void onVideoCached(NativeExpressADView adView) {
                        StringBuilder builder = StringUtils.newLogBuilder("loadMsg onVideoCached,id=");
                        StringUtils.appendId(adCallback, builder, "GDTNativeExpressAgent");
                        // For a video view this ready signal does not wait for rendering.
                        adCallback.notifyReady();
                    }

                    @Override
                    public void onVideoReady(NativeExpressADView adView, long duration) {
                        StringBuilder builder = StringUtils.newLogBuilder("loadMsg onVideoReady,id=");
                        StringUtils.appendId(adCallback, builder, "GDTNativeExpressAgent");

                    }

                    @Override
                    public void onVideoStart(NativeExpressADView adView) {
                        StringBuilder builder = StringUtils.newLogBuilder("loadMsg onVideoStart,id=");
                        StringUtils.appendId(adCallback, builder, "GDTNativeExpressAgent");

                    }

                    @Override
                    public void onVideoPause(NativeExpressADView adView) {
                        StringBuilder builder = StringUtils.newLogBuilder("loadMsg onVideoPause,id=");
                        StringUtils.appendId(adCallback, builder, "GDTNativeExpressAgent");
                    }

                    @Override
                    public void onVideoComplete(NativeExpressADView adView) {
                        StringBuilder builder = StringUtils.newLogBuilder("loadMsg onVideoComplete,id=");

                        StringUtils.appendId(adCallback, builder, "GDTNativeExpressAgent");
                    }

                    @Override
                    public void onVideoError(NativeExpressADView adView, AdError error) {
                        Log.i("GDTNativeExpressAgent", StringUtils.newLogBuilder("loadMsg onVideoError,id=")
                                .append(adCallback.getId()).append(",errorMsg=").append(error.getErrorMsg()).append(",errorCode=").append(error.getErrorCode()).toString());

                    }

                    @Override
                    public void onVideoPageOpen(NativeExpressADView adView) {
                        StringBuilder builder = StringUtils.newLogBuilder("loadMsg onVideoPageOpen,id=");
                        StringUtils.appendId(adCallback, builder, "GDTNativeExpressAgent");
                    }

                    @Override
                    public void onVideoPageClose(NativeExpressADView adView) {
                        StringBuilder builder = StringUtils.newLogBuilder("loadMsg onVideoPageClose,id=");
                        StringUtils.appendId(adCallback, builder, "GDTNativeExpressAgent");
                    }
                });
            }
            // Rendering ends in onRenderSuccess or onRenderFail; the delayed check below runs
            // either way.
            adView.render();
             // The Handler binds to the Looper of the thread delivering onADLoaded. After 8000 ms
             // an item whose renderCount is still below 3 is reported failed; for example,
             // renderCount 2 at that moment yields notifyError with an empty code.
             new Handler().postDelayed(new Runnable() {
                 @Override
                 public void run() {
                     if (adCallback.renderCount < 3){
                         adCallback.notifyError("",  "Msg  onRenderFail 2");
                         Log.i("GDTNativeExpressAgent",  "Msg  onRenderFail 2");
                     }
                 }
             },8000);
        } else {
            Log.e("GDTNativeExpressAgent", "loadMsg  onADLoaded,size is 0");
            adCallback.notifyError("", "loadMsg  onADLoaded,size is 0");
        }
    }

    @Override
    public void onNoAD(AdError error) {
        Log.i("GDTNativeExpressAgent", "loadMsg  onNoAD");
        // The SDK's numeric code is passed on as a string together with its message.
        adCallback.notifyError(String.valueOf(error.getErrorCode()), error.getErrorMsg());
    }

    @Override
    public void onADOpenOverlay(NativeExpressADView adView) {
        Log.i("GDTNativeExpressAgent", "Msg  onADOpenOverlay");
    }

    @Override
    public void onRenderFail(NativeExpressADView adView) {
        Log.i("GDTNativeExpressAgent", "Msg  onRenderFail 1");
        // Reported with an empty code, like the timeout and empty-list errors.
        adCallback.notifyError("", "Msg  onRenderFail 1");
    }

    @Override
    public void onRenderSuccess(NativeExpressADView adView) {
        Log.i("GDTNativeExpressAgent", "Msg  onRenderSuccess");
        adCallback.notifyReady();
        // The view enters expressViews only after notifyReady returns.
        viewCache.expressViews.put(adCallback.getId(),adView);
    }
}
