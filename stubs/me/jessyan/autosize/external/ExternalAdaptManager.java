/* Stand-in for AndroidAutoSize (me.jessyan.autosize, not served): keeps the activity classes that are
 * excluded from adaptation. */
package me.jessyan.autosize.external;

import java.util.ArrayList;
import java.util.List;

public class ExternalAdaptManager {

    private final List<Class<?>> cancelledActivities = new ArrayList<>();

    public synchronized ExternalAdaptManager addCancelAdaptOfActivity(Class<?> targetClass) {
        cancelledActivities.add(targetClass);
        return this;
    }
}
