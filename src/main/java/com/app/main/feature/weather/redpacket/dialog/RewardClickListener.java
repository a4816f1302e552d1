package com.app.main.feature.weather.redpacket.dialog;

import android.view.View;

/**
 * The reward dialog's receive button: the base amount is already credited, so it closes the
 * dialog with the positive result.
 */
public final class RewardClickListener implements View.OnClickListener {
    public final CityItemClick fragment;

    public RewardClickListener(CityItemClick fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.setResultCode(-1);
        fragment.dismissAllowingStateLoss();
    }
}
