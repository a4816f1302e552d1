/*
 * Lazy initializer that supplies TabManager's tab registry as a LinkedHashMap, so tabs iterate in
 * the order their types were first registered.
 */
package tabs.manager;

import java.util.LinkedHashMap;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class LinkedTabMapFactory extends Lambda implements Function0 {

    public static final LinkedTabMapFactory INSTANCE = new LinkedTabMapFactory();

    public LinkedTabMapFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new LinkedHashMap<Integer, Tab>();
    }

}
