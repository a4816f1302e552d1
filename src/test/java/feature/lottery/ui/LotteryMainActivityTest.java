package feature.lottery.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.kits.main.base.mode.AuditMode;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.bank.money.component.MoneyManager;
import app.dialog.click.GoldDialogArgs;
import app.dialog.click.StartupViewModel;
import app.dialog.databinding.LibcommonFragmentDialSucBinding;
import app.zenretra.store.KvStore;

/** The lottery page as the main screen's m_action_lottery broadcast opens it. */
@RunWith(RobolectricTestRunner.class)
public class LotteryMainActivityTest {

    @Test
    public void openingTheRedPacketDrawsOnceCreditsItSavesTheDayAndItsVideoDoublesIt() throws Exception {
        LotteryMainActivity activity = Robolectric.buildActivity(LotteryMainActivity.class).setup().get();
        StartupViewModel page = (StartupViewModel) activity.getSupportFragmentManager().getFragments().get(0);
        MoneyManager money = MoneyManager.getInstance();
        for (int i = 0; i < 200 && (page.viewModel.lotteryInfoLiveData.getValue() == null || money.getMoneyState().getValue() == null); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(30, page.viewModel.lotteryInfoLiveData.getValue().lotteryNum);
        // The KV store outlives a test in this process: start below the cap whatever an earlier test saved.
        money.component.currentMoney = 0f;
        float before = money.getMoney();

        // The audit switch grants the video's reward without showing it.
        AuditMode.enabled = true;
        try {
            page.getBinding().lotteryRedPacketOpenBtn.performClick();
            shadowOf(Looper.getMainLooper()).idle();
        } finally {
            AuditMode.enabled = false;
        }

        assertTrue(money.getMoney() > before);
        assertTrue(page.getBinding().lotteryNumTv.getText().toString().contains("29"));
        String saved = null;
        for (int i = 0; i < 200 && (saved == null || !saved.contains("\"lotteryNum\":29")); i++) {
            Thread.sleep(20);
            saved = KvStore.INSTANCE.getAsyncRepo().getStringAsync("lottery:data").blockingGet();
        }
        assertTrue(saved, saved.contains("\"lotteryNum\":29"));
        GoldDialogArgs award = (GoldDialogArgs) page.getChildFragmentManager().findFragmentByTag("GoldDialogArgs");
        assertEquals(before + award.rewardGold, money.getMoney(), 1e-4f);

        // Its double button's video (granted by the audit switch) adds the amount times the step, then closes it.
        float credited = money.getMoney();
        AuditMode.enabled = true;
        try {
            ((LibcommonFragmentDialSucBinding) award.getBinding()).dialSucDoubleBtn.performClick();
            shadowOf(Looper.getMainLooper()).idle();
        } finally {
            AuditMode.enabled = false;
        }
        assertEquals(credited + award.rewardGold * award.multiplier, money.getMoney(), 1e-4f);
        assertNull(page.getChildFragmentManager().findFragmentByTag("GoldDialogArgs"));
    }
}
