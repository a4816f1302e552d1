package com.mc.mrhtq.tq.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The activity that WeChat starts with a share or login answer. */
@RunWith(RobolectricTestRunner.class)
public class WXEntryActivityTest {

    /** WeChat answers to <package>.wxapi.WXEntryActivity, which the manifest hands to this activity. */
    @Test
    public void handsTheAnswerOnAndCloses() {
        Context context = RuntimeEnvironment.getApplication();
        Intent answer = new Intent().setClassName(context, context.getPackageName() + ".wxapi.WXEntryActivity");
        ActivityInfo target = context.getPackageManager().resolveActivity(answer, 0).activityInfo;
        assertEquals(WXEntryActivity.class.getName(), target.targetActivity);
        WXEntryActivity activity = Robolectric.buildActivity(WXEntryActivity.class, answer).create().get();
        assertTrue(activity.isFinishing());
    }
}
