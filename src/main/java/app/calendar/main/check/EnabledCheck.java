/*
 * One boolean query, isEnabled, that implementations answer to report whether they are on.
 */
package app.calendar.main.check;

public interface EnabledCheck {
    boolean isEnabled();
}
