/* Stand-in for the CSJ ad SDK's download library (not served by the registry; the names are the ones
 * app.download.settings.AdRequestBuilder uses): a type an ad request is built with. */
package app.download.api.model;

public interface EventNotifier {
}
