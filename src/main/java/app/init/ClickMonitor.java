/*
 * One-argument Kotlin function that discards its numeric argument, runs the stored no-argument
 * action and returns Unit.
 */
package app.init;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ClickMonitor extends Lambda implements Function1 {
	public final Function0 action;
	public ClickMonitor(Function0 action) {
      super(1);
		this.action = action;
	}

	@Override
   public Object invoke(Object p0) {
		((Number) p0).intValue();
		action.invoke();
		return Unit.INSTANCE;
	}
}
