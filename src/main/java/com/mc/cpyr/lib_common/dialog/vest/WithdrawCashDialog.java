/*
 * Shows a withdrawal dialog, reachable by its route path, that compares an amount already earned
 * with a target amount taken from the fragment arguments. onActivityCreated reads both amounts and
 * then fills the binding's views in turn: a target sentence with the whole-number target enlarged
 * and coloured, an uninstall tip that names the app from its label resource, a button whose text
 * depends on whether the target is met, the click listeners, and the progress view. The static
 * getBinding casts the base class's binding to this layout's type, so it works only after
 * createBinding has run.
 */
package com.mc.cpyr.lib_common.dialog.vest;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import com.alibaba.android.arouter.facade.annotation.Route;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import app.util.text.TextHelper;
import app.lib.common.shared.databinding.DialogWithdrawCashBinding;
import app.base.lib.core.dialog.BaseDialogFragment;
import app.dialog.vest.click.WithdrawCashCloseClickListener;
import app.dialog.vest.click.WithdrawCashTakeClickListener;
import com.widget.anim.ext.ViewAnimExt;
import app.boot.EventDispatcher;
import app.init.lifecycle.AppComponentHolder;
import app.init.lifecycle.DeviceMetrics;

@Route(path = "/cornucopia/fmt/withdraw")
public final class WithdrawCashDialog extends BaseDialogFragment {

    /**
     * Amount already earned, read from "key_cur_money" and passed to the progress view; it stays 0
     * when no arguments are set.
     */
    public float curMoney = 0.0f;

    /**
     * Amount needed for full withdrawal, read from "key_fill_money"; it is shown and used as the
     * progress maximum only after truncation to int.
     */
    public float fillMoney = 0.0f;
    @Override
    public ViewDataBinding createBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // The layout is inflated without attaching it to the container, and the returned binding
        // is what getBinding later casts back.
        DialogWithdrawCashBinding inflate = DialogWithdrawCashBinding.inflate(layoutInflater,viewGroup,false);
        Intrinsics.checkNotNullExpressionValue(inflate, "LibcommonDialogWithdrawC…flater, container, false)");
        return inflate;
    }

    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        EventDispatcher.Companion.track("cashout_pop_show");
        // Without arguments both amounts stay 0, so curMoney >= fillMoney holds and the button
        // gets the withdraw label.
        Bundle arguments = getArguments();

        if (arguments != null) {
            curMoney = arguments.getFloat("key_cur_money");
            fillMoney = arguments.getFloat("key_fill_money");
        }

        // The target is truncated, not rounded: 30.9 becomes "30", and that text is what gets
        // highlighted in the sentence.
        String str = String.valueOf((int) fillMoney);
        String targetStr = "累计满" + str + "元全额提现";

        TextView textView = getBinding(this).dialogWithdrawCashContentTv;
        Intrinsics.checkNotNullExpressionValue(textView, "binding.dialogWithdrawCashContentTv");

        int targetColor = Color.parseColor("#F12236");
        Intrinsics.checkNotNullParameter(targetStr, "content");
        SpannableString spannableString = new SpannableString(targetStr);
        if (str != null) {
            if (targetColor != 0) {
                // indexOf finds the first occurrence of the number; with a target of 30 the prefix
                // before it is three characters, so the styled range runs from index 3 to 5.
                int index = StringsKt.indexOf(targetStr, str, 0, false);
                if (index >= 0) {
                    // The size 63 is in dip because the second argument is true, and flag 33 is
                    // SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either edge does not take on
                    // the style.
                    spannableString.setSpan(new AbsoluteSizeSpan(63, true), index, str.length() + index, 33);
                    TextHelper.applyColorSpan(targetColor, spannableString, index, str.length() + index, 33);
                    str.length();
                }
            }
        }
        textView.setText(spannableString);

        String str2 = "";
        try {
            // The app's display name comes from its label resource; any failure, such as a label
            // with no resource id, is caught and leaves the name empty, so the tip still shows
            // without it.
            PackageManager packageManager = AppComponentHolder.Companion.getApplication().getPackageManager();
            Intrinsics.checkNotNullExpressionValue(packageManager, "AppMod.app.packageManager");
            PackageInfo packageInfo = packageManager.getPackageInfo(AppComponentHolder.Companion.getApplication().getPackageName(), 0);
            Intrinsics.checkNotNullExpressionValue(packageInfo, "packageManager.getPackag…ppMod.app.packageName, 0)");
            int i = packageInfo.applicationInfo.labelRes;
            Resources resources = AppComponentHolder.Companion.getApplication().getResources();
            str2 = resources.getString(i);
            Intrinsics.checkNotNullExpressionValue(str2, "AppMod.app.resources.getString(labelRes)");
        } catch (Exception e) {
            e.printStackTrace();
            str2 = "";
        }

        String tipsStr = "卸载" + str2 + "APP将失去活动资格";
        TextView textView2 = getBinding(this).dialogWithdrawCashTipTv;
        Intrinsics.checkNotNullExpressionValue(textView2, "binding.dialogWithdrawCashTipTv");
        textView2.setText(tipsStr);


        // Reaching the target exactly counts as met: 30 of 30 gets the withdraw label, while 29.5
        // of 30 gets the keep-earning label.
        if (curMoney >= fillMoney) {
            AppCompatButton appCompatButton = getBinding(this).dialogWithdrawCashBtn;
            Intrinsics.checkNotNullExpressionValue(appCompatButton, "binding.dialogWithdrawCashBtn");
            appCompatButton.setText("提现");
        } else {
            AppCompatButton appCompatButton2 = getBinding(this).dialogWithdrawCashBtn;
            Intrinsics.checkNotNullExpressionValue(appCompatButton2, "binding.dialogWithdrawCashBtn");
            appCompatButton2.setText("继续赚现金");
        }

        AppCompatButton appCompatButton = getBinding(this).dialogWithdrawCashBtn;
        Intrinsics.checkNotNullExpressionValue(appCompatButton, "binding.dialogWithdrawCashBtn");
        ViewAnimExt.breathe(appCompatButton, this);

        // 点击提现
        (getBinding(this).dialogWithdrawCashBtn).setOnClickListener(new WithdrawCashTakeClickListener(this));

        (getBinding(this).dialogWithdrawCashClose).setOnClickListener(new WithdrawCashCloseClickListener(this));

        (getBinding(this).dialogWithdrawCashProgress).setMMoney(curMoney);

        (getBinding(this).dialogWithdrawCashProgress).setMMax((int) fillMoney);

    }

    @Override
    public int getDialogWidth() {
        // The screen width less 74dp, like the other vest dialogs.
        return DeviceMetrics.INSTANCE.getScreenWidth() - (int) (74 * AppComponentHolder.Companion.getApplication().getResources().getDisplayMetrics().density);
    }

    /**
     * Static accessor used throughout onActivityCreated; the cast succeeds only because
     * createBinding returns a DialogWithdrawCashBinding.
     */
    public static final DialogWithdrawCashBinding getBinding(WithdrawCashDialog withdrawCashDialog) {
        return (DialogWithdrawCashBinding) withdrawCashDialog.getBinding();
    }

    @Override
    public Drawable getBackground() {
        // Colour 0 is fully transparent, so only the layout's own background shows around the
        // content.
        return new ColorDrawable(0);
    }

    /**
     * Left empty: dismissing this dialog triggers no extra work here.
     */
    @Override
    public void onDismissed() {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

}
