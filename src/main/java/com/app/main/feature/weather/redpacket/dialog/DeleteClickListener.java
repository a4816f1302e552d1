/*
 * Handles the tap on the double button by playing a rewarded video and crediting the extra amount.
 * The ad result callback shares a flag across its calls. One status credits the difference between
 * the doubled and base amounts and sets the flag. A later status requests the reward through the
 * view model only if the flag is set. In audit mode no ad is shown and the callback is fed REWARD
 * and then CLOSE directly.
 */
package com.app.main.feature.weather.redpacket.dialog;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import app.bank.money.component.MoneyManager;
import com.base.lib.ui.common.helper.RewardViewModel;
import app.core.common.model.ResultCallback;
import app.core.sdk.ad.loader.result.model.AdLoadStatus;
import app.ad.dialog.AdDialogFragment;
import app.ui.toast.ToastUtil;
import app.boot.EventDispatcher;
import com.kits.main.base.mode.AuditMode;

import kotlin.jvm.internal.Ref;

/**
 * 点击视频
 */
public final class DeleteClickListener implements View.OnClickListener {
    public final CityItemClick fragment;

    @Override
    public void onClick(View view) {
        // The flag lives outside the callback so it persists between separate status calls.
        Ref.BooleanRef rewarded = new Ref.BooleanRef();
        rewarded.element = false;
        EventDispatcher.INSTANCE.onEvent("Z_red_popup_video_click");
        FragmentManager parentFragmentManager = this.fragment.getParentFragmentManager();

        ResultCallback<AdLoadStatus> adCallback = new ResultCallback<AdLoadStatus>() {
            @Override
            public void accept(AdLoadStatus adEvent) {
                // The callback acts on ordinals 5, 6 and 7 only. Any other status is ignored.
                int ordinal = adEvent.ordinal();
                if (ordinal != 5) {
                    if (ordinal != 6) {
                        if (ordinal == 7) {
                            ToastUtil.showToast("广告播放失败，请重试");
                        }
                    } else if (rewarded.element) {
                        RewardViewModel viewModel = (RewardViewModel) DeleteClickListener.this.fragment.viewModel.getValue();
                        CacheRegistry onFinished = new CacheRegistry(DeleteClickListener.this);

                        viewModel.requestReward(onFinished);
                    }
                } else {
                    rewarded.element = true;
                    // Credits only the increase: for a base of 0.5 and a multiplier of 3, this
                    // adds 1.0 on top of the 0.5 already credited.
                    MoneyManager.getInstance().addMoney(DeleteClickListener.this.fragment.doubledMoney - DeleteClickListener.this.fragment.baseMoney);
                    DeleteClickListener.this.fragment.setResultCode(-2);
                }
            }
        };

        // The same callback handles both paths, so crediting and the follow-up dialog behave
        // identically in audit mode.
        if (AuditMode.isEnabled()) {
            adCallback.accept(AdLoadStatus.REWARD);
            adCallback.accept(AdLoadStatus.CLOSE);
        } else {
            AdDialogFragment.Companion.newInstance("double_mfzs", adCallback).show(parentFragmentManager, "double_mfzs");
        }
    }

    public DeleteClickListener(CityItemClick fragment2) {
        this.fragment = fragment2;
    }
}
