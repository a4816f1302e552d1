/*
 * Click listener for the plaque close button that calls dismiss on the NativePlaqueView2 it was
 * built with.
 */
package ad.nativead.callback;

import android.view.View;

public class CloseClickListener implements View.OnClickListener {

	public final NativePlaqueView2 plaqueView;

	public CloseClickListener(NativePlaqueView2 plaqueView) {
		this.plaqueView = plaqueView;
	}

	@Override
	public void onClick(View v) {
		plaqueView.dismiss();
	}
}
