package app.io.error;

import java.io.IOException;

/** A stream failure with its code. */
public class StreamException extends IOException {
    public final int code;

    public StreamException(int code, String message) {
        super(message);
        this.code = code;
    }
}
