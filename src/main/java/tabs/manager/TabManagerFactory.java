/*
 * Lazy initializer behind TabManager.instance; getInstance() runs it once on first access and
 * returns that same TabManager afterwards.
 */
package tabs.manager;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class TabManagerFactory extends Lambda implements Function0 {

    public static final TabManagerFactory INSTANCE = new TabManagerFactory();

    public TabManagerFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new TabManager();
    }

}
