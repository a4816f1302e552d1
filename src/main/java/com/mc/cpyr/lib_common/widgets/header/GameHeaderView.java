package com.mc.cpyr.lib_common.widgets.header;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.game.header.HeaderView;

/** The game pages' header bar: one line with the balance. */
public final class GameHeaderView extends LinearLayout implements HeaderView {
    public final TextView moneyTv;

    public GameHeaderView(Context context) {
        super(context);
        setGravity(Gravity.CENTER_VERTICAL | Gravity.END);
        int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
        setPadding(padding, padding, padding, padding);
        moneyTv = new TextView(context);
        moneyTv.setTextSize(16);
        addView(moneyTv, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    @Override
    public void setMoney(String money) {
        moneyTv.setText(money);
    }

    @Override
    public View getView() {
        return this;
    }
}
