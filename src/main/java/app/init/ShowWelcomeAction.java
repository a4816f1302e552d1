/*
 * No-argument Kotlin function that always passes 1 to the stored consumer and returns Unit,
 * rethrowing any checked exception unchecked through Exceptions.propagate.
 */
package app.init;

import io.reactivex.rxjava3.exceptions.Exceptions;
import io.reactivex.rxjava3.functions.Consumer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ShowWelcomeAction extends Lambda implements Function0 {
	public final Consumer callback;

	public ShowWelcomeAction(Consumer callback) {
      super(0);
		this.callback = callback;
	}

	@Override
   public Object invoke() {
		try {
			this.callback.accept(Integer.valueOf(1));
		} catch (Throwable t) {
			throw Exceptions.propagate(t);
		}
		return Unit.INSTANCE;
	}
}
