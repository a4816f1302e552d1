/*
 * Declares an empty final class that ScanFactory creates and ScanHolder keeps lazily.
 */
package app.security.impl;

public final class WifiState {
}
