/*
 * Holds one shared ClickMonitor created with a three-hour span, which TimeUnit turns into
 * 10,800,000 milliseconds.
 */
package app.console.props.state;

import java.util.concurrent.TimeUnit;

import app.common.lib.core.util.click.ClickMonitor;

public final class ConsoleCache {
    public static final ConsoleCache instance = new ConsoleCache();
    public static final ClickMonitor<Boolean> cacheTtl = new ClickMonitor<>(TimeUnit.HOURS.toMillis(3));
}
