/*
 * Stats with Float max, min and avg, the same shape as FloatStats but a separate type.
 */
package app.weather.model;

public final class FloatRangeStats extends Stats<Float> {}
