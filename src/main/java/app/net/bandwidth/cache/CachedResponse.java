/*
 * Wraps one request to a URL, fetching it once and keeping a fixed set of response headers, the
 * status code and the time the fetch finished. fetch and CacheManager.take coordinate through lock
 * and loading: fetch clears loading and calls notifyAll under lock, and waiters check loading and
 * headers under the same lock. Only a 2xx status marks the entry cacheable, and isFresh limits
 * reuse by age.
 */
package app.net.bandwidth.cache;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.net.bandwidth.Response2;
import net.jalvovia.headers.HttpHeader;
import app.net.http.CityAdapter;

public class CachedResponse implements Response2 {

/**
 * After a successful fetch, getHeader returns null for any name outside this list.
 */
public static final ArrayList<String> HEADER_NAMES = new ArrayList<String>( 6 );

static
{
    HEADER_NAMES.add( "Content-Length" );
    HEADER_NAMES.add( "Content-Range" );
    HEADER_NAMES.add( "Transfer-Encoding" );
    HEADER_NAMES.add( "Accept-Ranges" );
    HEADER_NAMES.add( "Etag" );
    HEADER_NAMES.add( "Content-Disposition" );
}

public Response2 response;
public Map<String, String> headers = null;
public int statusCode;
final public String url;
public long cachedAt;
public List<HttpHeader> requestHeaders;
public boolean cacheable;

public boolean isFresh()
{
    return System.currentTimeMillis() - cachedAt < CacheConfig.MAX_AGE_MS;
}

public CachedResponse( final String url, final List<HttpHeader> requestHeaders, final long cachedAt )
{
    this.url = url;
    this.requestHeaders = requestHeaders;
}

/**
 * Opens the request once and keeps the listed response headers.
 * Threads waiting on {@link #lock} are notified when loading ends.
 */
public void fetch()
{
    // A completed fetch is never repeated.
    if ( headers != null )
        return;
    try
    {
        loading = true;
        response = CityAdapter.open( url, requestHeaders,0,false,null );
    }
    finally
    {
        /* Put synchronized around all of the code below. */
        synchronized( lock )
        {
            // Runs even when open throws, so loading is cleared and waiters are released; a null
            // response leaves headers null.
            if ( response != null )
            {
                headers = new HashMap<String, String>();
                copyHeaders( response, headers );
                statusCode = response.getStatusCode();
                cachedAt = System.currentTimeMillis();
                // For example, 200 or 206 makes the entry cacheable, while 304 or 404 does not.
                cacheable = statusCode >= 200 && statusCode < 300;// 真缓存条件
            }
            /* finally 代码执行完整 */
            loading = false;
            lock.notifyAll();
        }
    }
}


public final void copyHeaders( Response2 response, Map<String, String> headers )
{
    if ( response != null )
    {
        for ( String headerName : HEADER_NAMES )
            headers.put( headerName, response.getHeader( headerName ) );
    }
}

public boolean loading;
public final Object lock = new Object();


@Override
public String getHeader( String key )
{
    return headers != null ? headers.get( key ) : response != null ? response.getHeader( key ) : null;
}

@Override
public int getStatusCode()
{
    return statusCode;
}

@Override
public void close()
{
    if ( response != null )
        response.close();
}
}
