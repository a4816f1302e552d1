package app.boot.module;

import oooO0ooO.oo00O0oo.o0oOooO.Function0;
import oooO0ooO.oo00O0oo.ooO00.Lambda;

/**
 * Zero-argument factory for a lazy value; every invoke returns a new ModuleRegistry, never a
 * cached one.
 */
public final class ModuleFactory extends Lambda implements Function0<ModuleRegistry> {
    public static final ModuleFactory instance = new ModuleFactory();

    public ModuleFactory() {
        super(0);
    }

    @Override // oooO0ooO.oo00O0oo.o0oOooO.Function0
    public final ModuleRegistry invoke() {
        return new ModuleRegistry();
    }
}
