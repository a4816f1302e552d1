/* Stand-in for the CSJ ad SDK's download library (not served by the registry; the names are the ones
 * app.download.settings.EmptyTrackerListener uses): a download's request. */
package app.download.engine.network;

public class RequestInfo {
}
