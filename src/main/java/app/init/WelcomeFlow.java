/*
 * Drives the first-run welcome consent sequence. showWelcome reports -1 at once if the stored
 * acceptance value exceeds 1000 or the chosen style is "0"; otherwise it shows the protocol
 * dialog. A -1 from that dialog ends the flow with -1; any other result schedules
 * WelcomeDialogRunnable to show the confirm dialog. WelcomeResultHandler then either ends with -1
 * or calls showWelcome again. Each dialog step stops silently if the weakly held activity has been
 * released.
 */
package app.init;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.lang.ref.WeakReference;
import java.util.concurrent.Callable;

import app.welcome.WelcomeStore;
import app.welcome.permission.ProtocolDialogFragment;
import app.logging.core.api.scope.impl.VLog;
import app.platform.common.service.feature.FeatureGate;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.exceptions.Exceptions;
import io.reactivex.rxjava3.functions.Consumer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

public final class WelcomeFlow {

	/**
	 * Weak so the flow does not keep the activity alive; getActivity can return null.
	 */
	public final WeakReference<FragmentActivity> activityRef;
	public final VLog.ScopedLogger logger;
	/**
	 * Starts empty; the permission handlers report its length.
	 */
	public String[] styles;

	public WelcomeFlow(FragmentActivity activity) {
		Intrinsics.checkNotNullParameter(activity, "activity");
		VLog.ScopedLogger scoped = VLog.scoped("startup");
		Intrinsics.checkNotNullExpressionValue(scoped, "VLog.scoped(\"startup\")");
		this.logger = scoped;
		this.styles = new String[0];
		this.activityRef = new WeakReference<>(activity);
	}

	public final FragmentActivity getActivity() {
		return this.activityRef.get();
	}

	/**
	 * onResult gets -1 when no more dialogs are needed; early exits call it on the caller's
	 * thread, and dialog outcomes call it on the main thread.
	 */
	public final void showWelcome(Consumer<Integer> onResult) {
		try {
			Intrinsics.checkNotNullParameter(onResult, "onResult");

			long confirmTime = WelcomeStore.getInstance().storage.getLong("welcome:protocol:time", 0L);
			// Only values above 1000 count as accepted; the default 0 means the protocol step
			// still runs.
			if (confirmTime > 1000L) {
				this.logger.log("welcome already accepted");
				onResult.accept(Integer.valueOf(-1));
				return;
			}

			String style = FeatureGate.getInstance().getWelcomeStyle();

			Callable callable;

			boolean isEmpty;
			// A null or empty remote style falls back to the channel check in StyleFlagCallable.
			if (style != null && style.length() != 0) {
				isEmpty = false;
			} else {
				isEmpty = true;
			}

			if (isEmpty) {
				callable = new WelcomeFlow.StyleFlagCallable();
			} else {
				callable = new WelcomeFlow.StyleCallable(style);
			}
			Intrinsics.checkNotNull(callable);

			String styleValue = (String) callable.call();
			this.logger.log("welcome style: " + styleValue);

			// "0" skips the dialog; e.g. no remote style and a channel without "yy" gives "0", so
			// -1 is reported.
			if (Intrinsics.areEqual(styleValue, "0")) {
				onResult.accept(Integer.valueOf(-1));
			} else {
				FragmentActivity activity = getActivity();
				// If the activity has been released, neither the dialog nor onResult runs.
				if (activity != null) {
					Bundle bundle = new Bundle();
					ProtocolDialogFragment dialog = new ProtocolDialogFragment();
					dialog.setArguments(bundle);
					FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
					Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "it.supportFragmentManager");
					Observable<Integer> result = dialog.showForResult(supportFragmentManager, "welcome")
							.observeOn(AndroidSchedulers.mainThread());
					Intrinsics.checkNotNullExpressionValue(result,
							"WelcomeFragment1.newInst\u2026dSchedulers.mainThread())");
					// Each dialog result goes to WelcomeDialogCallback, which decides whether to
					// continue to the confirm dialog.
					result.subscribe(new WelcomeFlow.WelcomeDialogCallback(this, onResult)::invoke);
				}
			}
		} catch (java.lang.Throwable t) {
			// Rethrows the original throwable, checked ones included, without wrapping it.
			throw sneakyThrow(t);
		}
	}

	// Rethrows any throwable, checked ones included, without wrapping it.
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

	/**
	 * Returns the remote style string unchanged; null is rejected in the constructor.
	 */
	public static final class StyleCallable implements Callable {

		public final String style;

		public StyleCallable(String style) {
			Intrinsics.checkNotNullParameter(style, "style");
			this.style = style;
		}

		@Override
      public Object call() {
			return this.style;
		}
	}

	/**
	 * Fallback style: "2" when the channel name contains "yy" (case-sensitive), otherwise "0",
	 * which skips the welcome dialog.
	 */
	public static final class StyleFlagCallable implements Callable {

		@Override
      public Object call() {
			boolean matched = StringsKt.contains(FeatureGate.getChannel(), "yy", false);
			return matched ? "2" : "0";
		}
	}

	/**
	 * Handles the protocol dialog result and either finishes with -1 or moves on to the confirm
	 * dialog.
	 */
	public static final class WelcomeDialogCallback extends Lambda implements Function1 {

		public final Consumer callback;
		public final WelcomeFlow welcomeFlow;

		public WelcomeDialogCallback(WelcomeFlow welcomeFlow, Consumer callback) {
			super(1);
			this.welcomeFlow = welcomeFlow;
			this.callback = callback;
		}

		@Override
      public Object invoke(Object p0) {
			Integer result = (Integer) p0;
			// Null or any value other than -1 continues, e.g. 0 or 1 leads to the confirm dialog,
			// while -1 finishes.
			if (result == null || result.intValue() != -1) {
				// The confirm dialog is posted to a later main-thread pass instead of being shown
				// inside the current emission.
				AndroidSchedulers.mainThread().scheduleDirect(new WelcomeDialogRunnable(this));
			} else {
				try {
					this.callback.accept(Integer.valueOf(-1));
				} catch (Throwable t) {
					throw Exceptions.propagate(t);
				}
			}
			return Unit.INSTANCE;
		}
	}
}
