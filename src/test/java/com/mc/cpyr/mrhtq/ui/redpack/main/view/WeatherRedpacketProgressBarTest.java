package com.mc.cpyr.mrhtq.ui.redpack.main.view;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WeatherRedpacketProgressBarTest {

    @Test
    public void settingOneBarLeavesTheOtherBarsText() {
        Context context = RuntimeEnvironment.getApplication();
        WeatherRedpacketProgressBar first = new WeatherRedpacketProgressBar(context);
        WeatherRedpacketProgressBar second = new WeatherRedpacketProgressBar(context);
        first.setCurrentNum(10f);
        String firstText = first.getData().currentNumText.get();

        second.setCurrentNum(44f);
        assertEquals(firstText, first.getData().currentNumText.get());
        assertEquals("", new WeatherRedpacketProgressBar(context).getData().currentNumText.get());
    }
}
