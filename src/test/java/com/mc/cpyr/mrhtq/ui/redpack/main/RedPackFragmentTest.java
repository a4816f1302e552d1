package com.mc.cpyr.mrhtq.ui.redpack.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.app.main.common.ui.databinding.WeatherRedpackRewardDoubleBinding;
import com.app.main.feature.weather.redpacket.dialog.CityItemClick;
import com.kits.main.base.mode.AuditMode;

import com.alibaba.android.arouter.launcher.ARouter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import app.bank.money.component.MoneyManager;
import app.ui.databinding3.FragmentRedPackBinding;
import app.weather.model.TaskList;

/** The red-packet page, by the route its tab builds it from. */
@RunWith(RobolectricTestRunner.class)
public class RedPackFragmentTest {

    @Test
    public void thePageListsTheDaysFiveMoneyTasks() throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        RedPackFragment page = (RedPackFragment) ARouter.getInstance().build("/weather/redPack/fragment").navigation();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();

        FragmentRedPackBinding binding = (FragmentRedPackBinding) page.getBinding();
        // The day's tasks load from the KV store off the main thread.
        for (int i = 0; i < 100 && binding.taskView.getData().isEmpty(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(5, binding.taskView.getData().size());
    }

    @Test
    public void theSignInRedPacketCreditsItsAmountAndTheVideoDoublesIt() throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        RedPackFragment page = (RedPackFragment) ARouter.getInstance().build("/weather/redPack/fragment").navigation();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        FragmentRedPackBinding binding = (FragmentRedPackBinding) page.getBinding();
        MoneyManager money = MoneyManager.getInstance();
        int signIn = signInRow(binding, money);
        TaskList.TaskItem task = binding.taskView.getData().get(signIn);
        int progress = task.progress;
        // The KV store outlives a test in this process: start below the cap whatever an earlier test saved.
        money.component.currentMoney = 0f;
        money.getMoneyState().setValue(0f);
        float before = money.getMoney();

        // The sign-in row's button.
        binding.taskView.getItemClickBlock().invoke(signIn, task);
        shadowOf(Looper.getMainLooper()).idle();
        CityItemClick dialog = (CityItemClick) activity.getSupportFragmentManager().findFragmentByTag("WeatherRedPacketDoubleDialog");
        assertEquals(before + dialog.baseMoney, money.getMoney(), 1e-4f);

        // The audit switch grants the double video's reward without showing it.
        AuditMode.enabled = true;
        try {
            ((WeatherRedpackRewardDoubleBinding) dialog.getBinding()).btnDouble.performClick();
            shadowOf(Looper.getMainLooper()).idle();
        } finally {
            AuditMode.enabled = false;
        }
        assertEquals(before + dialog.doubledMoney, money.getMoney(), 1e-4f);
        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag("WeatherRedPacketAfterAdsDialog"));
        assertEquals(progress + 1, binding.taskView.getData().get(signIn).progress);
    }

    @Test
    public void theSignInRedPacketIsCreditedOnceWhenItsScreenIsRecreated() throws Exception {
        ActivityController<FragmentActivity> screen = Robolectric.buildActivity(FragmentActivity.class).setup();
        RedPackFragment page = (RedPackFragment) ARouter.getInstance().build("/weather/redPack/fragment").navigation();
        screen.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        FragmentRedPackBinding binding = (FragmentRedPackBinding) page.getBinding();
        MoneyManager money = MoneyManager.getInstance();
        int signIn = signInRow(binding, money);
        money.component.currentMoney = 0f;
        binding.taskView.getItemClickBlock().invoke(signIn, binding.taskView.getData().get(signIn));
        shadowOf(Looper.getMainLooper()).idle();
        float credited = money.getMoney();

        // A configuration change restores the open dialog.
        screen.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(screen.get().getSupportFragmentManager().findFragmentByTag("WeatherRedPacketDoubleDialog"));
        assertEquals(credited, money.getMoney(), 1e-4f);
    }

    /** Waits for the page's tasks and the balance, then gives the sign-in row's index. */
    private static int signInRow(FragmentRedPackBinding binding, MoneyManager money) throws InterruptedException {
        for (int i = 0; i < 100 && (binding.taskView.getData().isEmpty() || money.getMoneyState().getValue() == null); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        int signIn = 0;
        while (binding.taskView.getData().get(signIn).type != 1) {
            signIn++;
        }
        return signIn;
    }
}
