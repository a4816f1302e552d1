package com.mc.cpyr.lib_common.dialog.vest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import com.kits.main.base.mode.AuditMode;
import com.mc.cpyr.lib_common.widgets.header.GameHeaderView;
import com.mc.cpyr.module_mirorio.view.activity.MirorioMainActivity;
import com.mc.cpyr.module_mirorio.view.fragment.MirorioFragment;

import app.bank.money.component.MoneyManager;
import app.lib.common.shared.databinding.DialogWithdrawCashBinding;
import app.lib.core.common.databinding.DialogMoneyTaskBinding;
import app.lib.core.common.databinding.DialogRedPacketBinding;

/** The vest dialogs, opened by their routes and from the scratch card's header. */
@RunWith(RobolectricTestRunner.class)
public class VestDialogsTest {

    @Test
    public void theRouteOpensTheAwardWithTheCashOutTargetAndItsCloseReportsCancel() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        RedPacketDialog dialog = (RedPacketDialog) ARouter.getInstance().build("/libcommon/cornucopia/fm/red_packet_award/dialog")
                .withFloat("key_red_packet", 0.5f).withFloat("key_cur_money", 20f).withFloat("key_fill_money", 30f)
                .navigation();
        int[] result = {0};
        dialog.showForResult(activity.getSupportFragmentManager(), "RedPacketDialog").subscribe(code -> result[0] = code);
        shadowOf(Looper.getMainLooper()).idle();

        DialogRedPacketBinding binding = RedPacketDialog.bindingOf(dialog);
        assertTrue(binding.dialogRedPacketRewardTv.getText().toString().startsWith("恭喜获得"));
        assertEquals("满30元可全额提现", binding.dialogRedPacketTipTv.getText().toString());

        binding.dialogRedPacketClose.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(-2, result[0]);
    }

    @Test
    public void theScratchHeaderOpensTheWithdrawDialogWithTheTargetAndKeepsEarningBelowIt() throws Exception {
        MirorioMainActivity activity = Robolectric.buildActivity(MirorioMainActivity.class).setup().get();
        MirorioFragment page = (MirorioFragment) activity.getSupportFragmentManager().getFragments().get(0);
        MoneyManager money = MoneyManager.getInstance();
        // The page's Application loads the balance from the KV store.
        for (int i = 0; i < 50; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The KV store outlives a test in this process: start below the target whatever an earlier test saved.
        // The header's button reads both now, on the main thread, which the store's answer waits for.
        money.getMoneyState().setValue(0f);
        money.component.totalMoney = 30f;

        ((GameHeaderView) page.cornucopiaPanel.getHeader()).withdrawTv.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        WithdrawCashDialog dialog = (WithdrawCashDialog) activity.getSupportFragmentManager()
                .findFragmentByTag("CornucopiaWithdrawCashDialog");
        DialogWithdrawCashBinding binding = WithdrawCashDialog.getBinding(dialog);
        assertEquals("\u7d2f\u8ba1\u6ee130\u5143\u5168\u989d\u63d0\u73b0", binding.dialogWithdrawCashContentTv.getText().toString());
        assertEquals("\u7ee7\u7eed\u8d5a\u73b0\u91d1", binding.dialogWithdrawCashBtn.getText().toString());
        binding.dialogWithdrawCashBtn.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.getSupportFragmentManager().findFragmentByTag("CornucopiaWithdrawCashDialog") == null);
    }

    @Test
    public void theMoneyTaskRouteShowsWhatIsLeftAndClosesWhenItsVideoEnds() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        MoneyTaskDialog dialog = (MoneyTaskDialog) ARouter.getInstance().build("/libcommon/cornucopia/fm/video/dialog")
                .withFloat("key_cur_money", 20f).withFloat("key_fill_money", 30f).navigation();
        int[] result = {0};
        dialog.showForResult(activity.getSupportFragmentManager(), "MoneyTaskDialog").subscribe(code -> result[0] = code);
        shadowOf(Looper.getMainLooper()).idle();

        DialogMoneyTaskBinding binding = (DialogMoneyTaskBinding) dialog.getBinding();
        assertTrue(binding.dialogMoneyTaskTipTv.getText().toString().endsWith("元可提现30元"));
        // The audit switch ends the video at once.
        AuditMode.enabled = true;
        try {
            binding.dialogMoneyTaskBtn.performClick();
            shadowOf(Looper.getMainLooper()).idle();
        } finally {
            AuditMode.enabled = false;
        }
        assertEquals(-2, result[0]);
    }
}
