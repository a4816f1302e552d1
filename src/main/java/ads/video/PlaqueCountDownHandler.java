/*
 * When the countdown of a NativeAdEntry ends, it hides the countdown, shows replayButton and makes
 * that button close the ad. Closing reports the status change and the close, releases the ad data,
 * stops the player and clears most entry fields. onStart does nothing. The listener must be a
 * VideoAdEvents, since the click handler casts it.
 */
package ads.video;

import android.util.Log;
import android.view.View;

import com.fenvirix.appunion.sdk.newapi.EvtevelCountDownView;

import ad.agent.VideoAdEvents;
import evtevel.ads.sdk.core.nativead.AdEventCallbacks;

/**
 * 创建倒计时接口，主要用于倒计时完成后关闭
 */
public class PlaqueCountDownHandler implements EvtevelCountDownView.CountDownListener {

    public final NativeAdEntry adEntry;
    public final NativeAdEntry.VideoEventListener listener;

    public PlaqueCountDownHandler(NativeAdEntry adEntry, NativeAdEntry.VideoEventListener listener) {
        this.adEntry = adEntry;
        this.listener = listener;
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onFinish() {
        //倒计时结束，显示关闭按钮
        if (adEntry.countDownView != null) {
            adEntry.countDownView.setVisibility(View.GONE);
            // replayButton acts as the close button here; it is shown and wired only when
            // countDownView is still non-null.
            adEntry.replayButton.setVisibility(View.VISIBLE);
            adEntry.replayButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //关闭广告并释放资源
                    AdEventCallbacks.closeAd(adEntry.context);
                    VideoAdEvents events = (VideoAdEvents) listener;
                    Log.i("EvtevelNewAgent", "PlaqueVideo onAdClose");
                    // The status change is reported before onClosed.
                    events.adParam.notifyStatusChanged();
                    events.adParam.onClosed();
                    adEntry.logTag = null;
                    if (adEntry.nativeData != null) {
                        // The data is released and the player stopped before the fields are
                        // nulled. Once countDownView is null, a later onFinish on this entry does
                        // nothing.
                        adEntry.nativeData.release();
                    }
                    if (adEntry.videoPlayer != null) {
                        adEntry.videoPlayer.stop();
                    }
                    adEntry.nativeData = null;
                    adEntry.overlayLayout = null;
                    adEntry.videoContainer = null;
                    adEntry.adEventListener = null;
                    adEntry.endCover = null;
                    adEntry.descText = null;
                    adEntry.actionText = null;

                    adEntry.titleView = null;
                    adEntry.coverImage = null;
                    adEntry.videoPlayer = null;
                    adEntry.countDownView = null;
                }
            });
        }
    }
}
