/*
 * FlagChecker that returns false for every query, whatever the flags argument, so enabled, visible
 * and locked checks all fail.
 */
package app.boot.module.info;

import app.info.FlagChecker;

public final class NoOpFlags implements FlagChecker {
    public NoOpFlags() {
    }

    @Override // app.info.FlagChecker
    public boolean isEnabled(int flags) {
        return false;
    }

    @Override // app.info.FlagChecker
    public boolean isVisible(int flags) {
        return false;
    }

    @Override // app.info.FlagChecker
    public boolean isLocked(int flags) {
        return false;
    }
}
