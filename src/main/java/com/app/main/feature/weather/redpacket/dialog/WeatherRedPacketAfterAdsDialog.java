package com.app.main.feature.weather.redpacket.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import app.bank.money.component.MoneyManager;
import app.base.lib.core.dialog.BaseDialogFragment;
import app.ui.R;
import app.ui.databinding3.WeatherRedpacketAfterAdsBinding;

/**
 * Shown after the reward video doubled a red packet: the doubled amount (argument "show_money")
 * and the balance's progress toward cash-out. Its button closes it.
 */
public final class WeatherRedPacketAfterAdsDialog extends BaseDialogFragment {

    @Override
    public ViewDataBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return WeatherRedpacketAfterAdsBinding.inflate(inflater, container, false);
    }

    @Override
    public void initData() {
        WeatherRedpacketAfterAdsBinding binding = (WeatherRedpacketAfterAdsBinding) getBinding();
        Bundle arguments = getArguments();
        float money = arguments != null ? arguments.getFloat("show_money") : 0f;
        binding.titleText.setText(R.string.redpack_after_ads_title);
        binding.amountText.setText(MoneyManager.getInstance().formatMoney(money));
        binding.progressBar.setCurrentNum(MoneyManager.getInstance().getMoney());
        binding.actionText.setOnClickListener(v -> dismissAllowingStateLoss());
    }
}
