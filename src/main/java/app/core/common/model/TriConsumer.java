package app.core.common.model;

/**
 * Takes three values, as ResultCallback takes one: the scene task runner reports (size, index,
 * result) through it.
 */
public interface TriConsumer<A, B, C> {

    void accept(A first, B second, C third);
}
