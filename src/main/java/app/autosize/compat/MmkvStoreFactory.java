/*
 * Factory function for the MmkvStore lazy singleton: invoke builds a new store through the
 * synthetic constructor, which calls the no-argument one.
 */
package app.autosize.compat;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class MmkvStoreFactory extends Lambda<MmkvStore> implements Function0<MmkvStore> {

    public static final MmkvStoreFactory INSTANCE = new MmkvStoreFactory();

    public MmkvStoreFactory() {
        super(0);
    }

    @Override
    public MmkvStore invoke() {
        return new MmkvStore(null);
    }
}
