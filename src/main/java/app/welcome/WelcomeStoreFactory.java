/*
 * Zero-argument initializer for WelcomeStore.instanceLazy. Each invoke builds a new WelcomeStore,
 * and the lazy holder keeps the first one.
 */
package app.welcome;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class WelcomeStoreFactory extends Lambda implements Function0 {
    public static final WelcomeStoreFactory INSTANCE = new WelcomeStoreFactory();

    @Override
    public WelcomeStore invoke() {
        return new WelcomeStore();
    }

    public WelcomeStoreFactory() {
        super(0);
    }
}
