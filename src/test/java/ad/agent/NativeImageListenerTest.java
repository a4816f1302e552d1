package ad.agent;

import static org.junit.Assert.assertEquals;

import android.widget.LinearLayout;

import com.app.apiimpl.ad.AdCore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ad.data.AdItem;
import ad.nativead.callback.TextNativeData;

/** The native splash's picture listener, as a second splash's picture comes while one is open. */
@RunWith(RobolectricTestRunner.class)
public class NativeImageListenerTest {

    @Test
    public void aRefusedSplashLeavesTheOpenSplashItsItem() {
        AdCore.start();
        NativeSplashView splash = NativeSplashView.getInstance();
        AdItem open = new AdItem();
        AdItem second = new AdItem();
        splash.layout = new LinearLayout(RuntimeEnvironment.getApplication());
        splash.adCallback = open;
        try {
            new NativeImageListener(null, null, new TextNativeData(RuntimeEnvironment.getApplication(), second), second)
                    .onSuccess("", null);
            // The open splash's skip closes its own item.
            NativeSplashView.closeSplash(splash, true);
            assertEquals(AdItem.AdStatus.CLOSE, open.status);
        } finally {
            NativeSplashView.instance = null;
        }
    }
}
