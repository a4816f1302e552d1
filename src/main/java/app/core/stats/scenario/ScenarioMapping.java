package app.core.stats.scenario;

/**
 * The scene an ad is shown in, for the ad statistics.
 */
public final class ScenarioMapping {
}
