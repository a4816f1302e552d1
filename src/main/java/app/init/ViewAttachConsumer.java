/*
 * RxJava consumer that ignores the emitted Unit and, on each emission, calls the stored
 * one-argument function with the stored view.
 */
package app.init;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import io.reactivex.rxjava3.functions.Consumer;

public final class ViewAttachConsumer<T> implements Consumer {
	public final View view;
	public final Function1 action;

	public ViewAttachConsumer(View view, Function1 action) {
		this.view = view;
		this.action = action;
	}

	@Override
   public void accept(Object p0) {
		Unit unit = (Unit) p0;
		action.invoke(view);
	}
}
