package app.io.buffer;

import java.io.IOException;

/** The stream was closed while a buffer was wanted. */
public class StreamClosedException extends IOException {
    public StreamClosedException(String message) {
        super(message);
    }
}
