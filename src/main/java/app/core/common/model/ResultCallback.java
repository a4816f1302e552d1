package app.core.common.model;

/**
 * Receives one result.
 */
public interface ResultCallback<T> {

    void accept(T result);
}
