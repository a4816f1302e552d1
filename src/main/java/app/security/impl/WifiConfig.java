/*
 * Declares an empty final class that holds no state and no behavior.
 */
package app.security.impl;

public final class WifiConfig {
}
