/*
 * Shows the rules dialog for the sunflower cash activity. onCreateBinding inflates the layout and
 * keeps it in the binding field, and onActivityCreated then reads that field, so it relies on the
 * binding having been created first. On creation it reports a "rules_show" event, fills the title
 * and body with text built around the app name resource, and makes the close button dismiss the
 * dialog. The dialog spans the full screen width on a fully transparent background.
 */
package com.app.main.feature.weather.redpacket.dialog;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.app.main.R;
import com.app.main.common.ui.databinding.FragmentRuleDialogBinding;
import app.init.lifecycle.DeviceMetrics;
import com.base.lib.ui.dialog.RuleDialogBase;
import app.boot.EventDispatcher;

/**
 * 规则弹窗
 */
public final class AdLoadError extends RuleDialogBase {
    /**
     * Stays null until onCreateBinding runs; onActivityCreated dereferences it without a check.
     */
    public FragmentRuleDialogBinding binding;

    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        EventDispatcher.INSTANCE.onEvent("rules_show");
        // The app name is read from resources at runtime, so the third rule and the title both
        // follow the app's configured name.
        String ruleContent = "1.用户在活动中可以通过完成任务获得向日葵现金和微信零钱，已获得的向日葵现金可以在活动页面进行查看。\n"
                + "\n"
                + "2.账户金额累计达到页面显示的门槛后即可全额提现，快去完成任务赚现金吧~\n"
                + "\n"
                + "3.活动中途若卸载" + getString(R.string.app_name) + "APP将会失去继续参与向日葵活动资格，请注意不要卸载。";
        FragmentRuleDialogBinding ruleBinding = this.binding;
        TextView ruleContent2 = ruleBinding.ruleContent;
        ruleContent2.setText(ruleContent);
        FragmentRuleDialogBinding ruleBinding2 = this.binding;
        TextView ruleTitle = ruleBinding2.ruleTitle;
        ruleTitle.setText(getString(R.string.app_name) + "规则");
        FragmentRuleDialogBinding ruleBinding3 = this.binding;
        ruleBinding3.btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // Uses the state-loss variant, so a tap after the host has saved its state still
                // closes the dialog instead of throwing.
                AdLoadError.this.dismissAllowingStateLoss();
            }
        });
    }

    @Override
    public ViewDataBinding onCreateBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        FragmentRuleDialogBinding ruleBinding = FragmentRuleDialogBinding.inflate(layoutInflater, viewGroup, false);
        this.binding = ruleBinding;
        return ruleBinding;
    }

    @Override
    public int getDialogWidth() {
        return DeviceMetrics.INSTANCE.getScreenWidth();
    }

    @Override
    public Drawable getBackgroundDrawable() {
        // A colour value of 0 means zero alpha, so the default dialog frame is fully transparent.
        return new ColorDrawable(0);
    }
}
