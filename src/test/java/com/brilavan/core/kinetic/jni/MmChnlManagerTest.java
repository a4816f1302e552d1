package com.brilavan.core.kinetic.jni;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.channel.BuyChannelManager;
import app.channel.ClickMonitor;
import app.channel.SdkFacade;

/** The MM channel's values once the channel SDK has started its native core. */
@RunWith(RobolectricTestRunner.class)
public class MmChnlManagerTest {

    @Test
    public void valuesComeFromTheLoadedChannel() {
        Application app = RuntimeEnvironment.getApplication();
        try {
            System.loadLibrary("evtevel");
        } catch (UnsatisfiedLinkError alreadyLoaded) {
            // loaded by an earlier test of this process
        }
        // A new process: the SDK starts once.
        SdkFacade.sdkInitialized = false;
        BuyChannelManager.instance().initialized = false;
        assertEquals("", MmChnlManager.getCLogin());

        SdkFacade.init(app, new ClickMonitor.Builder().build());
        assertEquals("0", MmChnlManager.getCLogin());
        assertEquals("0", BuyChannelManager.instance().channelState.values.get("clogin"));
    }
}
