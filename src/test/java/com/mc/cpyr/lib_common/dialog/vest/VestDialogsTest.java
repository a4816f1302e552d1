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

import app.lib.common.shared.databinding.DialogWithdrawCashBinding;
import app.lib.core.common.databinding.DialogMoneyTaskBinding;
import app.lib.core.common.databinding.DialogRedPacketBinding;

/** The vest dialogs, opened by their routes. */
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
    public void theWithdrawRouteShowsTheTargetAndKeepsEarningBelowIt() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        WithdrawCashDialog dialog = (WithdrawCashDialog) ARouter.getInstance().build("/cornucopia/fmt/withdraw")
                .withFloat("key_cur_money", 20f).withFloat("key_fill_money", 30f).navigation();
        dialog.show(activity.getSupportFragmentManager(), "WithdrawCashDialog");
        shadowOf(Looper.getMainLooper()).idle();

        DialogWithdrawCashBinding binding = WithdrawCashDialog.getBinding(dialog);
        assertEquals("累计满30元全额提现", binding.dialogWithdrawCashContentTv.getText().toString());
        assertEquals("继续赚现金", binding.dialogWithdrawCashBtn.getText().toString());
        binding.dialogWithdrawCashBtn.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.getSupportFragmentManager().findFragmentByTag("WithdrawCashDialog") == null);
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
