/*
 * Main-thread step that shows the welcome confirm dialog after the protocol dialog returned
 * something other than -1. It takes the flow and callback from the WelcomeDialogCallback and shows
 * the dialog only if the activity is still alive. It then sends the dialog result to
 * WelcomeResultHandler, which either finishes with -1 or goes back to showWelcome.
 */
package app.init;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Consumer;

import app.core.main.welcome.ui.WelcomeConfirmDialogFragment;

public final class WelcomeDialogRunnable implements Runnable {

	public final WelcomeFlow.WelcomeDialogCallback holder;

	public WelcomeDialogRunnable(WelcomeFlow.WelcomeDialogCallback holder) {
		this.holder = holder;
	}

	@Override
   public final void run() {
		WelcomeFlow.WelcomeDialogCallback self = this.holder;
		WelcomeFlow flow = self.welcomeFlow;
		Consumer callback = self.callback;

		if (flow == null) {
			// Throwing null raises a NullPointerException.
			throw null;
		}

		Intrinsics.checkNotNullParameter(callback, "onResult");

		FragmentActivity activity = flow.getActivity();
		// The activity is held weakly; if it has been released, no dialog is shown and the
		// callback is never called.
		if (activity != null) {
			Bundle bundle = new Bundle();
			WelcomeConfirmDialogFragment dialog = new WelcomeConfirmDialogFragment();
			dialog.setArguments(bundle);

			FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
			Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "it.supportFragmentManager");
			Observable<Integer> result = dialog.showForResult(supportFragmentManager, "welcomeCof")
					.observeOn(AndroidSchedulers.mainThread());
			Intrinsics.checkNotNullExpressionValue(result, "WelcomeConfirmDialogFrag\u2026dSchedulers.mainThread())");
			result.subscribe(new WelcomeResultHandler(flow, callback)::invoke);
		}
	}
}
