/*
 * Callback pair told the key and value whenever an entry is removed or added.
 */
package app.core.SocialAgent.media.ClickMonitor.AdConfigStore;

public interface Listener<K, V> {
    void onRemoved(K key, V t);
    void onAdded(K key, V t);
}
