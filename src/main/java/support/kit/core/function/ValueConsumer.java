package support.kit.core.function;

/**
 * Receives one value, e.g. a string that a loader has loaded.
 */
public interface ValueConsumer<T> {
    void accept(T value);
}
