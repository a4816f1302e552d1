package lib.common.core.function;

/**
 * Supplies a value on demand; a tab's holder creates its page fragment through it.
 */
public interface Call2<T> {

    T create();
}
