/*
 * Unchecked wrapper that ErrorMonitor throws in debuggable builds, carrying the reported throwable
 * as its cause.
 */
package app.monitor.exception;

public class MonitorException extends RuntimeException {

    public MonitorException(Throwable cause) {
        super(cause);
    }
}
