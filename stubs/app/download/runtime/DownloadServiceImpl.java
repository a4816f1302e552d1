/* Stand-in for the CSJ ad SDK's download library (not served by the registry; the names are the ones
 * app.download.runtime.DownloadBootstrap uses): the one download service. */
package app.download.runtime;

import app.sdk.download.service.provider.DownloadService;

public class DownloadServiceImpl implements DownloadService {
    public static volatile DownloadServiceImpl instance;
}
