package app.weather.module.redpack.ui.main.presenter;

import android.view.View;

import com.app.main.feature.weather.redpacket.dialog.AdLoadError;
import com.mc.cpyr.mrhtq.ui.redpack.main.RedPackFragment;

/**
 * The toolbar's rule text opens the activity's rules dialog.
 */
public final class SubtitleClickListener implements View.OnClickListener {
    public final RedPackFragment fragment;

    public SubtitleClickListener(RedPackFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        new AdLoadError().show(this.fragment.getChildFragmentManager(), "rules");
    }
}
