package app.init;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import kotlin.jvm.internal.Intrinsics;

import ooOoO00O.o0oOoO0o.o0oOoO0o.o00oo0OO.ooO00;
import ooOoO00O.o0oOoO0o.o0oOoO0o.o0oOooO.O000000O;

import app.core.main.welcome.ui.WelcomeConfirmDialogFragment;

/**
 * Shows the confirmation dialog after the first welcome dialog returned something other than -1.
 */
public final class WelcomeDialogRunnable implements Runnable {

	public final WelcomeFlow.WelcomeDialogCallback holder;

	public WelcomeDialogRunnable(WelcomeFlow.WelcomeDialogCallback holder) {
		this.holder = holder;
	}

	@Override
   public final void run() {
		WelcomeFlow.WelcomeDialogCallback self = this.holder;
		WelcomeFlow flow = self.welcomeFlow;
		ooO00 callback = self.callback;

		if (flow == null) {
			// throw null raises a NullPointerException when the flow is missing.
			throw null;
		}

		Intrinsics.checkNotNullParameter(callback, "onResult");

		FragmentActivity activity = flow.getActivity();
		// With no live activity nothing is shown and the callback never fires.
		if (activity != null) {
			Bundle bundle = new Bundle();
			WelcomeConfirmDialogFragment dialog = new WelcomeConfirmDialogFragment();
			dialog.setArguments(bundle);

			FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
			Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "it.supportFragmentManager");
			O000000O<Integer> result = dialog.showAndObserve(supportFragmentManager, "welcomeCof")
					.oOO0OO00(ooOoO00O.o0oOoO0o.o0oOoO0o.o0oOoO0o.ooO00.o0oOoO0o.o0oOooO());
			Intrinsics.checkNotNullExpressionValue(result, "WelcomeConfirmDialogFrag\u2026dSchedulers.mainThread())");
			// The result is taken on the main-thread scheduler and then handled by
			// WelcomeResultHandler.
			ooOoO00O.o0oOoO0o.o0oOoO0o.o0OoO0OO.o0oOoO0o.oo0OOo0O(result, null, null, new WelcomeResultHandler(flow, callback), 3);
		}
	}
}
