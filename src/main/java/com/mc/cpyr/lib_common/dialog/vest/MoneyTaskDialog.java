/*
 * Shows a dialog with the user's current cash amount and the amount still needed to reach a
 * withdrawal threshold, both read as floats from the fragment arguments. onActivityCreated fills
 * the highlighted texts, the button label and the progress widget, and it hands the dialog itself
 * to the button and close listeners. The static handleTaskState reacts to an ad load state in one
 * of three ways: it tracks and shows an ad, it reports a result and dismisses, or it shows an
 * error toast. onStop cancels the progress widget's animator.
 */
package com.mc.cpyr.lib_common.dialog.vest;

import android.animation.ValueAnimator;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.mc.cpyr.lib_common.widgets.CashProgressLayout;

import java.util.Locale;

import kotlin.text.StringsKt;

import app.core.sdk.ad.loader.result.model.AdLoadStatus;
import com.kits.main.base.mode.AuditMode;
import app.boot.EventDispatcher;
import app.init.lifecycle.AppComponentHolder;
import app.init.lifecycle.DeviceMetrics;
import app.lib.core.common.R;
import app.lib.core.common.databinding.DialogMoneyTaskBinding;
import app.base.lib.core.dialog.BaseDialogFragment;
import app.dialog.vest.click.AdShowTrackerLambda;
import app.dialog.vest.click.MoneyTaskCloseClickListener;
import app.dialog.vest.click.MoneyTaskDoubleClickListener;
import app.lib.core.common.helper.AdShowController;
import app.lib.core.common.helper.TipToast;
import app.util.text.TextHelper;
import com.widget.anim.ext.ViewAnimExt;
import toolkit.common.ui.screen.DensityUtils;

@Route(path = "/libcommon/cornucopia/fm/video/dialog")
public final class MoneyTaskDialog extends BaseDialogFragment {

    public MoneyTaskDialog() {
    }

    /**
     * Both amounts stay 0 when there are no arguments or a key is missing, since Bundle.getFloat
     * defaults to 0.
     */
    public float fillMoney;
    public float curMoney;
    
    @Override
    public Drawable getBackground() {
        return new ColorDrawable(Color.TRANSPARENT);
    }

    @Override
    public ViewDataBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        DialogMoneyTaskBinding binding = DialogMoneyTaskBinding.inflate(inflater, container, false);
        return  binding;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            curMoney = bundle.getFloat("key_cur_money");
            fillMoney = bundle.getFloat("key_fill_money");
        }

        EventDispatcher.instance.track("videoad_pop_show");

        // Current amount, enlarged and colored inside the content text
        String curMoneyText = String.format(Locale.getDefault(), "%1.3f", curMoney);
        TextView contentTv = ((DialogMoneyTaskBinding) getBinding()).dialogMoneyTaskContentTv;
        String content = curMoneyText + "元";
        int contentColor = Color.parseColor("#F12236");
        SpannableString contentSpan = new SpannableString(content);
        // Color.parseColor on a six-digit hex string gives an opaque color, so this check always
        // passes.
        if (contentColor != 0) {
            int start = StringsKt.indexOf(content, curMoneyText, 0, false);
            if (start >= 0) {
                // The amount starts at index 0 of content, so with curMoney 1.5 the spans cover
                // "1.500" at 63 dip; flag 33 is Spanned.SPAN_EXCLUSIVE_INCLUSIVE.
                contentSpan.setSpan(new AbsoluteSizeSpan(63, true), start, start + curMoneyText.length(), 33);
                TextHelper.applyColorSpan(contentColor, contentSpan, start, start + curMoneyText.length(), 33);
            }
        }
        contentTv.setText(contentSpan);

        // The remaining amount is clamped at 0: fill 10 and cur 3.5 give 6.5, while cur 12 gives 0
        // and the tip shows "0.000".
        float taskMoney = fillMoney >= curMoney ? fillMoney - curMoney : 0;
        String money = String.format(Locale.getDefault(), "%1.3f", taskMoney);
        // The cast truncates toward zero, so a threshold of 9.9 shows as "9" here and as the
        // progress maximum.
        String max = String.valueOf((int) fillMoney);
        String tip = "再得" + money + "元可提现" + max + "元";
        TextView tipTv = ((DialogMoneyTaskBinding) getBinding()).dialogMoneyTaskTipTv;
        String[] keys = {money, max};
        int tipColor = Color.parseColor("#F7B500");
        SpannableString tipSpan = new SpannableString(tip);
        if (tipColor != 0) {
            // Color each key where it first appears after the previous key; stop at the first missing one
            int from = 0;
            for (String key : keys) {
                if (key != null) {
                    // Searching from the end of the previous match matters when max occurs inside
                    // money. Fill 10 and cur 0 give "再得10.000元可提现10元". From 0, "10" would match
                    // inside "10.000" at index 2; from 8 it matches at index 12.
                    int start = StringsKt.indexOf(tip, key, from, false);
                    if (start < 0) {
                        break;
                    }
                    TextHelper.applyColorSpan(tipColor, tipSpan, start, start + key.length(), 33);
                    from = start + key.length();
                }
            }
        }
        tipTv.setText(tipSpan);

        Button btn = ((DialogMoneyTaskBinding) getBinding()).dialogMoneyTaskBtn;
        // In audit mode the label drops the watch-video wording and keeps only the reward cap.
        String des = !AuditMode.isEnabled() ? "看视频,最高领5元" : "最高领5元";
        btn.setText(des);
        ((DialogMoneyTaskBinding) getBinding()).dialogMoneyTaskBtn.setOnClickListener(new MoneyTaskDoubleClickListener(this));
        ((DialogMoneyTaskBinding) getBinding()).dialogMoneyTaskClose.setOnClickListener(new MoneyTaskCloseClickListener(this));

        // The breathing animation is tied to the view lifecycle owner, whose lifecycle ends with
        // the view rather than the fragment.
        ViewAnimExt.breathe(((DialogMoneyTaskBinding) getBinding()).dialogMoneyTaskBtn, getViewLifecycleOwner());
        ((DialogMoneyTaskBinding) getBinding()).dialogMoneyTaskProgress.setMMoney(curMoney);
        ((DialogMoneyTaskBinding) getBinding()).dialogMoneyTaskProgress.setMMax(((int) fillMoney));
    }

    /**
     * Dispatches on AdLoadStatus.ordinal(), so reordering that enum's constants changes which branch
     * runs. Any other state is ignored.
     */
    public static final void handleTaskState(MoneyTaskDialog dialog, AdLoadStatus state){
        // A null state throws NullPointerException here before any branch runs.
        switch (state.ordinal()) {
            case 3: {
                EventDispatcher.instance.track("videoad_show_all");
                // Show the video ad
                AdShowController adShowController = AdShowController.INSTANCE;
                AdShowController.show(AdShowTrackerLambda.INSTANCE);
                break;
            }
            case 6: {
                // Reports result -2 through the base dialog, then uses dismissAllowingStateLoss,
                // so dismissing does not throw if the host state is already saved.
                dialog.notifyResult(-2);
                dialog.dismissAllowingStateLoss();
                break;
            }
            case 7: {
                TipToast toast = TipToast.INSTANCE;
                String message = dialog.getString(R.string.get_award_err);
                // Shows the get_award_err text and passes the close button view; the dialog stays
                // open.
                TipToast.show(toast, message, ((DialogMoneyTaskBinding) dialog.getBinding()).dialogMoneyTaskClose, false, 4);
                break;
            }
        }
    }

    @Override
    public int getDialogWidth() {
        // The width is the screen width minus 74 dp in pixels; at density 3 that is 1080 minus
        // 222, giving 858 px.
        return DeviceMetrics.INSTANCE.getScreenWidth() - DensityUtils.INSTANCE.dp2px(AppComponentHolder.getApplication(), 74);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Cancelling and nulling the progress widget's animator stops it from running once the
        // dialog is no longer visible.
        CashProgressLayout progress = ((DialogMoneyTaskBinding) getBinding()).dialogMoneyTaskProgress;
        ValueAnimator animator = progress.animator;
        if (animator != null) {
            animator.cancel();
        }
        progress.animator = null;
    }

    @Override
    public void onAttachCallback() {

    }
}
