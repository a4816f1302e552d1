package feature.lottery.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.Calendar;

import com.kits.main.base.mode.AuditMode;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import app.bank.money.component.MoneyManager;
import app.core.sdk.ad.loader.result.model.AdLoadStatus;
import app.dialog.click.GoldDialogArgs;
import app.dialog.click.StartupViewModel;
import app.dialog.databinding.LibcommonFragmentDialSucBinding;
import app.zenretra.store.KvStore;

/** The lottery page as the main screen's m_action_lottery broadcast opens it. */
@RunWith(RobolectricTestRunner.class)
public class LotteryMainActivityTest {

    @Test
    public void openingTheRedPacketDrawsOnceCreditsItSavesTheDayAndItsVideoDoublesIt() throws Exception {
        StartupViewModel page = openPage();
        MoneyManager money = MoneyManager.getInstance();
        assertEquals(30, page.viewModel.lotteryInfoLiveData.getValue().lotteryNum);
        // The KV store outlives a test in this process: start below the cap whatever an earlier test saved.
        money.component.currentMoney = 0f;
        money.getMoneyState().setValue(0f);
        float before = money.getMoney();

        GoldDialogArgs award = drawOnce(page);

        assertTrue(money.getMoney() > before);
        assertTrue(page.getBinding().lotteryNumTv.getText().toString().contains("29"));
        String saved = null;
        for (int i = 0; i < 200 && (saved == null || !saved.contains("\"lotteryNum\":29")); i++) {
            Thread.sleep(20);
            saved = KvStore.INSTANCE.getAsyncRepo().getStringAsync("lottery:data").blockingGet();
        }
        assertTrue(saved, saved.contains("\"lotteryNum\":29"));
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

    @Test
    public void theDrawThatCompletesATierCreditsItsAwardOnceForTheDay() throws Exception {
        StartupViewModel page = openPage();
        MoneyManager money = MoneyManager.getInstance();
        // The KV store and the balance outlive a test in this process: start from an empty balance and a fresh day.
        money.getMoneyState().setValue(0f);
        money.component.currentMoney = 0f;
        page.viewModel.lotteryInfoLiveData.setValue(page.viewModel.createDefaultInfo());
        for (int draw = 1; draw <= 6; draw++) {
            float before = money.getMoney();
            GoldDialogArgs award = drawOnce(page);
            assertEquals(before + award.rewardGold, money.getMoney(), 1e-4f);
            // A draw alone is 0.4 to 0.6 here; the 5th also pays the first tier's 1 yuan.
            assertEquals(draw == 5, award.rewardGold > 1f);
        }
        assertTrue(page.viewModel.lotteryInfoLiveData.getValue().items.get(0).isEnable);
        String saved = null;
        for (int i = 0; i < 200 && (saved == null || !saved.contains("\"lotteryNum\":24")); i++) {
            Thread.sleep(20);
            saved = KvStore.INSTANCE.getAsyncRepo().getStringAsync("lottery:data").blockingGet();
        }

        // Reopened, the day keeps the tier paid: the next draw credits no award.
        StartupViewModel reopened = openPage();
        assertEquals(24, reopened.viewModel.lotteryInfoLiveData.getValue().lotteryNum);
        assertTrue(drawOnce(reopened).rewardGold < 1f);
    }

    @Test
    public void aRewardThatComesWhileThePageIsStoppedShowsItsAwardOnReturn() throws Exception {
        ActivityController<LotteryMainActivity> controller = Robolectric.buildActivity(LotteryMainActivity.class).setup();
        StartupViewModel page = pageOf(controller);
        MoneyManager money = MoneyManager.getInstance();
        money.component.currentMoney = 0f;
        money.getMoneyState().setValue(0f);
        float before = money.getMoney();

        // The reward video plays over the page, which is stopped when the reward comes.
        controller.pause().stop();
        StartupViewModel.handleAdStatus(page, AdLoadStatus.REWARD);
        controller.start().resume();
        shadowOf(Looper.getMainLooper()).idle();

        GoldDialogArgs award = (GoldDialogArgs) page.getChildFragmentManager().findFragmentByTag("GoldDialogArgs");
        assertEquals(before + award.rewardGold, money.getMoney(), 1e-4f);
    }

    @Test
    public void theDaySavedOnThisDateLastYearStartsAFreshDay() throws Exception {
        Calendar lastYear = Calendar.getInstance();
        int today = lastYear.get(Calendar.DAY_OF_YEAR);
        lastYear.add(Calendar.YEAR, -1);
        lastYear.set(Calendar.DAY_OF_YEAR, today);
        KvStore.INSTANCE.getAsyncRepo().putStringAsync("lottery:data",
                "{\"lotteryNum\":3,\"time\":" + lastYear.getTimeInMillis() + ",\"items\":[]}").blockingGet();

        assertEquals(30, openPage().viewModel.lotteryInfoLiveData.getValue().lotteryNum);
    }

    private static StartupViewModel openPage() throws InterruptedException {
        return pageOf(Robolectric.buildActivity(LotteryMainActivity.class).setup());
    }

    private static StartupViewModel pageOf(ActivityController<LotteryMainActivity> controller) throws InterruptedException {
        StartupViewModel page = (StartupViewModel) controller.get().getSupportFragmentManager().getFragments().get(0);
        for (int i = 0; i < 200 && (page.viewModel.lotteryInfoLiveData.getValue() == null || MoneyManager.getInstance().getMoneyState().getValue() == null); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return page;
    }

    /** One open with the audit switch on, which grants the video's reward without showing it; returns its award dialog. */
    private static GoldDialogArgs drawOnce(StartupViewModel page) {
        AuditMode.enabled = true;
        try {
            page.getBinding().lotteryRedPacketOpenBtn.performClick();
            shadowOf(Looper.getMainLooper()).idle();
        } finally {
            AuditMode.enabled = false;
        }
        return (GoldDialogArgs) page.getChildFragmentManager().findFragmentByTag("GoldDialogArgs");
    }
}
