package app.process;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.cyvatra.CrashHandlerInitCallback;
import app.init.lifecycle.AppComponentHolder;

@RunWith(RobolectricTestRunner.class)
public class UncaughtHandlerTest {

    /** Thrown by the previous handler so the crash path stops before it ends the process. */
    static final class Stop extends Error {
    }

    @Test
    public void crashIsWrittenToTheDayLogThenPassedToThePreviousHandler() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The crash log needs the started app; without it the crash path would end the process.
        assertNotNull(AppComponentHolder.baseAppComponent);
        List<Throwable> passedOn = new ArrayList<>();
        Thread.UncaughtExceptionHandler before = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, throwable) -> {
            passedOn.add(throwable);
            throw new Stop();
        });
        CrashReporter.initialized = false;
        try {
            new CrashHandlerInitCallback().onCreate(app);
            Thread.UncaughtExceptionHandler installed = Thread.getDefaultUncaughtExceptionHandler();
            assertSame(UncaughtHandler.instance, installed);

            IllegalStateException crash = new IllegalStateException("boom at start");
            try {
                installed.uncaughtException(Thread.currentThread(), crash);
                fail("the previous handler was not called");
            } catch (Stop expected) {
                // the previous handler ran
            }
            assertEquals(1, passedOn.size());
            assertSame(crash, passedOn.get(0));
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(before);
        }

        String day = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date());
        File log = new File(new File(app.getExternalFilesDir(""), "/crash/"), "crashed_" + day + ".log");
        if (!log.exists()) {
            log = new File(new File(app.getFilesDir(), "/crash/"), "crashed_" + day + ".log");
        }
        String text = new String(Files.readAllBytes(log.toPath()), StandardCharsets.UTF_8);
        assertTrue(text, text.contains("Android\u7248\u672c\u53f7:"));
        assertTrue(text, text.contains("java.lang.IllegalStateException: boom at start"));
    }
}
