package app.weather.model;

import oO0O00O.oO0Oo0oo.ooO00.o0oOoO0o.ooO00;

/**
 * Both fields are primitive floats, so an absent value reads as 0.
 */
public class Wind {
    @ooO00("speed") public float speed;
    @ooO00("direction") public float direction;
}
