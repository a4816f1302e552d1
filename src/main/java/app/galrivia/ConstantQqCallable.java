package app.galrivia;

import java.util.concurrent.Callable;

/**
 * Default value for the "dk" parameter of {@link DDParams}.
 */
public final class ConstantQqCallable<V> implements Callable {
    /**
     * One shared instance serves as the default in every DDParams.
     */
    public static final ConstantQqCallable INSTANCE = new ConstantQqCallable();

    @Override
    public final Object call() {
        return "qq";
    }
}
