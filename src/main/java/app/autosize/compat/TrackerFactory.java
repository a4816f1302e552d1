/*
 * Factory function for the AdActivityTracker lazy singleton. It builds a tracker through the
 * synthetic constructor, which calls the no-argument one.
 */
package app.autosize.compat;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class TrackerFactory extends Lambda<AdActivityTracker> implements Function0<AdActivityTracker> {

    public static final TrackerFactory INSTANCE = new TrackerFactory();

    public TrackerFactory() {
        super(0);
    }

    @Override
    public AdActivityTracker invoke() {
        return new AdActivityTracker(null);
    }
}
