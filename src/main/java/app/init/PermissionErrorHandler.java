/*
 * Error branch of the permission request: it logs an event, then passes the length of the flow's
 * styles array to the result callback.
 */
package app.init;

import app.boot.EventDispatcher;
import io.reactivex.rxjava3.exceptions.Exceptions;
import io.reactivex.rxjava3.functions.Consumer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PermissionErrorHandler extends Lambda implements Function1 {

	public final WelcomeFlow flow;
	public final Consumer resultCallback;

	public PermissionErrorHandler(WelcomeFlow flow, Consumer resultCallback) {
      super(1);
		this.flow = flow;
		this.resultCallback = resultCallback;
	}

	@Override
   public Object invoke(Object error) {
		// A null error throws here, so the event is not logged and the callback does not run.
		Intrinsics.checkNotNullParameter(error, "it");
		EventDispatcher.instance.trackEvent("app_reqpermission_over_err");
		try {
			resultCallback.accept(flow.styles.length);
		} catch (Throwable t) {
			// Consumer.accept may throw checked exceptions, which invoke cannot declare, so they
			// are rethrown unchecked.
			throw Exceptions.propagate(t);
		}
		return Unit.INSTANCE;
	}
}
