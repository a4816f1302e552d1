package app.mirorio.ui.scratch;

import androidx.lifecycle.Observer;

import app.main.game.common.header.gold.GoldHeader;
import app.game.header.HeaderContainer;
import app.main.game.common.widget.data.MoneyInfo;

public final class MoneyTextObserver<T> implements Observer<MoneyInfo> {
    public final ScratchHeaderHost target;
    @Override
    public void onChanged(MoneyInfo moneyInfo) {

        // Failed updates leave the previous header text unchanged.
        if (moneyInfo.isSuccess()){
            HeaderContainer container = target.this$0.headerContainer;
            if (container != null) {
                GoldHeader h  =   container.header ;
                if (h!=null) {
                    // Missing money shows as "0", and the yuan sign is appended, e.g. "12.5"
                    // becomes "12.5元". Nothing is set if there is no container or header.
                    h.setMoney((moneyInfo.money == null ? "0" : moneyInfo.money) + "元");
                }
            }
        }

    }

    public MoneyTextObserver(ScratchHeaderHost scratchHeaderHost) {
        target = scratchHeaderHost;
    }
}
