package app.init;

import app.boot.EventDispatcher;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import ooOoO00O.o0oOoO0o.o0oOoO0o.o00oo0OO.ooO00;

public final class PermissionResultHandler extends Lambda implements Function1 {

	public final WelcomeFlow flow;
	public final ooO00 callback;

	public PermissionResultHandler(WelcomeFlow flow, ooO00 callback) {
      super(1);
		this.flow = flow;
		this.callback = callback;
	}

	@Override
   public Object invoke(Object p0) {
		// The grant flag is ignored, so grant and denial both track this event and report the
		// styles count.
		Boolean granted = (Boolean) p0;
		EventDispatcher.instance.trackEvent("app_reqpermission_over");
		callback.accept(flow.styles.length);
		return Unit.INSTANCE;
	}
}
