/* Stand-in for the CSJ ad SDK's download library (not served by the registry; the names are the ones
 * app.monitor.exception.ErrorMonitor uses): where the library's exceptions are reported. */
package app.download.lib.base.common.monitor;

public interface ExceptionMonitor {
    void monitorException(Throwable t, String msg);
}
