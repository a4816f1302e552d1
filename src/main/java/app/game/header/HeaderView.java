package app.game.header;

import android.view.View;

/** The game pages' header: shows the balance. */
public interface HeaderView {
    void setMoney(String money);

    View getView();
}
