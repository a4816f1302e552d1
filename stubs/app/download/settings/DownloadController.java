/* Stand-in for the CSJ ad SDK's download library (not served by the registry; the names are the ones
 * app.download.settings.FailureNotifyTask uses): the controller a failure notice is raised from. */
package app.download.settings;

public class DownloadController {
}
