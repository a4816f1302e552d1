/*
 * Builds CoolDownViewModel instances for CoolDownFragment's lazy lookup when the activity's store
 * holds none under the default key.
 */
package cooldown;

import o00oo0o0.O000000O.oO00OO0O_2;
import o00oo0o0.O000000O.oOooOO_2;

import oooO0ooO.oo00O0oo.ooO00.ooO0O0OO;

public final class CoolDownViewModelFactory implements oO00OO0O_2.o0oOooO {

    /**
     * Creates a new instance of the given `Class`.
     * <p>
     *
     * @param modelClass a `Class` whose instance is requested
     * @return a newly created ViewModel
     */
    @Override
    public <T extends oOooOO_2> T o0oOoO0o(Class<T> modelClass) {
        ooO0O0OO.o00oo0OO(modelClass, "modelClass");
        // A requested class passes only if CoolDownViewModel can be assigned to it, so it must be
        // that class or one of its supertypes; anything else throws.
        if (!modelClass.isAssignableFrom(CoolDownViewModel.class)) {
            throw new IllegalArgumentException("Unknown ViewModel class");
        }
        return (T) new CoolDownViewModel();
    }

}
