package com.mc.cpyr.mrhtq.ui.redpack.main;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.ui.databinding3.FragmentRedPackBinding;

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
}
