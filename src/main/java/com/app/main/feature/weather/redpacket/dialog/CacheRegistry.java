/*
 * After a doubled reward, closes the reward dialog and opens WeatherRedPacketAfterAdsDialog in its
 * place. The new dialog gets the doubled amount under the "show_money" argument.
 */
package com.app.main.feature.weather.redpacket.dialog;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

public final class CacheRegistry implements Runnable {
    public final DeleteClickListener listener;

    public CacheRegistry(DeleteClickListener deleteClickListener) {
        this.listener = deleteClickListener;
    }

    @Override
    public final void run() {
        // Runs as the callback passed to requestReward, after the doubled reward has been
        // credited.
        this.listener.fragment.dismissAllowingStateLoss();
        Bundle bundle = new Bundle();
        bundle.putFloat("show_money", this.listener.fragment.doubledMoney);
        WeatherRedPacketAfterAdsDialog appFragment = new WeatherRedPacketAfterAdsDialog();
        appFragment.setArguments(bundle);
        // Uses the closed dialog's parent manager, so the new dialog opens in the same host.
        FragmentManager parentFragmentManager = this.listener.fragment.getParentFragmentManager();
        appFragment.show(parentFragmentManager, "WeatherRedPacketAfterAdsDialog");
    }
}
