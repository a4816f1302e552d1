/*
 * Writes red-packet amounts into the scratch screen's header. Each valid update is shown with the
 * 元 suffix in the header view of the host fragment's panel.
 */
package app.mirorio.ui.scratch;

import androidx.lifecycle.Observer;

import app.game.header.HeaderView;
import app.game.header.HeaderContainer;
import app.dialog.data.model.RedPacketAmount;

public final class MoneyTextObserver<T> implements Observer<RedPacketAmount> {
    public final ScratchHeaderHost target;
    @Override
    public void onChanged(RedPacketAmount moneyInfo) {

        // Invalid updates are dropped, and the last amount shown stays in place.
        if (moneyInfo.isValid()){
            HeaderContainer container = target.fragment.cornucopiaPanel;
            // A missing panel or header skips the update without an error.
            if (container != null) {
                HeaderView h  =   container.getHeader() ;
                if (h!=null) {
                    // For example, text "1.5" shows "1.5元", and a null text shows "0元".
                    h.setMoney((moneyInfo.text == null ? "0" : moneyInfo.text) + "元");
                }
            }
        }

    }

    public MoneyTextObserver(ScratchHeaderHost scratchHeaderHost) {
        target = scratchHeaderHost;
    }
}
