package app.shared.lib.event.bus;

import java.util.LinkedHashSet;
import java.util.Set;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * The app's event-bus subscribers: one registry, built on first use.
 */
public final class SubscriberRegistry {

    public static final Lazy<SubscriberRegistry> instanceDelegate = LazyKt.lazy(SubscriberRegistry::new);

    /** The registry itself, as the callers name it. */
    public static final SubscriberRegistry Companion = instanceDelegate.getValue();

    public final Set<Object> subscribers = new LinkedHashSet<>();
}
