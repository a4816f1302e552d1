package app.init;

import app.boot.EventDispatcher;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import ooOoO00O.o0oOoO0o.o0oOoO0o.o00oo0OO.ooO00;

public final class PermissionErrorHandler extends Lambda implements Function1 {

	public final WelcomeFlow flow;
	public final ooO00 resultCallback;

	public PermissionErrorHandler(WelcomeFlow flow, ooO00 resultCallback) {
      super(1);
		this.flow = flow;
		this.resultCallback = resultCallback;
	}

	@Override
   public Object invoke(Object p0) {
		Intrinsics.checkNotNullParameter(p0, "it");
		EventDispatcher.instance.trackEvent("app_reqpermission_over_err");
		// styles starts empty, so this is 0 unless styles was reassigned.
		resultCallback.accept(flow.styles.length);
		return Unit.INSTANCE;
	}
}
