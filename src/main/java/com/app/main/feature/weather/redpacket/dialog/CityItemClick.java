/*
 * Reward dialog that credits a red-packet amount and offers to multiply it by watching a video.
 * When the activity is created it reads the step and the base amount from MoneyManager, derives
 * the doubled amount, and logs the figures. It then credits the base amount on first creation
 * only. It wires the receive button to RewardClickListener and the double button to
 * DeleteClickListener, which reads baseMoney, doubledMoney and viewModel from this fragment. It
 * also starts two looping Lottie animations and shows an ad in the ads frame.
 */
package com.app.main.feature.weather.redpacket.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import com.app.main.common.ui.databinding.WeatherRedpackRewardDoubleBinding;
import app.bank.money.component.MoneyManager;
import com.base.lib.ui.common.helper.RewardViewModel;
import app.base.lib.core.dialog.BaseDialogFragment;
import app.common.util.text.StringUtils;
import app.core.sdk.ad.loader.AdManager;
import app.core.sdk.ad.loader.container.AdContainer;
import app.logging.VLog;
import com.logging.core.level.config.check.LogConfig;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

import kotlin.LazyKt;

/**
 * 领取奖励
 */
public final class CityItemClick extends BaseDialogFragment {
    /**
     * The current MoneyManager step, used both as the multiplier and in the "看视频奖励翻N倍" tip.
     */
    public int multiplier;
    /**
     * Created on first getValue(), which DeleteClickListener calls only when the doubled reward is
     * claimed.
     */
    public final Lazy viewModel = LazyKt.lazy(new Function0<RewardViewModel>() {
        @Override
        public RewardViewModel invoke() {
            return new RewardViewModel(CityItemClick.this);
        }
    });
    public float baseMoney;
    /**
     * The full multiplied amount, not the extra part. Callers subtract baseMoney to get what
     * remains to credit.
     */
    public float doubledMoney;

    @Override
    public ViewDataBinding createBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        WeatherRedpackRewardDoubleBinding rewardBinding = WeatherRedpackRewardDoubleBinding.inflate(layoutInflater, viewGroup, false);
        return rewardBinding;
    }

    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        this.multiplier = MoneyManager.getInstance().getCurrentStep();
        this.baseMoney = MoneyManager.getInstance().calculateDrawMoney(false);
        // With a step of 3 and a base of 0.5, doubledMoney is 1.5 and the double button later
        // credits 1.0.
        this.doubledMoney = ((float) this.multiplier) * this.baseMoney;
        // Each log block builds its message only when level 1 is enabled, so the string work is
        // skipped otherwise.
        if (LogConfig.isLoggable(1)) {
            StringBuilder sb = new StringBuilder("用户当前的钱");
            sb.append(MoneyManager.getInstance().getMoney());
            String message = sb.toString();
            VLog.scoped("CityItemClick").debug(message != null ? message.toString() : null);
        }
        if (LogConfig.isLoggable(1)) {
            StringBuilder sb2 = new StringBuilder("当前奖励的钱");
            sb2.append(this.baseMoney);
            String message2 = sb2.toString();
            VLog.scoped("CityItemClick").debug(message2 != null ? message2.toString() : null);
        }
        if (LogConfig.isLoggable(1)) {
            StringBuilder sb3 = new StringBuilder("当前翻倍的钱");
            sb3.append(this.doubledMoney);
            String message3 = sb3.toString();
            VLog.scoped("CityItemClick").debug(message3 != null ? message3.toString() : null);
        }
        if (LogConfig.isLoggable(1)) {
            StringBuilder sb4 = new StringBuilder("实际翻倍获取的钱");
            sb4.append(this.doubledMoney - this.baseMoney);
            String message4 = sb4.toString();
            VLog.scoped("CityItemClick").debug(message4 != null ? message4.toString() : null);
        }
        if (LogConfig.isLoggable(1)) {
            StringBuilder sb5 = new StringBuilder("用户最后这次能获取到最多的钱");
            // Read before the base credit further down, so this sums the pre-credit balance and
            // the full multiplied amount.
            sb5.append(MoneyManager.getInstance().getMoney() + this.doubledMoney);
            String message5 = sb5.toString();
            VLog.scoped("CityItemClick").debug(message5 != null ? message5.toString() : null);
        }
        ((WeatherRedpackRewardDoubleBinding) getBinding()).tvMoney.setText(StringUtils.formatNumber(this.baseMoney, 3));
        ((WeatherRedpackRewardDoubleBinding) getBinding()).tvDoubleTip.setText(new StringBuilder("看视频奖励翻").append(this.multiplier).append('倍').toString());
        ((WeatherRedpackRewardDoubleBinding) getBinding()).btnReceive.setOnClickListener(new RewardClickListener(this));
        // The base amount is credited once, when the dialog is first set up, before any button is
        // tapped. The double button then adds only the difference.
        if (bundle == null) {
            // A non-null bundle means the fragment was recreated from saved state, and skipping it
            // here keeps the base amount from being credited a second time.
            MoneyManager.getInstance().addMoney(this.baseMoney);
        }
        ((WeatherRedpackRewardDoubleBinding) getBinding()).btnDouble.setOnClickListener(new DeleteClickListener(this));
        LottieAnimationView lottieAnimationView = ((WeatherRedpackRewardDoubleBinding) getBinding()).lottieRedpacketBtn;
        lottieAnimationView.setImageAssetsFolder("redpack/btn/images/");
        ((WeatherRedpackRewardDoubleBinding) getBinding()).lottieRedpacketBtn.setAnimation("redpack/btn/btn.json");
        LottieAnimationView lottieAnimationView2 = ((WeatherRedpackRewardDoubleBinding) getBinding()).lottieRedpacketBtn;
        // A repeat count of -1 makes Lottie loop the animation without end.
        lottieAnimationView2.setRepeatCount(-1);
        LottieAnimationView lottieAnimationView3 = ((WeatherRedpackRewardDoubleBinding) getBinding()).lottieRedpacketStar;
        lottieAnimationView3.setImageAssetsFolder("redpack/star/images/");
        ((WeatherRedpackRewardDoubleBinding) getBinding()).lottieRedpacketStar.setAnimation("redpack/star/star.json");
        LottieAnimationView lottieAnimationView4 = ((WeatherRedpackRewardDoubleBinding) getBinding()).lottieRedpacketStar;
        lottieAnimationView4.setRepeatCount(-1);
        ((WeatherRedpackRewardDoubleBinding) getBinding()).lottieRedpacketBtn.playAnimation();
        ((WeatherRedpackRewardDoubleBinding) getBinding()).lottieRedpacketStar.playAnimation();
        AdManager adManager = AdManager.Companion.getInstance();
        FrameLayout frameLayout = ((WeatherRedpackRewardDoubleBinding) getBinding()).flWeatherRedpacketAds;
        // The ad result goes to the shared RewardReadyConsumer, which ignores it.
        adManager.show("load_msg", new AdContainer(frameLayout), this, null, RewardReadyConsumer.INSTANCE);
    }
}
