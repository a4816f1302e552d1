package app.weather.model;

/**
 * Declares nothing itself. All members come from Stats with Wind as its type argument.
 */
public final class WindList extends Stats<Wind> {
}
