/* Stand-in for the CSJ ad SDK's download library (not served by the registry; the names are the ones
 * app.download.settings.WxAccount uses): where the engine's errors are reported. */
package app.download.api.log;

public interface ErrorReporter {
    void report(Throwable th, String message);
}
