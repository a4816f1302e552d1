/* Stand-in for the CSJ ad SDK's download library (not served by the registry; the names are the ones
 * app.download.runtime.DownloadBootstrap uses): the listener hub that hands out the task dispatcher. */
package app.sdk.download.api.config;

import app.sdk.download.service.provider.TaskDispatcher;

public interface ConfigSource {
    TaskDispatcher getTaskDispatcher();
}
