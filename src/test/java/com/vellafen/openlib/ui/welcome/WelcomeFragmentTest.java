package com.vellafen.openlib.ui.welcome;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.basic.core.app.arch.store.BaseHelper;
import com.pipe.sense.ext.web.WebRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import app.welcome.WelcomeStore;

@RunWith(RobolectricTestRunner.class)
public class WelcomeFragmentTest {

    @Test
    public void agreeingNeedsTheCheckboxThenStoresTheTimeAndGivesMinusOne() {
        // Not agreed yet (the store outlives one test in this process).
        WelcomeStore.getInstance().saveProtocolTime(0L);
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        WelcomeFragment welcome = (WelcomeFragment) ARouter.getInstance().build("/open/fragment/welcome").navigation();
        List<Integer> results = new ArrayList<>();
        welcome.showForResult(activity.getSupportFragmentManager(), "welcome").subscribe(results::add);
        shadowOf(Looper.getMainLooper()).idle();

        // The hint's 用户协议 opens the user agreement's page.
        CharSequence hint = welcome.mBinding.hint.getText();
        ClickableSpan[] spans = ((Spanned) hint).getSpans(0, hint.length(), ClickableSpan.class);
        spans[0].onClick(welcome.mBinding.hint);
        assertTrue(((WebRequest.Payload) BaseHelper.get().read("web.req2")).url.contains("/agreement/user.html"));

        welcome.mBinding.confirmButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0L, WelcomeStore.getInstance().storage.getLong("welcome:protocol:time", 0L));
        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag("welcome"));

        welcome.mBinding.agreeCheck.setChecked(true);
        welcome.mBinding.confirmButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(WelcomeStore.getInstance().storage.getLong("welcome:protocol:time", 0L) > 1000);
        assertFalse(welcome.isAdded());
        assertEquals(List.of(-1), results);
    }
}
