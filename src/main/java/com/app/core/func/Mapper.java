package com.app.core.func;

/** A function from one value to another. */
public interface Mapper<T, R> {
    R apply(T value);
}
