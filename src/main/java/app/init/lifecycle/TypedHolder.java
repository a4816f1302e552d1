/*
 * Abstract generic base that makes its subclasses ComponentObserver implementations and adds no
 * members.
 */
package app.init.lifecycle;

public abstract class TypedHolder<T> implements ComponentObserver {
}
