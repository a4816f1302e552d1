package platform.ui.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.content.Context;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Environment;
import android.os.Looper;
import android.text.format.Formatter;
import android.view.View;
import android.view.ViewGroup;
import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;
import android.os.Process;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWifiInfo;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.net.InetAddress;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import androidx.lifecycle.ViewModelProvider;
import app.cleaner.datalib.entity.JunkEntity;
import app.scene.registry.SceneRegistry;
import app.scenes.repository.SceneRepository;
import app.speedtest.viewmodel.NetworkSpeedViewModel;
import app.ui.model.ResponseLiveData;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import localserver.LocalServer;
import app.scenes.model.WifiDevice;
import net.pmandroidctt.dlctsalgebra.bkm.R;
import ui.scenes.model.junk.JunkViewModel;

/** Each tool card runs its screen in the scene host, from the tap to the result page. */
@RunWith(RobolectricTestRunner.class)
public class ToolScenesTest {

    @Test
    public void coolDownRunsItsThreeStepsToItsResult() throws Exception {
        assertEquals("降温完成", result(runToResult(22)));
    }

    @Test
    public void networkCheckSweepsTheConnectedNetworkAndOpensTheDeviceList() throws Exception {
        WifiInfo connection = ShadowWifiInfo.newInstance();
        shadowOf(connection).setInetAddress(InetAddress.getByName("127.0.0.1"));
        shadowOf(connection).setSSID("home");
        WifiManager wifi = (WifiManager) context().getSystemService(Context.WIFI_SERVICE);
        shadowOf(wifi).setConnectionInfo(connection);

        HostActivity host = runToResult(31);
        Intent detail = shadowOf(host).getNextStartedActivity();
        assertEquals("/scenes/fragment/wifi_device_detail", detail.getStringExtra("fragmentPath"));
        ArrayList<WifiDevice> devices = detail.getParcelableArrayListExtra("list");
        assertTrue(devices.size() > 0);
        assertTrue(devices.get(0).ip.startsWith("127.0.0."));
    }

    @Test
    public void networkCheckWithoutWifiToastsAndEndsWithoutTheDeviceList() throws Exception {
        HostActivity host = runToResult(31);
        assertEquals("请先连接WiFi", ((TextView) ShadowToast.getLatestToast().getView()).getText().toString());
        assertNull(shadowOf(host).getNextStartedActivity());
    }

    @Test
    public void hotspotShareListsItsSharingStepsWhenSettingsMayBeWritten() throws Exception {
        // The app may write system settings: its app-op is allowed.
        AppOpsManager ops = context().getSystemService(AppOpsManager.class);
        shadowOf(ops).setMode("android:write_settings", Process.myUid(), context().getPackageName(), AppOpsManager.MODE_ALLOWED);
        HostActivity host = runToResult(24);
        assertEquals("分享完成", result(host));
    }

    @Test
    public void securityCheckCountsTheUnsignedApkAsARisk() throws Exception {
        // The test host's APK carries no signature, so the app's signature pin finds one risk.
        assertEquals("发现1处风险", resultText(runToResult(32)));
    }

    @Test
    public void speedTestMeasuresTheDownloadFromTheSpeedTestHost() throws Exception {
        System.setProperty("speedtest.baseUrl", LocalServer.start() + "/");
        HostActivity host = runToResult(25);
        ResponseLiveData<Long> speed = new ViewModelProvider(host).get(NetworkSpeedViewModel.class).speeds.getValue();
        assertEquals("测速完成", speed.msg);
        assertTrue(speed.t > 0);
        assertTrue(resultText(host).startsWith("下载速度"));
    }

    @Test
    public void signalBoostRunsItsBoostToItsResult() throws Exception {
        assertEquals("优化完成", result(runToResult(14)));
    }

    @Test
    public void junkCleanDeletesEveryKindItScansAndFreesWhatItFound() throws Exception {
        File[] junk = {plant(new File(context().getCacheDir(), "images/a.jpg")),
                plant(new File(context().getExternalCacheDir(), "c.bin")),
                plant(new File(context().getFilesDir(), "tmp/b.part")),
                plant(new File(Environment.getExternalStorageDirectory(), "DCIM/.thumbnails/t.jpg")),
                plant(new File(context().getFilesDir(), "splashad/d.bin"))};
        File kept = plant(new File(context().getFilesDir(), "notes.txt"));

        HostActivity host = runToResult(2);
        for (File file : junk) {
            assertFalse(file.getPath(), file.exists());
        }
        assertTrue(kept.exists());
        JunkViewModel junkModel = new ViewModelProvider(host).get(JunkViewModel.class);
        assertTrue(junkModel.getJunkSize() >= junk.length * 4096L);
        assertEquals(0L, (long) junkModel.getJunkSizeLiveData().getValue());
        assertEquals("已清理" + Formatter.formatFileSize(context(), junkModel.getJunkSize()), resultText(host));
        assertTrue(BuildersKt.<List<JunkEntity>>runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> SceneRepository.getInstance().scan(cont)).isEmpty());
    }

    private static Context context() {
        return RuntimeEnvironment.getApplication();
    }

    private static File plant(File file) throws Exception {
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[4096]);
        }
        return file;
    }

    /** Taps the card through the registry and runs the host it opens until its result page shows. */
    private static HostActivity runToResult(int sceneId) throws InterruptedException {
        // Animation frames come with the clock, as on a device, rather than all at once.
        ShadowChoreographer.setPaused(true);
        assertTrue(SceneRegistry.getInstance().runScene(context(), sceneId));
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        HostActivity host = Robolectric.buildActivity(HostActivity.class, opened).setup().get();
        Fragment shown = null;
        for (int i = 0; i < 600 && !(shown instanceof ScenesLandingFragment); i++) {
            // Real time too, for the work on background threads (scans, downloads).
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            showAnimations(host.getWindow().getDecorView());
            shown = host.getSupportFragmentManager().findFragmentById(R.id.scenes_container);
        }
        assertTrue(String.valueOf(shown), shown instanceof ScenesLandingFragment);
        return host;
    }

    private static String result(HostActivity host) {
        return header(host, R.id.landing_header_detail_name_tv);
    }

    private static String resultText(HostActivity host) {
        return header(host, R.id.landing_header_detail_desc_tv);
    }

    private static String header(HostActivity host, int id) {
        ScenesLandingFragment page = (ScenesLandingFragment) host.getSupportFragmentManager().findFragmentById(R.id.scenes_container);
        return ((TextView) page.binding.headerLayout.findViewById(id)).getText().toString();
    }

    /**
     * Robolectric makes the window visible without telling the views, so an animation that a screen
     * starts before that waits for its drawable to be shown: this tells them, as the system does.
     * Robolectric also plays an endless loop only twice; a loop keeps the repeat count the app gave it
     * here, so a screen that waits on a download or check ends its loop when the app says.
     */
    public static void showAnimations(View view) {
        if (view instanceof LottieAnimationView && ((LottieAnimationView) view).getDrawable() != null
                && !((LottieAnimationView) view).getDrawable().isVisible()) {
            view.onVisibilityAggregated(true);
        }
        if (view instanceof LottieAnimationView && ((LottieAnimationView) view).getDrawable() instanceof LottieDrawable) {
            ValueAnimator animator = ReflectionHelpers.getField(((LottieAnimationView) view).getDrawable(), "animator");
            if (shadowOf(animator).getActualRepeatCount() == ValueAnimator.INFINITE) {
                ReflectionHelpers.setField(ValueAnimator.class, animator, "mRepeatCount", ValueAnimator.INFINITE);
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                showAnimations(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
