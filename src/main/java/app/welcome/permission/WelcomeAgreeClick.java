/*
 * Click handler for the welcome fragment's agree button. It accepts only when the agreement check
 * box is ticked; otherwise it shows a message and leaves the fragment open. On acceptance it
 * records the same timestamp key as ButtonClickListener's agree path and then dismisses.
 */
package app.welcome.permission;

import android.view.View;
import android.widget.CheckBox;

import com.vellafen.openlib.ui.welcome.WelcomeFragment;

import app.ui.databinding2.WelcomeFragmentBinding;
import app.boot.EventDispatcher;
import app.galrivia.SdkDelegate;
import app.zenretra.store.KvPrefs;
import app.welcome.WelcomeStore;

import app.core.SocialAgent.media.ClickMonitor.AdConfigStore.ViewVisibilityUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class WelcomeAgreeClick extends Lambda implements Function1 {

    public final WelcomeFragment fragment;

    @Override
    public Object invoke(Object view) {
        Intrinsics.checkNotNullParameter((View) view, "it");
        WelcomeFragmentBinding binding = fragment.mBinding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        CheckBox protocolCheck = binding.agreeCheck;
        Intrinsics.checkNotNullExpressionValue(protocolCheck, "mBinding.welcomeProtocolCheck");
        // With the box unchecked, nothing is saved and the fragment stays open, so the user can
        // tick it and tap again.
        if (!protocolCheck.isChecked()) {
            ViewVisibilityUtils.showMessage(fragment, "请同意协议再使用");
        } else {
            EventDispatcher.instance.onEvent("A_agreement_agree_click");
            long currentTimeMillis = System.currentTimeMillis();
            WelcomeStore.getInstance().saveProtocolTime(currentTimeMillis);
            // One timestamp is written to both stores, and SdkDelegate.shutdown runs before
            // dismissal, in the same order as in ButtonClickListener.
            KvPrefs.instance.putLong("welcome:protocol:time_sp", currentTimeMillis);
            SdkDelegate.INSTANCE.shutdown();
            fragment.dismissAllowingStateLoss();
        }
        return Unit.INSTANCE;
    }

    public WelcomeAgreeClick(WelcomeFragment welcomeFragment) {
        // Arity 1: invoke takes the clicked View.
        super(1);
        this.fragment = welcomeFragment;
    }
}
