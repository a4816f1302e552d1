package app.init;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import ooOoO00O.o0oOoO0o.o0oOoO0o.o00oo0OO.ooO00;

public final class WelcomeResultHandler extends Lambda implements Function1 {

	public final WelcomeFlow flow;
	public final ooO00 callback;

	public WelcomeResultHandler(WelcomeFlow flow, ooO00 callback) {
      super(1);
		this.flow = flow;
		this.callback = callback;
	}

	@Override
   public Object invoke(Object p0) {
		Integer result = (Integer) p0;
		// -1 from the confirmation dialog ends the flow. Any other value, including null, restarts
		// it through WelcomeRunnable.
		if (result == null || result.intValue() != -1) {
			ooOoO00O.o0oOoO0o.o0oOoO0o.o0oOoO0o.ooO00.o0oOoO0o.o0oOooO().o0oOooO(new WelcomeRunnable(this));
		} else {
			callback.accept(Integer.valueOf(-1));
		}
		return Unit.INSTANCE;
	}
}
