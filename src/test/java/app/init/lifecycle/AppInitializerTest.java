package app.init.lifecycle;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Bundle;

import com.dn.vi.app.base.app.callback.IAppCallback;
import com.mc.cpyr.weather.app.init.AppExt;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.init.lifecycle.callback.CallbackProvider;

@RunWith(RobolectricTestRunner.class)
public class AppInitializerTest {

    @Test
    public void namedCallbacksThatDoNotLoadOrAreNoCallbacksAreSkipped() {
        Application app = RuntimeEnvironment.getApplication();
        List<IAppCallback> atStart = CallbackProvider.getInstance().callbacks;
        Bundle metaData = shadowOf(app.getPackageManager())
                .getInternalMutablePackageInfo(app.getPackageName()).applicationInfo.metaData;
        metaData.putString("app.missing.NoSuchCallback", "IAppCallback");
        metaData.putString("java.lang.String", "IAppCallback");

        new AppExt.InitApplication(app).attach(app);

        List<IAppCallback> callbacks = CallbackProvider.getInstance().callbacks;
        assertEquals(atStart.size(), callbacks.size());
        for (int i = 0; i < callbacks.size(); i++) {
            assertEquals(atStart.get(i).getClass(), callbacks.get(i).getClass());
        }
    }
}
