/*
 * Holds a lazily computed flag saying whether the AutoSize library class can be loaded.
 */
package app.autosize.compat;

import kotlin.Lazy;

import kotlin.LazyKt;

public final class AutosizeAvailability {

    public final Lazy isAutosizePresent;

    public AutosizeAvailability() {
        this.isAutosizePresent = LazyKt.lazy(AutosizePresenceCheck.INSTANCE);
    }
}
