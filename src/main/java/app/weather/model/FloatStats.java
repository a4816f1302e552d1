/*
 * Stats with Float max, min and avg, and no fields of its own.
 */
package app.weather.model;

public final class FloatStats extends Stats<Float> {}
