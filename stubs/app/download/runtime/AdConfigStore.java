/* Stand-in for the CSJ ad SDK's download library (not served by the registry; the names are the ones
 * app.download.runtime.DownloadBootstrap uses): the listener hub; it is its own task dispatcher. */
package app.download.runtime;

import app.sdk.download.api.config.ConfigSource;
import app.sdk.download.service.provider.TaskDispatcher;

public class AdConfigStore implements ConfigSource, TaskDispatcher {
    @Override
    public TaskDispatcher getTaskDispatcher() {
        return this;
    }
}
