package com.biz.api.stats;

import java.util.Map;

/** Where the app's statistics events go. */
public interface EventReporter {
    void reportEvent(String event, Map<String, String> map);

    void reportSimpleEvent(String event);
}
