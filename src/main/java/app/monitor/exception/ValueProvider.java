/*
 * Single-method supplier that yields a value of type T each time provide is called.
 */
package app.monitor.exception;

public interface ValueProvider<T> {
    T provide();
}
