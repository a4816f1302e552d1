package app.game.header;

import android.view.View;

/**
 * The game pages' header: shows the balance, and on pages that set them the buttons to the main
 * screen and to the withdraw dialog.
 */
public interface HeaderView {
    void setMoney(String money);

    View getView();

    /** The view that shows the balance (coins fly to it). */
    View getGoldView();

    void setGo2CornucopiaClickListener(View.OnClickListener listener);

    void setWithdrawClickListener(View.OnClickListener listener);
}
