package app.ad.init;

/**
 * What the ad-click filters are asked with.
 */
public final class InitResult {
}
