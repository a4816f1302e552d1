/*
 * Toggles the shared sound flag on each click and applies the new state to both the volume icon
 * and the ad's media view. Because the flag is static, the choice carries over to other
 * RewardVideoView instances.
 */
package evtevel.reward.view;

import android.view.View;

import net.pmandroidctt.dlctsalgebra.bkm.R;

/**
 * 音量开关
 */
public class VolumeToggleListener implements View.OnClickListener {

    public final RewardVideoView rewardView;

    public VolumeToggleListener(RewardVideoView rewardView) {
        this.rewardView = rewardView;
    }

    @Override
    public void onClick(View view) {
        // The flag flips before it is read, so a click while sound is on turns it off and sets the
        // off icon.
        RewardVideoView.voiceOpen = !RewardVideoView.voiceOpen;
        if (RewardVideoView.voiceOpen) {
            rewardView.volumeIcon.setImageResource(R.drawable.evtevel_volume_on);
            rewardView.nativeData.mediaView.setVoiceOpen(true);
        } else {
            rewardView.volumeIcon.setImageResource(R.drawable.evtevel_volume_off);
            rewardView.nativeData.mediaView.setVoiceOpen(false);
        }
    }
}
