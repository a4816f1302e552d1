package app.init;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import ooOoO00O.o0oOoO0o.o0oOoO0o.o00oo0OO.ooO00;

public final class ViewAttachConsumer<T> implements ooO00 {
	public final View view;
	public final Function1 action;

	public ViewAttachConsumer(View view, Function1 action) {
		this.view = view;
		this.action = action;
	}

	@Override
   public void accept(Object p0) {
		// The payload must be Unit or the cast throws. The action always receives the stored view.
		Unit unit = (Unit) p0;
		action.invoke(view);
	}
}
