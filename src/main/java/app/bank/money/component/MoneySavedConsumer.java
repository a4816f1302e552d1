package app.bank.money.component;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * Logs that the balance record was saved.
 */
public final class MoneySavedConsumer<T> implements Consumer<T> {
    public final BankComponent component;
    public final String json;

    public MoneySavedConsumer(BankComponent component, String json) {
        this.component = component;
        this.json = json;
    }

    @Override
    public void accept(T saved) {
        this.component.getLogger().debug("saveAccountMoney: save money suc -> " + this.json);
    }
}
