/*
 * Stats whose max, min and avg are each a Pollutants.AqiLevel with usa and chn readings.
 */
package app.weather.model;

public final class AqiStats extends Stats<Pollutants.AqiLevel> {}
