package ads.video;

import android.view.View;

import net.pmandroidctt.dlctsalgebra.bkm.R;

public class VolumeToggleListener implements View.OnClickListener {
    public final NativeAdEntry nativeAd;

    public VolumeToggleListener(NativeAdEntry nativeAdEntry) {
        this.nativeAd = nativeAdEntry;
    }

    // Flips the shared sound state, then updates the icon and the player
    @Override
    public void onClick(View view) {
        // voiceOpen is static, so one tap changes the sound state for every NativeAdEntry.
        // adData.mediaView must be non-null here.
        NativeAdEntry.voiceOpen = !NativeAdEntry.voiceOpen;
        if (NativeAdEntry.voiceOpen) {
            nativeAd.volumeIcon.setImageResource(R.drawable.evtevel_volume_on);
            nativeAd.nativeData.mediaView.setVoiceOpen(true);
        } else {
            nativeAd.volumeIcon.setImageResource(R.drawable.evtevel_volume_off);
            nativeAd.nativeData.mediaView.setVoiceOpen(false);
        }
    }
}
