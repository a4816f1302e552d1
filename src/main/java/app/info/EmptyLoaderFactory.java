/*
 * A Kotlin zero-argument function whose invoke builds a new EmptyStringLoader each call;
 * StringLoader.Defaults hands its shared INSTANCE to lazy.
 */
package app.info;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class EmptyLoaderFactory extends Lambda implements Function0 {
    public static final EmptyLoaderFactory INSTANCE = new EmptyLoaderFactory();
    public EmptyLoaderFactory() {
        super(0);
    }

    @Override
    public Object invoke() {
        return new StringLoader.EmptyStringLoader();
    }
}
