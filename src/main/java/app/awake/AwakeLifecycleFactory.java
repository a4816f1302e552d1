/*
 * Zero-argument initializer for AwakeLifecycle.instanceLazy. Each invoke builds a new
 * AwakeLifecycle, and the lazy holder keeps the first one.
 */
package app.awake;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AwakeLifecycleFactory extends Lambda implements Function0 {
    public static final AwakeLifecycleFactory INSTANCE = new AwakeLifecycleFactory();

    @Override
    public AwakeLifecycle invoke() {
        return new AwakeLifecycle();
    }

    public AwakeLifecycleFactory() {
        // Declares an arity of zero, matching Function0.
        super(0);
    }
}
