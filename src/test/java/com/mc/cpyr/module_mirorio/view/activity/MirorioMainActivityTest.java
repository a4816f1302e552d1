package com.mc.cpyr.module_mirorio.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.airbnb.lottie.LottieCompositionFactory;
import com.mc.cpyr.module_mirorio.databinding.ScratchFragmentMirorioBinding;
import com.mc.cpyr.module_mirorio.view.fragment.MirorioFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import app.bank.money.component.MoneyManager;
import app.lib.common.shared.network.NetworkStatus;

/** The scratch card page as the main screen's m_action_scratch broadcast opens it. */
@RunWith(RobolectricTestRunner.class)
public class MirorioMainActivityTest {

    @Test
    public void scratchingACardRevealsItsAwardAndCreditsIt() throws Exception {
        NetworkStatus.isConnected = true;
        MirorioMainActivity activity = Robolectric.buildActivity(MirorioMainActivity.class).setup().get();
        MirorioFragment page = (MirorioFragment) activity.getSupportFragmentManager().getFragments().get(0);
        ScratchFragmentMirorioBinding binding = (ScratchFragmentMirorioBinding) page.getBinding();
        // The day's record loads from the KV store.
        for (int i = 0; i < 50; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        int remain = page.getScratchViewModel().remainCount;
        assertEquals(remain + "\u5f20", binding.scratchInc.scratchRemainTv.getText().toString());
        MoneyManager money = MoneyManager.getInstance();
        money.component.currentMoney = 0f;
        money.getMoneyState().setValue(0f);
        float before = money.getMoney();

        // The page loads the scratch animation by a name the tree leaves blank (hidden), which no
        // asset can carry: a one-second placeholder stands in Lottie's cache under that name's key.
        LottieCompositionFactory.fromJsonStringSync(
                "{\"v\":\"5.5.2\",\"fr\":30,\"ip\":0,\"op\":30,\"w\":100,\"h\":100,\"layers\":[]}", "asset_");
        binding.scratchInc.scratchOnBtn.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Robolectric reports the activity's window as not shown, and Lottie plays only in a shown
        // one: the card's view is told it is visible, as a device's window would tell it.
        binding.scratchInc.scratchLottieAnim.onVisibilityAggregated(true);
        for (int i = 0; i < 100 && !page.getParentFragmentManager().getFragments().stream().anyMatch(f -> f != page); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        }

        assertTrue(page.getParentFragmentManager().getFragments().size() > 1);
        assertTrue(money.getMoney() > before);
        assertEquals((remain - 1) + "\u5f20", binding.scratchInc.scratchRemainTv.getText().toString());
    }
}
