/*
 * Shows a reward dialog with an optional earned amount, a count-up of the current total, the
 * withdrawal threshold and a progress widget, all filled in onActivityCreated from the fragment
 * arguments. The button listener, the close listener and the count-up animator's binder each
 * receive the dialog itself. bindingOf gives other code the typed binding, and onStop cancels the
 * progress widget's animator.
 */
package com.mc.cpyr.lib_common.dialog.vest;

import android.animation.ValueAnimator;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.BackgroundColorSpan;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.mc.cpyr.lib_common.widgets.CashProgressLayout;

import kotlin.text.StringsKt;

import app.init.lifecycle.AppComponentHolder;
import app.init.lifecycle.DeviceMetrics;
import app.lib.core.common.databinding.DialogRedPacketBinding;
import app.base.lib.core.dialog.BaseDialogFragment;
import app.dialog.vest.click.RedPacketAdStatusBinder;
import app.dialog.vest.click.RedPacketCancelClickListener;
import app.dialog.vest.click.RedPacketDismissClickListener;
import app.lib.core.common.helper.anim.AmountAnimator;
import app.lib.core.common.helper.anim.CountUpAnimator;
import app.bank.money.component.MoneyManager;
import com.widget.anim.ext.ViewAnimExt;
import toolkit.common.ui.screen.DensityUtils;

/**
 * Reward dialog. It reads "key_red_packet", "key_cur_money" and "key_fill_money" as floats, like
 * MoneyTaskDialog, and keeps the whole yuan of the fill amount.
 */
@Route(path = "/libcommon/cornucopia/fm/red_packet_award/dialog")
public final class RedPacketDialog extends BaseDialogFragment {

    /**
     * All three stay 0 without arguments, and a redPacket of 0 switches the reward text to a plain
     * label.
     */
    public float redPacket;
    public float curMoney;
    public int fillMoney;

    public RedPacketDialog() {
    }

    @Override
    public Drawable getBackground() {
        return new ColorDrawable(Color.TRANSPARENT);
    }

    @Override
    public ViewDataBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        DialogRedPacketBinding binding = DialogRedPacketBinding.inflate(inflater, container, false);
        return binding;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            redPacket = bundle.getFloat("key_red_packet");
            curMoney = bundle.getFloat("key_cur_money");
            fillMoney = (int) bundle.getFloat("key_fill_money");
        }

        // This is an exact float comparison: only an argument of exactly 0, or a missing key,
        // gives the plain label without an amount.
        if (redPacket == 0) {
            ((DialogRedPacketBinding) getBinding()).dialogRedPacketRewardTv.setText("您已获得");
        } else {
            MoneyManager manager = MoneyManager.getInstance();
            String money = MoneyManager.getInstance().formatMoney(redPacket);
            TextView rewardTv = ((DialogRedPacketBinding) getBinding()).dialogRedPacketRewardTv;
            String content = "恭喜获得" + money;
            int color = Color.parseColor("#FCB562");
            SpannableString span = new SpannableString(content);
            if (color != 0) {
                // Enlarge and highlight the amount inside the reward text
                int start = StringsKt.indexOf(content, money, 0, false);
                // When the amount is found, its span gets a 15 dip size and a background color,
                // rather than the foreground color that MoneyTaskDialog applies.
                if (start >= 0) {
                    span.setSpan(new AbsoluteSizeSpan(15, true), start, start + money.length(), 33);
                    span.setSpan(new BackgroundColorSpan(color), start, start + money.length(), 33);
                }
            }
            rewardTv.setText(span);
        }

        // The count-up animator is bound to the view lifecycle owner, unlike the breathe call
        // below, which gets the fragment itself.
        LifecycleOwner owner = getViewLifecycleOwner();
        AmountAnimator animator = new CountUpAnimator(owner, new RedPacketAdStatusBinder(this));
        AppCompatTextView totalTv = ((DialogRedPacketBinding) getBinding()).dialogRedPacketTotalTv;
        animator.animate(totalTv, 1000L, 66.01f, curMoney);
        // Uses the truncated int threshold, so 9.9 shows as "满9元可全额提现" and the progress maximum is
        // 9.
        String tip = "满" + fillMoney + "元可全额提现";
        ((DialogRedPacketBinding) getBinding()).dialogRedPacketTipTv.setText(tip);
        String des = "继续赚钱";
        ((DialogRedPacketBinding) getBinding()).dialogRedPacketBtn.setText(des);
        ((DialogRedPacketBinding) getBinding()).dialogRedPacketBtn.setOnClickListener(new RedPacketDismissClickListener(this));
        ((DialogRedPacketBinding) getBinding()).dialogRedPacketClose.setOnClickListener(new RedPacketCancelClickListener(this));

        // Passing this ties the breathing animation to the fragment's own lifecycle, which can
        // outlast the view; MoneyTaskDialog passes the view lifecycle owner instead.
        ViewAnimExt.breathe(((DialogRedPacketBinding) getBinding()).dialogRedPacketBtn, this);
        ((DialogRedPacketBinding) getBinding()).dialogRedPacketProgress.setMMoney(curMoney);
        ((DialogRedPacketBinding) getBinding()).dialogRedPacketProgress.setMMax(fillMoney);
    }

    /**
     * Exposes the typed binding with the same cast the class uses internally.
     */
    public static final DialogRedPacketBinding bindingOf(RedPacketDialog dialog) {
        return (DialogRedPacketBinding) dialog.getBinding();
    }

    @Override
    public int getDialogWidth() {
        // Same width rule as MoneyTaskDialog: the screen width minus 74 dp converted to pixels
        // with the application context.
        return DeviceMetrics.INSTANCE.getScreenWidth() - DensityUtils.INSTANCE.dp2px(AppComponentHolder.getApplication(), 74);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Only the progress widget's animator is cancelled and cleared here; the count-up and
        // breathing animations are not touched.
        CashProgressLayout progress = ((DialogRedPacketBinding) getBinding()).dialogRedPacketProgress;
        ValueAnimator progressAnimator = progress.animator;
        if (progressAnimator != null) {
            progressAnimator.cancel();
        }
        progress.animator = null;
    }

    @Override
    public void onAttachCallback() {

    }
}
