/*
 * Wraps one fixed int that call() returns, boxed as an Integer, on every invocation.
 */
package ad.config.remote;

import java.util.concurrent.Callable;

/**
 * 返回固定整数值的 Callable。
 */
public final class ConstantCallable<V> implements Callable {
    public final int value;

    public ConstantCallable(int value) {
        this.value = value;
    }

    @Override
    public Object call() {
        return value;
    }
}
