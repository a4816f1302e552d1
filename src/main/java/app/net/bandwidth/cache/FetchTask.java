/*
 * Looks up the response headers for a key on a worker thread and delivers them to the callback,
 * reusing a cached entry when one is loading or is fresh and cacheable. A cache hit is claimed
 * through take; when that yields nothing, a new CachedResponse is fetched and stored only if it is
 * cacheable. The callback receives the header map, or null for an empty key or for an exception
 * thrown before notification.
 */
package app.net.bandwidth.cache;

import android.text.TextUtils;

import java.util.List;
import java.util.Map;

import app.download.settings.ResultHandler;
import app.net.bandwidth.Callback2;
import net.jalvovia.headers.HttpHeader;
import sdk.download.lib.core.downloader.utils.HeaderParser;

public final class FetchTask implements Runnable {
public final String key;
public final Callback2 callback;

public FetchTask( final String key, final Callback2 callback )
{
    this.key = key;
    this.callback = callback;
}

public void run()
{
    // An empty or null key returns early with null and makes no request.
    if ( TextUtils.isEmpty( key ) )
    {
        if ( callback != null )
        {
            ( (ResultHandler) callback ).onResult( null );
        }
        return;
    }
    CachedResponse response = null;
    boolean notified = false;
    /* headers != null 完整获取信息 并调用 callback */
    try
    {
        final List<HttpHeader> ls = HeaderParser.parse( null,null,0L,0L );
        /* Reuse response in cache */
        final CacheManager cacheManager = CacheManager.InstanceHolder.INSTANCE;
        final CachedResponse cachedResponse = cacheManager.entries.get( key );
        boolean cacheHit = false;
        if ( cachedResponse == null )
        {
            /* Fine, create new From Scratch. */
        }
        else if ( cachedResponse.loading )
        {
            /* Still loading: take() waits for it. */
            cacheHit = true;
        }
        else if ( cachedResponse.isFresh() && cachedResponse.cacheable )
        {
            /* Found reusable cached response. */
            cacheHit = true;
        }
        // take can still return null, for example when the entry turns stale while waiting, and
        // that case falls through to a fresh fetch.
        if ( cacheHit )
        {
            response = cacheManager.take( key, ls );
        }
        if ( response == null )
        {
            /* Make request from scratch. */
            response = new CachedResponse( key, ls, 0L );
            response.fetch();
            if ( response.cacheable )
            {
                final CacheManager cacheManager1 = CacheManager.InstanceHolder.INSTANCE;
                synchronized( cacheManager1.entries )
                {
                    cacheManager1.entries.put( key, response );
                }
            }
        }
        /* 按为完成 state 记录已获取到的信息 */
        final Map<String, String> headers1 = response.headers;
        if ( callback != null )
        {
            // Set before the call so that an exception thrown by onResult does not trigger a
            // second, null result.
            notified = true;
            ( (ResultHandler) callback ).onResult( headers1 );
        }
    }
    catch( Exception t )
    {
        t.printStackTrace();
        if ( callback != null && !notified )
        {
            ( (ResultHandler) callback ).onResult( null );
        }
    }
    finally
    {
        try
        {
            // Any throwable from closing, including the one from a null response, is swallowed.
            response.close();
        }
        catch( Throwable t )
        {

        }
    }
}

}
