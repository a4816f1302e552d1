/*
 * Summary screen for a scene. It inflates the binding, dispatches a decoded event name with the
 * shared view model's params, and fills the icon, texts, button and three tiles from the scene
 * info. It then runs a five-second countdown: the timer writes seconds into remainingSeconds, and
 * an observer tied to the view lifecycle appends them to the confirm button's label. When the
 * count reaches zero, the observer restores the plain label and calls resetCountdown. Both
 * resetCountdown and onDestroyView cancel the timer and clear the field.
 */
package app.base.helper.runner;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dn.vi.app.scaffold.BtnInterfaceObserver;
import com.vellafen.openlib.widget.BiTileLayout;

import CacheModule.CacheHolder.CacheStore;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;


import app.boot.EventDispatcher;
import app.init.lifecycle.BaseBindingFragment;
import app.base.helper.ui.scenes.SceneInfo;
import app.scenes.SceneViewModel;
import app.scenes.SceneViewModelFactory;
import app.base.helper.ui.scenes.TileInfo;
import app.ui.databinding2.SceneSummaryBinding;

import kotlin.Lazy;
import kotlin.text.Charsets;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import unnamed.ClickHandler;

public final class SummaryFragment extends BaseBindingFragment {
    /**
     * Remaining countdown seconds; only the timer writes them, and only the observer registered in
     * onActivityCreated reads them.
     */
    public final CacheStore<Integer> remainingSeconds = new CacheStore<Integer>();

    public final Lazy buttonObserver$delegate = kotlin.LazyKt.lazy(new Function0<BtnInterfaceObserver>() {
        @Override
        public BtnInterfaceObserver invoke() {
            return new BtnInterfaceObserver(SummaryFragment.this);
        }
    });
    public final BtnInterfaceObserver getButtonObserver() {
        return (BtnInterfaceObserver) buttonObserver$delegate.getValue();
    }

    public final Lazy summaryViewModel$delegate = kotlin.LazyKt.lazy(new Function0<SceneViewModel>() {
        @Override
        public SceneViewModel invoke() {
            // Scoped to the activity rather than this fragment, so the state read in
            // onActivityCreated is the one shared with the activity's other users of
            // SceneViewModel.
            return new ViewModelProvider(requireActivity(), new SceneViewModelFactory()).get(SceneViewModel.class);
        }
    });
    public final SceneViewModel getSummaryViewModel() {
        return (SceneViewModel) summaryViewModel$delegate.getValue();
    }

    /**
     * Null whenever no countdown is running; cleared by resetCountdown and onDestroyView.
     */
    public AutoAdvanceTimer timer;


    public final class AutoAdvanceTimer extends CountDownTimer {
        
        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division truncates, so 2999 ms left shows as 2.
            int seconds = (int) (millisUntilFinished / 1000);
            remainingSeconds.setValue(seconds);
        }

        @Override
        public void onFinish() {
            // Zero drives the observer into its else branch, which restores the label and resets
            // the countdown.
            remainingSeconds.setValue(0);
        }

        public AutoAdvanceTimer(long millisInFuture) {
            super(millisInFuture, 1000);
        }

    }



    /**
     * Sets the button observer's state to -1 and cancels any running timer; a second call finds
     * the timer null and only repeats setState.
     */
    public static final void resetCountdown(SummaryFragment fragment) {
        fragment.getButtonObserver().setState(-1);
        AutoAdvanceTimer timer = fragment.timer;
        if (timer != null) {
            timer.cancel();
            fragment.timer = null;
        }
    }

    @Override
    public ViewDataBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        SceneSummaryBinding binding = SceneSummaryBinding.inflate(inflater, container, false);
        Intrinsics.checkNotNullExpressionValue(binding, "OpenLayoutScenesSummaryB…flater, container, false)");
        // Each handler gets an index and this fragment.
        binding.backButton.setOnClickListener(new ClickHandler(0, this));
        binding.confirmButton.setOnClickListener(new ClickHandler(1, this));
        View root = binding.rootLayout;
        Intrinsics.checkNotNullExpressionValue(root, "binding.content");
        android.view.ViewGroup.LayoutParams params = root.getLayoutParams();
        if (params != null) {
            root.setLayoutParams(params);
            root.requestLayout();
        }
        return binding;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        byte[] encoded = new byte[] {-86, -11, -123, -22, -102, -17, -97, -64, -77, -37, -76, -61};
        // undo the XOR chain over the encoded bytes, from the last byte down
        for (int index = 11; index >= 1; index--) {
            encoded[index] = (byte) (encoded[index] ^ encoded[index - 1]);
        }
        // The loop runs from the end so that each byte is XORed with its predecessor while that
        // predecessor is still encoded; byte 0 is handled last because byte 1 needs its encoded
        // value.
        encoded[0] = (byte) (encoded[0] ^ -24);

        // The decoded bytes are read as UTF-8 and dispatched as the event name, together with the
        // state's params.
        EventDispatcher.dispatch(new String(encoded, Charsets.UTF_8), getSummaryViewModel().getState().params);
        if (!getSummaryViewModel().getState().backEnabled) {
            View back = ((SceneSummaryBinding)getBinding()).backButton;
            Intrinsics.checkNotNullExpressionValue(back, "binding.close");
            back.setVisibility(View.GONE);
        }
        SceneInfo info = getSummaryViewModel().getState().info;
        // An icon of 0 means no resource, so the layout's default image stays.
        if (info.icon != 0) {
            ((SceneSummaryBinding)getBinding()).icon.setImageResource(info.icon);
        }
        TextView subTitle = ((SceneSummaryBinding)getBinding()).descText;
        Intrinsics.checkNotNullExpressionValue(subTitle, "binding.title");
        subTitle.setText(info.title);
        TextView title = ((SceneSummaryBinding)getBinding()).titleText;
        Intrinsics.checkNotNullExpressionValue(title, "binding.subTitle");
        title.setText(info.subtitle);
        Button next = ((SceneSummaryBinding)getBinding()).confirmButton;
        Intrinsics.checkNotNullExpressionValue(next, "binding.next");
        next.setText(info.button);
        bindInfoTile(((SceneSummaryBinding) getBinding()).leftTile, info.info1);
        bindInfoTile(((SceneSummaryBinding) getBinding()).rightTile, info.info2);
        bindInfoTile(((SceneSummaryBinding) getBinding()).bottomTile, info.info3);
        // Tied to the view lifecycle, so updates stop once the view is destroyed. For example,
        // button text B with 3 seconds left reads "B (3s)", while null or a value of 0 or less
        // restores B and resets the countdown.
        this.remainingSeconds.observe(getViewLifecycleOwner(), new Observer() {
            @Override
            public void onChanged(Object value) {
                Integer it = (Integer) value;
                Button next;

                if (it != null && it > 0) {
                    next = ((SceneSummaryBinding) getBinding()).confirmButton;
                    Intrinsics.checkNotNullExpressionValue(next, "binding.next");
                    next.setText(info.button + " (" + it + "s)");
                } else {
                    next = ((SceneSummaryBinding) getBinding()).confirmButton;
                    Intrinsics.checkNotNullExpressionValue(next, "binding.next");
                    next.setText(info.button);
                    resetCountdown(SummaryFragment.this);
                }
            }
        });

        // Started only after the observer is attached, so the first tick is shown; the field keeps
        // it so it can be cancelled later.
        AutoAdvanceTimer timer = new AutoAdvanceTimer(5000);
        timer.start();
        this.timer = timer;
    }

    public final void bindInfoTile(BiTileLayout tile, TileInfo info1) {
        // A missing tile info leaves that tile's texts as they are in the layout.
        if (info1 == null) {
            return;
        }
        tile.getTextView1().setText(info1.text1);
        tile.getTextView2().setText(info1.text2);
    }

    @Override
    public void onViewDestroyed() {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancelling stops ticks from writing into remainingSeconds after the binding is gone.
        AutoAdvanceTimer timer = this.timer;
        if (timer != null) {
            timer.cancel();
            this.timer = null;
        }
    }
}
