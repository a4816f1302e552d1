/*
 * Click handler for the two MirorioFragment header buttons, chosen by the type given at
 * construction. Type 0 routes to the main page and finishes the host activity, and type 1 opens
 * the withdraw dialog. The owner must be a MirorioFragment, and any other type throws a
 * NullPointerException on click.
 */
package com.mc.cpyr.module_mirorio.view.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.DialogFragment;

import com.alibaba.android.arouter.launcher.ARouter;
import app.bank.money.component.BankComponent;
import app.bank.money.component.MoneyManager;

import kotlin.jvm.internal.Intrinsics;

public final class MirorioClickListener implements View.OnClickListener {
    public final int type;
    public final Object owner;

    @Override
    public final void onClick(View view) {
        int i = this.type;
        if (i != 0) {
            if (i != 1) {
                throw null;
            }
            // The withdraw route is resolved through ARouter; if it yields null or something other
            // than a DialogFragment, the click does nothing.
            Object navigation = ARouter.getInstance().build("/cornucopia/fmt/withdraw").navigation();
            if (navigation != null && navigation instanceof DialogFragment) {
                Bundle bundle = new Bundle();
                // The dialog receives two amounts: the current balance from MoneyManager and the
                // bank component's totalMoney.
                bundle.putFloat("key_cur_money", MoneyManager.getInstance().getMoney());
                MoneyManager manager = MoneyManager.getInstance();
                manager.ensureComponent();
                BankComponent component = manager.component;
                // The component must be set after ensureComponent, otherwise an
                // UninitializedPropertyAccessException is thrown and no dialog shows.
                if (component == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("component");
                    throw null;
                }
                bundle.putFloat("key_fill_money", component.totalMoney);
                DialogFragment dialog = (DialogFragment) navigation;
                dialog.setArguments(bundle);
                dialog.show(((MirorioFragment) this.owner).getParentFragmentManager(), "CornucopiaWithdrawCashDialog");
            }
            return;
        }
        // Navigation is started before the activity is finished.
        ARouter.getInstance().build("/app/main").navigation();
        ((MirorioFragment) this.owner).requireActivity().finish();
    }

    public MirorioClickListener(int type, Object owner) {
        this.type = type;
        this.owner = owner;
    }
}
