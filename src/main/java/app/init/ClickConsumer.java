/*
 * RxJava consumer that ignores the emitted Unit and turns each emission into a click on the stored
 * view, passed to the stored listener.
 */
package app.init;

import android.view.View;

import kotlin.Unit;
import io.reactivex.rxjava3.functions.Consumer;

public final class ClickConsumer<T> implements Consumer {
	public final View view;
	public final View.OnClickListener listener;

	public ClickConsumer(View view, View.OnClickListener listener) {
		this.view = view;
		this.listener = listener;
	}

	@Override
   public void accept(Object p0) {
		Unit unit = (Unit) p0;
		listener.onClick(view);
	}
}
