package app.ui.databinding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.R;

/**
 * Binding of the view_redpack_main layout (the red-pack page's main card). The layout root is the
 * base's rootLayout; the other views are found by their ids.
 */
public class RedpacketAwardBindingImpl extends RedpacketAwardBinding {
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.redpack_money_title_tv, 1);
        VIEW_IDS.put(R.id.award_view, 2);
        VIEW_IDS.put(R.id.cl_redpack_card_bg, 3);
        VIEW_IDS.put(R.id.iv_redpack_main_sunflower_rain, 4);
        VIEW_IDS.put(R.id.ll_redpack_money, 5);
        VIEW_IDS.put(R.id.line_redpack_money, 6);
        VIEW_IDS.put(R.id.lt_redpack_main_sun, 7);
        VIEW_IDS.put(R.id.lt_redpack_main_sunflower_rain_click, 8);
        VIEW_IDS.put(R.id.lt_redpack_main_sunflower_sunny, 9);
        VIEW_IDS.put(R.id.lt_redpack_main_sunflower_sunny_click, 10);
        VIEW_IDS.put(R.id.money_iv, 11);
        VIEW_IDS.put(R.id.rl_redpack_sunflower, 12);
        VIEW_IDS.put(R.id.weather_city, 13);
        VIEW_IDS.put(R.id.weather_high_low, 14);
        VIEW_IDS.put(R.id.weather_icon, 15);
        VIEW_IDS.put(R.id.weather_temperature, 16);
        VIEW_IDS.put(R.id.weather_time, 17);
        VIEW_IDS.put(R.id.weather_tips, 18);
        VIEW_IDS.put(R.id.weather_tq, 19);
        VIEW_IDS.put(R.id.weather_redpack_iv, 20);
    }

    public long dirtyFlags = -1;

    public RedpacketAwardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, null, VIEW_IDS));
    }

    private RedpacketAwardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (com.mc.cpyr.mrhtq.ui.redpack.main.view.AwardBtnView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.view.View) bindings[6]
            , (com.airbnb.lottie.LottieAnimationView) bindings[7]
            , (com.airbnb.lottie.LottieAnimationView) bindings[8]
            , (com.airbnb.lottie.LottieAnimationView) bindings[9]
            , (com.airbnb.lottie.LottieAnimationView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (android.widget.RelativeLayout) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (android.widget.ImageView) bindings[20]
            );
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int variable, @Nullable Object value, int bindingId) {
        return false;
    }
}
