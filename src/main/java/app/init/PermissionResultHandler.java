/*
 * Success branch of the permission request: it logs an event and passes the length of flow.styles
 * to the callback, as the error handler does.
 */
package app.init;

import app.boot.EventDispatcher;
import io.reactivex.rxjava3.exceptions.Exceptions;
import io.reactivex.rxjava3.functions.Consumer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PermissionResultHandler extends Lambda implements Function1 {

	public final WelcomeFlow flow;
	public final Consumer callback;

	public PermissionResultHandler(WelcomeFlow flow, Consumer callback) {
      super(1);
		this.flow = flow;
		this.callback = callback;
	}

	@Override
   public Object invoke(Object p0) {
		// The grant flag is not read, so granted and denied results report the same value.
		Boolean granted = (Boolean) p0;
		EventDispatcher.instance.trackEvent("app_reqpermission_over");
		try {
			// For a freshly built WelcomeFlow the styles array is empty, so 0 is passed.
			callback.accept(flow.styles.length);
		} catch (Throwable t) {
			throw Exceptions.propagate(t);
		}
		return Unit.INSTANCE;
	}
}
