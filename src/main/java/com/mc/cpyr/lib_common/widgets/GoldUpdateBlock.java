package com.mc.cpyr.lib_common.widgets;

import androidx.lifecycle.LifecycleOwner;

import app.bank.money.component.MoneyManager;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Shows one frame of the gold count in the view, in the balance's format.
 */
public final class GoldUpdateBlock implements Function1<Float, Unit> {

    public final LifecycleOwner owner;
    public final MySelfGoldView view;
    public final float num;

    public GoldUpdateBlock(LifecycleOwner owner, MySelfGoldView view, float num) {
        this.owner = owner;
        this.view = view;
        this.num = num;
    }

    @Override
    public Unit invoke(Float value) {
        view.myselfGold.setText(MoneyManager.getInstance().formatMoney(value));
        return Unit.INSTANCE;
    }
}
