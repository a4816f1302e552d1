package com.app.main.common.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.app.main.R;

/**
 * Binding of the red-pack reward dialog (layout weather_redpack_reward_double): the amount, the
 * double tip, the double and receive buttons, their two animations and the ad container. It binds
 * no variables.
 */
public final class WeatherRedpackRewardDoubleBinding extends ViewDataBinding {
    public final TextView tvMoney;
    public final TextView tvDoubleTip;
    public final View btnDouble;
    public final View btnReceive;
    public final LottieAnimationView lottieRedpacketBtn;
    public final LottieAnimationView lottieRedpacketStar;
    public final FrameLayout flWeatherRedpacketAds;

    private WeatherRedpackRewardDoubleBinding(View root) {
        super(null, root, 0);
        tvMoney = root.findViewById(R.id.tv_money);
        tvDoubleTip = root.findViewById(R.id.tv_double_tip);
        btnDouble = root.findViewById(R.id.btn_double);
        btnReceive = root.findViewById(R.id.btn_receive);
        lottieRedpacketBtn = root.findViewById(R.id.lottie_redpacket_btn);
        lottieRedpacketStar = root.findViewById(R.id.lottie_redpacket_star);
        flWeatherRedpacketAds = root.findViewById(R.id.fl_weather_redpacket_ads);
    }

    public static WeatherRedpackRewardDoubleBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new WeatherRedpackRewardDoubleBinding(inflater.inflate(R.layout.weather_redpack_reward_double, parent, attachToParent));
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
