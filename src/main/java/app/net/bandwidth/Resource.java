package app.net.bandwidth;

import java.io.InputStream;

/**
 * A response that also offers its body as a stream.
 */
public interface Resource extends Response2 {
    /**
     * @return the response body, may be null.
     */
    public InputStream getStream();

    /**
     * EmptyResource implements this as a no-op.
     */
    public void release();
}
