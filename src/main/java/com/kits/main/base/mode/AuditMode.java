package com.kits.main.base.mode;

/**
 * Audit (store review) mode: while it is on, the main screen hides the tabs marked for hiding and
 * opens on the audit default tab. Off until the configuration switches it on.
 */
public final class AuditMode {

    public static volatile boolean enabled;

    private AuditMode() {
    }

    public static boolean isEnabled() {
        return enabled;
    }
}
