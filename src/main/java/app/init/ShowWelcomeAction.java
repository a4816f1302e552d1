package app.init;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import ooOoO00O.o0oOoO0o.o0oOoO0o.o00oo0OO.ooO00;

public final class ShowWelcomeAction extends Lambda implements Function0 {
	public final ooO00 callback;

	public ShowWelcomeAction(ooO00 callback) {
      super(0);
		this.callback = callback;
	}

	@Override
   public Object invoke() {
		// Always reports 1 to the callback, however often it is invoked.
		this.callback.accept(Integer.valueOf(1));
		return Unit.INSTANCE;
	}
}
