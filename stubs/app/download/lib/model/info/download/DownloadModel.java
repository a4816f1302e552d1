/* Stand-in for the CSJ ad SDK's download library (not served by the registry; the names are the ones
 * app.monitor.chain uses): an ad's download model and its install options. */
package app.download.lib.model.info.download;

public class DownloadModel {
    public int linkMode;
    public boolean delegateLaunch;
    public boolean optimiseInstall;
    public boolean foregroundSwitched;
}
