package app.weather.model;

import oO0O00O.oO0Oo0oo.ooO00.o0oOoO0o.ooO00;
import app.weather.common.model.Summary;

/**
 * Holds max, min and avg of type T, and each is null until set.
 */
public class Stats<T> extends Summary {
    @ooO00("max") public T max;
    @ooO00("min") public T min;
    @ooO00("avg") public T avg;
}
