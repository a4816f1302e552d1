/*
 * A zero-argument function that builds a new dispatcher; the synchronized lazy singleton calls it
 * once to create the shared instance.
 */
package app.deeplink;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class DispatcherFactory extends Lambda implements Function0 {

    public static final DispatcherFactory INSTANCE = new DispatcherFactory();

    @Override
    public Object invoke() {
        return new DeepLinkDispatcher();
    }

    public DispatcherFactory() {
        super(0);
    }
}
