package net.pmandroidctt.dlctsalgebra.bkm;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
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

import java.io.File;
import java.io.FileOutputStream;
import java.net.URI;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import app.config.online.OnlineConfigHolder;
import com.mc.cpyr.lib_common.http.NetworkUpdate;
import localserver.LocalServer;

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

    /** How long, on the app's clock, to wait for the next screen (the launcher's SDK wait ends after 10 s at most). */
    private static final int WAIT_SECONDS = 15;

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        System.out.println("Application: " + app.getClass().getName());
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
        // A device starts the manifest's providers with the app, WorkManager's start-up among them.
        Robolectric.setupContentProvider(InitializationProvider.class, app.getPackageName() + ".androidx-startup");
        // The app's servers: the online config and the connectivity check go to the local server.
        URI server = URI.create(LocalServer.start());
        OnlineConfigHolder.baseUrl = server + "/";
        NetworkUpdate.host = server.getHost();
        NetworkUpdate.port = server.getPort();
        Activity activity = Robolectric.buildActivity(launcher, main).setup().get();
        idle();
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
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The next activity that activity (or the app) started, letting the main looper's clock run up to WAIT_SECONDS. */
    private static Intent waitForStartedActivity(Application app, Activity activity) {
        for (int second = 0; second <= WAIT_SECONDS; second++) {
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next == null) {
                next = shadowOf(app).getNextStartedActivity();
            }
            if (next != null) {
                return next;
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
        return null;
    }

    /** The dialogs that the activity's fragments show now. */
    static List<Dialog> shownDialogs(Activity activity) {
        List<Dialog> dialogs = new ArrayList<>();
        if (activity instanceof FragmentActivity) {
            for (Fragment fragment : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
                if (fragment instanceof DialogFragment) {
                    Dialog dialog = ((DialogFragment) fragment).getDialog();
                    if (dialog != null && dialog.isShowing()) {
                        dialogs.add(dialog);
                    }
                }
            }
        }
        return dialogs;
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
