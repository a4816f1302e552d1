package app.boot;


import app.stats.TjEventReporter;

import java.util.HashMap;
import java.util.Map;

import app.core.android.common.logging.logger.LogManager;
import app.core.android.common.logging.logger.Logger;
import app.init.lifecycle.AppComponentHolder;

/**
 * The app's analytics sink: every event, with its optional parameters, is logged and sent to the
 * analytics SDK (Umeng) once the application is up. The callers reach it as instance, INSTANCE,
 * tracker or Companion, and by the names track, trackEvent, onEvent, logEvent, dispatch, report
 * and newEvent, which all do the same.
 */
public final class EventDispatcher {

    public static final EventDispatcher instance = new EventDispatcher();
    public static final EventDispatcher INSTANCE = instance;
    public static final EventDispatcher tracker = instance;
    public static final EventDispatcher Companion = instance;

    private static final Logger logger = LogManager.createLogger("EventDispatcher");
    private static final TjEventReporter reporter = new TjEventReporter();

    private EventDispatcher() {
    }

    public static EventDispatcher instance() {
        return instance;
    }

    public static void track(String event) {
        dispatch(event, null);
    }

    public static void trackEvent(String event) {
        dispatch(event, null);
    }

    public static void onEvent(String event) {
        dispatch(event, null);
    }

    public static void logEvent(String event) {
        dispatch(event, null);
    }

    public static void dispatch(String event) {
        dispatch(event, null);
    }

    public static void report(String event, Map<String, ?> params) {
        dispatch(event, params);
    }

    public static void newEvent(String event, Map<String, ?> params) {
        dispatch(event, params);
    }

    public static void dispatch(String event, Map<String, ?> params) {
        logger.d(params == null || params.isEmpty() ? event : event + " " + params);
        if (AppComponentHolder.baseAppComponent == null) {
            return;
        }
        // Through the statistics reporter (TJManager, then the Umeng agent), with the common fields.
        if (params == null || params.isEmpty()) {
            reporter.reportSimpleEvent(event);
        } else {
            HashMap<String, String> values = new HashMap<>();
            for (Map.Entry<String, ?> entry : params.entrySet()) {
                values.put(entry.getKey(), String.valueOf(entry.getValue()));
            }
            reporter.reportEvent(event, values);
        }
    }
}
