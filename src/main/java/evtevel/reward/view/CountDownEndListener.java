/*
 * When the countdown finishes, sets its text to 0, hides it and shows the end cover over the
 * video.
 */
package evtevel.reward.view;

import android.view.View;

import com.fenvirix.appunion.sdk.newapi.EvtevelCountDownView;

/**
 * 视频倒计时结束监听
 */
public class CountDownEndListener implements EvtevelCountDownView.CountDownListener {

    public final RewardVideoView rewardView;

    public CountDownEndListener(RewardVideoView rewardView) {
        this.rewardView = rewardView;
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onFinish() {
        // Skips the update once CloseClickListener has nulled countDownView; endCover is left set
        // by close, so it is not checked.
        if (rewardView.countDownView != null) {
            rewardView.countDownView.setEndText("0");
            rewardView.countDownView.setVisibility(View.GONE);
            rewardView.endCover.setVisibility(View.VISIBLE);
        }
    }
}
