/*
 * Zero-argument Kotlin function singleton that builds a new ModuleRegistry on each invoke;
 * ModuleRegistry passes it to lazy for its default.
 */
package app.boot.module;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ModuleFactory extends Lambda<ModuleRegistry> implements Function0<ModuleRegistry> {
    public static final ModuleFactory instance = new ModuleFactory();

    public ModuleFactory() {
        super(0);
    }

    @Override // kotlin.jvm.functions.Function0
    public final ModuleRegistry invoke() {
        return new ModuleRegistry();
    }
}
