/*
 * Shows an ad screen after a clean run. When the view is created it dispatches an event, binds the
 * config scene and asks the shared AdManager to show the entity's "after" ad in the ad frame, with
 * AdResultListener receiving the results. The root layout and the close icon share one listener
 * that signals closeSignal with true. A positive config delay launches StartDelayLambda as a
 * coroutine in the scope from getViewModelProvider. The view model comes lazily from the host
 * activity, so getViewModel needs the fragment attached, and onDestroyView dispatches one more
 * event with the same config source.
 */
package app.ads.cleanafter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import app.boot.EventDispatcher;
import base.support.ad.view.utils.AdViewUtils;
import app.init.lifecycle.BaseBindingFragment;
import app.core.sdk.ad.loader.AdManager;
import app.core.sdk.ad.loader.container.AdContainer;
import app.main.ui.callback.Callback2;
import app.ui.databinding2.CleanAfterFragmentBinding;
import app.ads.state.CleanViewModel2;
import app.ads.state.CleanViewModelFactory;
import app.common.ui.view.ViewClickBinder;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CleanAfterAdFragment extends BaseBindingFragment {

	public static final Companion Companion = new Companion(null);

	/**
	 * Set by the static initializer; AdResultListener passes it as the tag for its log line.
	 */
	public static final String logTag;

	/**
	 * This class never sets it, so while it is null, close clicks do nothing; once set, it
	 * receives true on each click of the root layout or close icon.
	 */
	public Callback2<Boolean> closeSignal;

	/**
	 * Built on the first getViewModel call, which must come after attach because the initializer
	 * calls requireActivity.
	 */
	public final Lazy<CleanViewModel2> viewModelLazy;

	public final View.OnClickListener closeClickListener;

	@Override
	public ViewDataBinding createBinding(LayoutInflater inflater, ViewGroup container) {
		Intrinsics.checkNotNullParameter(inflater, "inflater");

		final CleanAfterFragmentBinding binding = 
			CleanAfterFragmentBinding.inflate(inflater, container, false);

		Intrinsics.checkNotNullExpressionValue(binding, "OpenFragmentCleanAfterBi\u2026flater, container, false)");
		return binding;
	}

	@Override
	public void onDestroyView() {
		// Super runs first; the event below still reads the view model, which belongs to the
		// activity and so outlives this view.
		super.onDestroyView();

		// Each byte is XOR-chained to the one before it; the first one uses a fixed key.
		final byte[] bytes = {73, 22, 102, 9, 121, 12, 124, 35, 69, 48, 94, 61, 73, 32, 79, 33, 126, 18, 119, 1, 100, 8, 87, 52, 88, 55, 68, 33};
		for (int i = bytes.length - 1; i >= 1; i--) {
			bytes[i] ^= bytes[i - 1];
		}
		bytes[0] ^= (byte) 11;

		EventDispatcher.dispatch(new String(bytes, kotlin.text.Charsets.UTF_8), getViewModel().getConfig().source);
	}

	@Override
	public void onViewCreated(View view, Bundle bundle) {
		Intrinsics.checkNotNullParameter(view, "view");

		super.onViewCreated(view, bundle);

		final byte[] bytes = {80, 15, 127, 16, 96, 21, 101, 58, 92, 41, 71, 36, 80, 57, 86, 56, 103, 11, 110, 24, 125, 17, 78, 61, 85, 58, 77};
		for (int i = bytes.length - 1; i >= 1; i--) {
			bytes[i] ^= bytes[i - 1];
		}
		bytes[0] ^= (byte) 18;

		EventDispatcher.dispatch(new String(bytes, kotlin.text.Charsets.UTF_8), getViewModel().getConfig().source);

		((CleanAfterFragmentBinding) getBinding()).setScene(getViewModel().getConfig().scene);

		// The ad position comes from the entity's after-ad name, so the view model's entity
		// decides which ad is shown here.
		final String adId = AdViewUtils.toAdPosition(getViewModel().getEntity().after.adName);

		final AdManager adManager = AdManager.Companion.getInstance();

		final FrameLayout frameLayout = ((CleanAfterFragmentBinding) getBinding()).cleanAfterAdLayout;

		// Passes this fragment as the third argument and null as the fourth; results go to a fresh
		// AdResultListener bound to this fragment.
		adManager.show(adId, new AdContainer(frameLayout), this, null, new AdResultListener<>(this));

		final ConstraintLayout constraintLayout = ((CleanAfterFragmentBinding) getBinding()).rootLayout;
		// The whole root layout and the close icon share one listener, so a tap anywhere on the
		// screen raises the same close signal.
		ViewClickBinder.bindClick(constraintLayout, closeClickListener);

		final ImageView imageView = ((CleanAfterFragmentBinding) getBinding()).cleanAfterCloseIv;
		ViewClickBinder.bindClick(imageView, closeClickListener);

		// A delay of zero or less skips the coroutine, so nothing is scheduled.
		final boolean cond = getViewModel().getConfig().delay > 0;

		if (cond) kotlinx.coroutines.BuildersKt.launch(getViewModelProvider(), kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
			kotlinx.coroutines.CoroutineStart.DEFAULT, new StartDelayLambda(this, null));

	}

	public CleanAfterAdFragment() {

		final class ViewModelInitializer extends Lambda<CleanViewModel2> implements Function0<CleanViewModel2> {
			ViewModelInitializer() {
				super(0);
			}

			@Override
			public CleanViewModel2 invoke() {
				// Scoped to the activity, so every screen of it gets the same instance.
				final ViewModelStoreOwner activity = CleanAfterAdFragment.this.requireActivity();
				final CleanViewModelFactory factory = new CleanViewModelFactory();
				return new ViewModelProvider(activity, factory).get(CleanViewModel2.class);
			}
		}
		// kotlin lazy defaults to synchronized initialization, so concurrent first calls still
		// create one provider lookup.
		this.viewModelLazy = kotlin.LazyKt.lazy(new ViewModelInitializer());

		final View.OnClickListener onClickListener = 
			new View.OnClickListener() {
				@Override
				public final void onClick(View view) {
					// Read at click time rather than captured at construction, so a callback
					// assigned later is still used.
					final Callback2<Boolean> callback2 = CleanAfterAdFragment.this.closeSignal;
					if (callback2 != null) {
						callback2.onResult(Boolean.TRUE);
					}
				}
			}
		;
		this.closeClickListener = onClickListener;

	}

	/**
	 * Static bridge to getViewModel for code that calls it from outside this class body.
	 */
	public static final CleanViewModel2 access$getViewModel(CleanAfterAdFragment fragment) {
		return fragment.getViewModel();
	}

	@Override
	public void onViewDestroyed() {
	}

	public final CleanViewModel2 getViewModel() {
		return (CleanViewModel2)this.viewModelLazy.getValue();
	}

	public static final class Companion {
		public Companion(DefaultConstructorMarker marker) {
		}
	}

	static {
		
		final byte[] bArrLogTag = 
			new byte[]{-4, -112, -11, -108, -6, -69, -35, -87, -52, -66, -8, -118, -21, -116, -31, -124, -22, -98};
		// Same backward pass: index i is XORed with the unchanged byte at i-1, and index 0 gets
		// the constant afterwards.
		for (int i = bArrLogTag.length - 1; i >= 1; i--) {
			bArrLogTag[i] ^= bArrLogTag[i - 1];
		}
		bArrLogTag[0] ^= (byte) 191;

		logTag = new String(bArrLogTag, kotlin.text.Charsets.UTF_8);
	}

}
