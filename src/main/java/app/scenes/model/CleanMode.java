/*
 * Lists the three clean modes, declared as DEFAULT, SPEED, CLEAN.
 */
package app.scenes.model;

public enum CleanMode {
    DEFAULT,
    SPEED,
    CLEAN;

    private CleanMode() {
    }
}
