/*
 * Builds CoolDownViewModel instances for CoolDownFragment's lazy lookup when the activity's store
 * holds none under the default key.
 */
package cooldown;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.internal.Intrinsics;

public final class CoolDownViewModelFactory implements ViewModelProvider.Factory {

    /**
     * Creates a new instance of the given `Class`.
     * <p>
     *
     * @param modelClass a `Class` whose instance is requested
     * @return a newly created ViewModel
     */
    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        Intrinsics.checkNotNullParameter(modelClass, "modelClass");
        // A requested class passes only if CoolDownViewModel can be assigned to it, so it must be
        // that class or one of its supertypes; anything else throws.
        if (!modelClass.isAssignableFrom(CoolDownViewModel.class)) {
            throw new IllegalArgumentException("Unknown ViewModel class");
        }
        return (T) new CoolDownViewModel();
    }

}
