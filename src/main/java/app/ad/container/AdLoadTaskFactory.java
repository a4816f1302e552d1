/*
 * A zero-argument Kotlin function object whose invoke builds a new AdManager each call; the static
 * instance serves as the shared factory.
 */
package app.ad.container;

import app.core.sdk.ad.loader.AdManager;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AdLoadTaskFactory extends Lambda implements Function0 {
    public static final AdLoadTaskFactory factory = new AdLoadTaskFactory();
    @Override
    public Object invoke() {
        return new AdManager();
    }


    public AdLoadTaskFactory() {
        super(0);
    }
}
