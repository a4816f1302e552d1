package net.pmandroidctt.dlctsalgebra.bkm;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.Service;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.startup.InitializationProvider;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.startup.InitializationProvider;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.app.core.weather.data.source.WeatherAPI;
import com.mc.cpyr.weather.model.utils.RxLocation;

import java.io.File;
import java.io.FileOutputStream;
import java.net.URI;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLocationManager;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import app.calendar.net.api.ApiHolder;
import localserver.LocalServer;
import localserver.AgreementHandler;
import launcher.ui.splash.SplashActivityTest;
import com.brilavan.core.kinetic.common.param.Utils;
import app.channel.config.SplashConfig;
import reyun.track.TrackManager2;
import com.sdk.channel.net.http.client.NetClient;
import app.share.task.SocialAgent;

import ad.config.remote.TabConfig;
import app.config.online.OnlineConfigHolder;
import app.lib.common.shared.network.NetworkStatus;
import app.tabs.TabFinder;
import app.zenretra.store.KvStore;
import com.mc.cpyr.lib_common.http.NetworkUpdate;

/**
 * Starts the app under Robolectric, its host here: the Application that the manifest names, then the
 * manifest's launcher activity. It prints the text of each screen (with the dialogs shown on it) and saves a PNG
 * of it to target/start/; it agrees to the agreement by clicking its agree button, then follows the activities
 * the app starts, letting the app's clock run while it waits, until the main screen.
 * Run with: mvn -B test -Dtest=StartApp (its name keeps it out of the plain test run).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    /** How long to wait for the next screen (the launcher's SDK wait ends after 10 s at most). */
    private static final int WAIT_SECONDS = 15;

    @Test
    public void start() throws Exception {
        // The device is in China, as the weather answers' Shanghai midnights take it to be.
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Shanghai"));
        Application app = RuntimeEnvironment.getApplication();
        System.out.println("Application: " + app.getClass().getName());
        // The servers the app calls: the local server answers in their place (see README).
        String server = LocalServer.start() + "/";
        WeatherAPI.client.baseUrl = server;
        RxLocation.baseUrl = server;
        ApiHolder.instance.setBaseUrl(server);
        System.setProperty("speedtest.baseUrl", server);
        System.setProperty("ad.image.url", server + "ad/image");
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        List<ResolveInfo> launchers = app.getPackageManager().queryIntentActivities(main, 0);
        if (launchers.isEmpty()) {
            System.out.println("The app can't start yet: the manifest names no launcher activity. See README.md.");
            return;
        }
        Class<? extends Activity> launcher;
        try {
            launcher = Class.forName(launchers.get(0).activityInfo.name).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            System.out.println("The app can't start yet: its launcher " + e.getMessage() + " is not on the build yet"
                    + " (see left-out.txt).");
            return;
        }
        // The online config and the connectivity check (socket and the idiom game's ping) go to the local server too.
        OnlineConfigHolder.baseUrl = server;
        // The config server (agreement style, WeChat's app) and WeChat's sign-in too; the server gives this app the
        // agreement style 2 (the dialog with the agreement's two links).
        NetClient.baseUrl = server;
        SocialAgent.apiBaseUrl = server;
        AgreementHandler.styles.put(AgreementHandler.key(Utils.get_appid(), Utils.getChannel(),
                SplashConfig.getInstance().displayMode), 2);
        // The channel SDK's tracking config server too.
        TrackManager2.host = LocalServer.baseUrl();
        URI local = URI.create(server);
        NetworkUpdate.host = local.getHost();
        NetworkUpdate.port = local.getPort();
        // The device has a validated network, as a phone in use does.
        ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), capabilities);
        // A device starts the manifest's providers with the app (WorkManager's start-up among them), in its own process.
        app.getApplicationInfo().processName = app.getPackageName();
        Robolectric.setupContentProvider(InitializationProvider.class, app.getPackageName() + ".androidx-startup");
        Activity activity = Robolectric.buildActivity(launcher, main).setup().get();
        // The launcher asks the config server for the agreement style first.
        SplashActivityTest.awaitAgreementStyle();
        show(activity);

        View agree = findInDialogs(activity, R.id.confirm_button);
        if (agree != null) {
            System.out.println("Agreeing: clicking \"" + ((TextView) agree).getText() + "\"");
            agree.performClick();
            idle();
        } else {
            System.out.println("No agreement shown (agreed before, or the welcome style skips it).");
        }

        for (int screens = 0; screens < 5; screens++) {
            Intent next = waitForStartedActivity(app, activity);
            if (next == null || next.getComponent() == null) {
                break;
            }
            System.out.println(activity.getClass().getSimpleName() + " started " + next.getComponent().getClassName()
                    + (activity.isFinishing() ? " and finished" : ""));
            Class<? extends Activity> started = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            activity = Robolectric.buildActivity(started, next).setup().get();
            idle();
            show(activity);
        }
        if (findInDialogs(activity, R.id.message_text) != null) {
            showLocatedWeather(app, activity);
        }
        showAppSdk(app);
    }

    /** The app-SDK side that the launcher started: the online config in use and the works it queued. */
    private static void showAppSdk(Application app) throws Exception {
        TabConfig.TabItem news = OnlineConfigHolder.INSTANCE.getConfigData() == null ? null : TabFinder.INSTANCE.findTabByType("4");
        System.out.println("Online config: " + (news == null ? "none" : "news tab (4) " + news.code));
        System.out.println("Connectivity check: " + (NetworkStatus.isConnected ? "connected" : "not connected")
                + "; daily alive counted: " + KvStore.INSTANCE.getAsyncRepo().getIntAsync("sdk:app:alive:count", 0).blockingGet());
        for (String name : new String[] {"sdk:dog:ad", "sdk:ol:cfg", "sdk:app:alive", "sdk:da:alive", "app:network:up"}) {
            List<WorkInfo> works = WorkManager.getInstance(app).getWorkInfosForUniqueWork(name).get();
            System.out.println("Work " + name + ": " + (works.isEmpty() ? "none" : works.get(0).getState()));
        }
    }

    /**
     * The weather tab's location prompt: agrees to it, grants the system's prompt, gives the device a network fix
     * (in Hangzhou) and runs the services the app starts, as the system would, until the weather fills the page.
     */
    private static void showLocatedWeather(Application app, Activity activity) throws Exception {
        // A device starts WorkManager with the app, in the app's own process.
        app.getApplicationInfo().processName = app.getPackageName();
        Robolectric.setupContentProvider(InitializationProvider.class, app.getPackageName() + ".androidx-startup");
        runStartedServices(app);
        for (int i = 0; i < 100 && WorkManager.getInstance(app).getWorkInfosForUniqueWork("upt:loc").get().isEmpty(); i++) {
            Thread.sleep(50);
            idle();
        }
        TextView allow = (TextView) findInDialogs(activity, R.id.message_text);
        System.out.println("Location prompt: clicking \"" + allow.getText() + "\"");
        allow.performClick();
        idle();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        if (request != null) {
            System.out.println("System prompt: granting " + String.join(", ", request.requestedPermissions));
            shadowOf(app).grantPermissions(request.requestedPermissions);
            activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                    new int[request.requestedPermissions.length]);
        }
        ShadowLocationManager locations = shadowOf(app.getSystemService(LocationManager.class));
        Location fix = new Location(LocationManager.NETWORK_PROVIDER);
        fix.setLatitude(30.27);
        fix.setLongitude(120.15);
        fix.setTime(System.currentTimeMillis());
        View days = activity.findViewById(R.id.day_list);
        // The weather update that the located city queues waits its initial delay on the wall clock.
        long deadline = System.currentTimeMillis() + 60_000;
        while (System.currentTimeMillis() < deadline && (days == null || ((RecyclerView) days).getAdapter().getItemCount() == 0)) {
            runStartedServices(app);
            if (!locations.getLocationUpdateListeners(LocationManager.NETWORK_PROVIDER).isEmpty()) {
                System.out.println("Network location fix: " + fix.getLatitude() + ", " + fix.getLongitude());
                locations.simulateLocation(fix);
            }
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            days = activity.findViewById(R.id.day_list);
        }
        show(activity);
    }

    /** Runs the services that the app started, as the system would. */
    private static void runStartedServices(Application app) throws Exception {
        Intent started;
        while ((started = shadowOf(app).getNextStartedService()) != null) {
            Class<? extends Service> service = Class.forName(started.getComponent().getClassName()).asSubclass(Service.class);
            Robolectric.buildService(service, started).create().startCommand(0, 1);
        }
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The next activity that activity (or the app) started, letting the main looper's clock run with the wall clock
     * up to WAIT_SECONDS, as on a device: the launcher's wait ends once the configurations are there.
     */
    private static Intent waitForStartedActivity(Application app, Activity activity) throws InterruptedException {
        for (int tenth = 0; tenth <= WAIT_SECONDS * 10; tenth++) {
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next == null) {
                next = shadowOf(app).getNextStartedActivity();
            }
            if (next != null) {
                return next;
            }
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        return null;
    }

    /** The dialogs that the activity's fragments show now. */
    static List<Dialog> shownDialogs(Activity activity) {
        List<Dialog> dialogs = new ArrayList<>();
        if (activity instanceof FragmentActivity) {
            collectDialogs(((FragmentActivity) activity).getSupportFragmentManager(), dialogs);
        }
        return dialogs;
    }

    /** The shown dialogs of the fragments and of their child fragments. */
    private static void collectDialogs(FragmentManager fragments, List<Dialog> dialogs) {
        for (Fragment fragment : fragments.getFragments()) {
            if (fragment instanceof DialogFragment) {
                Dialog dialog = ((DialogFragment) fragment).getDialog();
                if (dialog != null && dialog.isShowing()) {
                    dialogs.add(dialog);
                }
            }
            collectDialogs(fragment.getChildFragmentManager(), dialogs);
        }
    }

    static View findInDialogs(Activity activity, int id) {
        for (Dialog dialog : shownDialogs(activity)) {
            View view = dialog.getWindow().getDecorView().findViewById(id);
            if (view != null && view.isShown()) {
                return view;
            }
        }
        return null;
    }

    /** Prints the text on the activity's screen and on its dialogs, and saves them drawn together as a PNG. */
    static void show(Activity activity) throws Exception {
        View root = activity.getWindow().getDecorView();
        System.out.println("Screen: " + activity.getClass().getName());
        printText(root);
        int width = Math.max(root.getWidth(), 1);
        int height = Math.max(root.getHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        root.draw(canvas);
        for (Dialog dialog : shownDialogs(activity)) {
            Window window = dialog.getWindow();
            View dialogRoot = window.getDecorView();
            System.out.println("Dialog on " + activity.getClass().getSimpleName() + ":");
            printText(dialogRoot);
            canvas.drawColor(Color.argb(0x99, 0, 0, 0));
            int gravity = window.getAttributes().gravity;
            int x = (width - dialogRoot.getWidth()) / 2;
            int y = (gravity & Gravity.VERTICAL_GRAVITY_MASK) == Gravity.TOP ? 0 : (height - dialogRoot.getHeight()) / 2;
            canvas.save();
            canvas.translate(x, y);
            dialogRoot.draw(canvas);
            canvas.restore();
        }
        File png = new File("target/start/" + activity.getClass().getSimpleName() + ".png");
        png.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Saved " + png.getAbsolutePath());
    }

    static void printText(View view) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printText(group.getChildAt(i));
            }
        }
    }
}
