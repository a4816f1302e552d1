/*
 * Shared zero-argument function that builds a new MoneyManager; MoneyManager's synchronized lazy
 * singleton uses it as its initializer.
 */
package app.bank.money.component;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CityViewHolder extends Lambda implements Function0 {
    public static final CityViewHolder INSTANCE = new CityViewHolder();

    public CityViewHolder() {
        super(0);
    }

    @Override
    public Object invoke() {
        return new MoneyManager(null);
    }
}
