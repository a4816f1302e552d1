package app.weather.module.redpack.ui.main.presenter;

import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;

import com.kits.main.base.mode.AuditMode;

import app.ad.dialog.AdDialogFragment;
import app.bank.money.component.MoneyManager;
import app.core.sdk.ad.loader.result.model.AdLoadStatus;
import app.redpack.state.RedPackStore;
import com.app.main.feature.weather.redpacket.dialog.CityItemClick;
import app.weather.data2.WeatherData;
import app.weather.model.RedPackMainData;

/**
 * Presenter of the red-pack page's main card. A tap on the red packet or its button opens one of
 * the day's red packets while any are left and the balance is under its limit: in fine weather at
 * once, otherwise after a reward video that "calls the sun". Opening uses up one of the day's
 * packets, saves the record and shows the reward dialog.
 */
public final class RedPackMainPresenter {
    public RedPackUi view;
    public RedPackStore viewModel;
    public FragmentManager fragmentManager;
    public LifecycleOwner lifecycleOwner;

    public final View.OnClickListener moneyButtonListener = v -> onAwardClick();
    public final View.OnClickListener buttonClickListener = v -> onAwardClick();

    public final void onAwardClick() {
        RedPackStore store = this.viewModel;
        if (store == null || this.fragmentManager == null) {
            return;
        }
        RedPackMainData record = store.getRecordKv().getValue();
        if (record == null || !record.isAvailable() || !MoneyManager.getInstance().canDraw()) {
            return;
        }
        WeatherData weather = store.getListKv().getValue();
        if (weather != null && !weather.isFineWeather()) {
            if (AuditMode.isEnabled()) {
                onSunVideoStatus(AdLoadStatus.REWARD);
                return;
            }
            AdDialogFragment.Companion.newInstance("extra_mfzs", true, this::onSunVideoStatus)
                    .show(this.fragmentManager, "extra_mfzs");
            return;
        }
        openRedPack();
    }

    private void onSunVideoStatus(AdLoadStatus status) {
        if (status == AdLoadStatus.REWARD) {
            openRedPack();
        }
    }

    public final void openRedPack() {
        RedPackStore store = this.viewModel;
        RedPackMainData record = store.getRecordKv().getValue();
        if (record == null || !record.isAvailable()) {
            return;
        }
        record.count--;
        RedPackStore.saveRecord(record);
        RedPackStore.updateRecord(store, record);
        new CityItemClick().show(this.fragmentManager, "WeatherRedPacketDoubleDialog");
    }
}
