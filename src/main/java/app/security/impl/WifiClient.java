package app.security.impl;

/**
 * Holds no fields, so instances differ only by identity.
 */
public final class WifiClient {
}
