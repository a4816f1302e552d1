/*
 * RxJava error consumer for a failed account-money save, logging a fixed prefix plus the
 * throwable's message through the logger of the given BankComponent.
 */
package app.bank.money.component;

import app.common.util.text.StringUtils;
import io.reactivex.rxjava3.functions.Consumer;

public final class SaveMoneyErrorConsumer<T> implements Consumer {
    public final BankComponent repository;

    @Override
    public void accept(Object obj) {
        Throwable e = (Throwable) obj;
        // A throwable with no message is logged with the text null after the prefix.
        this.repository.getLogger().log(StringUtils.newBuilder("saveAccountMoney: save money fail! -> ").append(e.getMessage()).toString());
    }

    public SaveMoneyErrorConsumer(BankComponent repository) {
        this.repository = repository;
    }
}
