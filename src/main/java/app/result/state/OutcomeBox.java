package app.result.state;

import o00oo0o0.O000000O.oO0O00oo;

/**
 * Fixes the type argument of oO0O00oo to Outcome<T>, so one container carries every state.
 */
public class OutcomeBox<T> extends oO0O00oo<Outcome<T>> {
}
