/*
 * Answers enabled, visible and locked queries for a flag index.
 */
package app.info;

public interface FlagChecker {
    boolean isEnabled(int index);
    boolean isVisible(int index);
    boolean isLocked(int index);
}
