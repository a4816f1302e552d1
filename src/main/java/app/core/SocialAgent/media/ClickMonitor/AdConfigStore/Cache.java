/*
 * Key-value cache contract: get looks a value up, put stores one and returns a boolean.
 */
package app.core.SocialAgent.media.ClickMonitor.AdConfigStore;

public interface Cache<K, V>  {
    V get(K k);

    boolean put(K k, V v);
}
