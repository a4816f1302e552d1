/*
 * Handles the confirm dialog result: -1 finishes by passing -1 to the callback, while null or any
 * other value posts a WelcomeRunnable to the main thread. That runnable restarts showWelcome with
 * the same callback, so the sequence goes back to its first check.
 */
package app.init;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.exceptions.Exceptions;
import io.reactivex.rxjava3.functions.Consumer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class WelcomeResultHandler extends Lambda implements Function1 {

	public final WelcomeFlow flow;
	public final Consumer callback;

	public WelcomeResultHandler(WelcomeFlow flow, Consumer callback) {
      super(1);
		this.flow = flow;
		this.callback = callback;
	}

	@Override
   public Object invoke(Object p0) {
		Integer result = (Integer) p0;
		// For example, -1 ends the flow and 0 restarts it.
		if (result == null || result.intValue() != -1) {
			AndroidSchedulers.mainThread().scheduleDirect(new WelcomeRunnable(this));
		} else {
			try {
				callback.accept(Integer.valueOf(-1));
			} catch (Throwable t) {
				throw Exceptions.propagate(t);
			}
		}
		return Unit.INSTANCE;
	}
}
