package app.weather.common.model;

/**
 * Base of the max/min/avg statistics of the daily series (Stats).
 */
public class Summary {
}
