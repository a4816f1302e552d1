/*
 * A zero-argument Kotlin function that DefaultHolder.lazyParams runs on first access to build a
 * new DefaultHolder.
 */
package app.galrivia;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class HolderFactory extends Lambda implements Function0 {
    public static final HolderFactory INSTANCE = new HolderFactory();

    @Override
    public final Object invoke() {
        return new DefaultHolder();
    }

    public HolderFactory() {
        super(0);
    }
}
