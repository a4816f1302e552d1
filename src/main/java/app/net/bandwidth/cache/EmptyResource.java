/*
 * Implements Resource as an empty response: no stream and no headers, status code 0, and close and
 * release do nothing.
 */
package app.net.bandwidth.cache;

import java.io.InputStream;

import app.net.bandwidth.Resource;

public class EmptyResource implements Resource {
    @Override
    public InputStream getStream() {
        return null;
    }

    @Override
    public String getHeader( String key ) {
        return null;
    }

    @Override
    public int getStatusCode() {
        return 0;
    }

    @Override
    public void close() {

    }

    @Override
    public void release() {

    }
}
