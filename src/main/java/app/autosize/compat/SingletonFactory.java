/*
 * Factory function for the SingletonHolder lazy. Each invoke returns a new holder, but the lazy
 * calls it at most once.
 */
package app.autosize.compat;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SingletonFactory extends Lambda<SingletonHolder> implements Function0<SingletonHolder> {

    public static final SingletonFactory INSTANCE = new SingletonFactory();

    public SingletonFactory() {
        super(0);
    }

    @Override
    public SingletonHolder invoke() {
        return new SingletonHolder(null);
    }
}
