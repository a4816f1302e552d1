/*
 * Shared singleton amount callback that casts its argument to Number and drops the float, so a
 * non-numeric argument still throws.
 */
package app.bank.money.component;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

// Amount callback that does nothing with the value
public final  class IgnoreAmountChange extends Lambda implements Function1 {

    public static final IgnoreAmountChange INSTANCE = new IgnoreAmountChange();

    public IgnoreAmountChange() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        ((Number) obj).floatValue();
        return Unit.INSTANCE;
    }
}
