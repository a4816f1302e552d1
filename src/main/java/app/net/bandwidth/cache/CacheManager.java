/*
 * Keeps one process-wide map from key to CachedResponse and hands each entry out at most once.
 * take removes the entry under the map's lock and waits while a fetch is still producing headers.
 * It returns the entry only when the request headers match and the entry is fresh and cacheable;
 * any other removed entry is closed and null is returned.
 */
package app.net.bandwidth.cache;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.jalvovia.headers.HttpHeader;
import sdk.download.lib.core.downloader.utils.HeaderParser;

public class CacheManager {

public final Map<String, EmptyResource> placeholders = new LinkedHashMap<String, EmptyResource>( 3 );

final public Map<String, CachedResponse> entries = new HashMap<String, CachedResponse>();


public static final class InstanceHolder
{
    public static final CacheManager INSTANCE = new CacheManager();
}

private CacheManager()
{
}

public CachedResponse take( String key, final List<HttpHeader> requestHeaders )
{
    CachedResponse response;
    synchronized( entries )
    {
        // The entry is removed before any check, so a rejected entry also leaves the cache.
        response = entries.remove( key );
    }

    if ( response != null )
    {
        if ( HeaderParser.sameHeaders( response.requestHeaders, requestHeaders ) )
        {
            try
            {
                synchronized( response.lock )
                {
                    if ( response.loading && response.headers == null )
                    {
                        // Woken by fetch's notifyAll once headers are set or loading ends without
                        // a response.
                        response.lock.wait();
                    }
                }
            }
            catch( InterruptedException e )
            {
                Thread.currentThread().interrupt();
                e.printStackTrace();
            }
            if ( response.isFresh() && response.cacheable )
            {
                return response;
            }
        }
        try
        {
            response.close();
        }
        catch( Throwable t )
        {

        }
    }
    return null;
}

}
