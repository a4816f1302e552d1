/*
 * Callbacks told when a component object is attached or detached.
 */
package app.init.lifecycle;

public interface ComponentObserver {
    void onAttached(Object component);

    void onDetached(Object component);
}
