/*
 * Unchecked exception carrying a numeric errorCode, which ErrorMapper reports prefixed with mc_.
 */
package app.config.online;

public final class ApiException extends IllegalStateException {
    public final int errorCode;

    public ApiException(String msg, int errorCode, String respMsg) {
        super(msg);
        this.errorCode = errorCode;
    }
}
