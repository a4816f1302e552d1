package com.mc.cpyr.lib_common.widgets.header;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.game.header.HeaderView;

/**
 * The game pages' header bar: one line with the balance; the main-screen and withdraw buttons show
 * once a page sets their listeners.
 */
public final class GameHeaderView extends LinearLayout implements HeaderView {
    public final TextView moneyTv;
    public final TextView cornucopiaTv;
    public final TextView withdrawTv;

    public GameHeaderView(Context context) {
        super(context);
        setGravity(Gravity.CENTER_VERTICAL | Gravity.END);
        int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
        setPadding(padding, padding, padding, padding);
        moneyTv = new TextView(context);
        moneyTv.setTextSize(16);
        addView(moneyTv, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        cornucopiaTv = addButton(context, "\u9996\u9875", padding);
        withdrawTv = addButton(context, "\u63d0\u73b0", padding);
    }

    private TextView addButton(Context context, String word, int padding) {
        TextView button = new TextView(context);
        button.setText(word);
        button.setTextSize(14);
        button.setPadding(padding, 0, 0, 0);
        button.setVisibility(GONE);
        addView(button, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        return button;
    }

    @Override
    public void setMoney(String money) {
        moneyTv.setText(money);
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public View getGoldView() {
        return moneyTv;
    }

    @Override
    public void setGo2CornucopiaClickListener(View.OnClickListener listener) {
        cornucopiaTv.setOnClickListener(listener);
        cornucopiaTv.setVisibility(VISIBLE);
    }

    @Override
    public void setWithdrawClickListener(View.OnClickListener listener) {
        withdrawTv.setOnClickListener(listener);
        withdrawTv.setVisibility(VISIBLE);
    }
}
