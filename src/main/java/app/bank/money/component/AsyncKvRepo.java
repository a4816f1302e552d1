/*
 * Lazy initializer for a MoneyManager's state LiveData: it first makes the manager create its
 * BankComponent, then returns a new empty MutableLiveData.
 */
package app.bank.money.component;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AsyncKvRepo extends Lambda implements Function0 {
    public final MoneyManager owner;

    public AsyncKvRepo(MoneyManager $outer) {
        super(0);
        this.owner = $outer;
    }

    @Override
    public Object invoke() {
        this.owner.ensureComponent();
        return new MutableLiveData<>();
    }
}
