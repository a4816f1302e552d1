package sdk.download.lib.core.downloader.exception;

/** A download failure with its code. */
public class HttpException extends Exception {
    public final int code;

    public HttpException(int code, Throwable cause) {
        super(cause);
        this.code = code;
    }
}
