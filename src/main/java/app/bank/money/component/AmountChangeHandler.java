/*
 * Kotlin one-argument callback that reads a numeric amount as a float and writes it into the money
 * state held by the MoneyManager it was built with.
 */
package app.bank.money.component;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final  class AmountChangeHandler extends Lambda implements Function1 {

    public final MoneyManager binding;

    @Override
    public Object invoke(Object obj) {
        // The cast fails with ClassCastException if the argument is not a Number.
        float f = ((Number) obj).floatValue();
        this.binding.getMoneyState().setValue(f);
        return Unit.INSTANCE;
    }

    public AmountChangeHandler(MoneyManager bankBinding) {
        super(1);
        this.binding = bankBinding;
    }
}
