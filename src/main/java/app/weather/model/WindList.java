package app.weather.model;

/**
 * Declares nothing itself. All members come from ClickMonitor with Wind as its type argument.
 */
public final class WindList extends ClickMonitor<Wind> {
}
