/*
 * Builds SceneViewModel instances for a ViewModelProvider and rejects any requested class
 * SceneViewModel cannot be assigned to.
 */
package app.scenes;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public final class SceneViewModelFactory implements ViewModelProvider.Factory {

    @Override
    public <T extends ViewModel> T create(final Class<T> modelClass) {
        // Since the check is modelClass.isAssignableFrom, a request for a supertype such as
        // ViewModel itself also passes.
        if (!modelClass.isAssignableFrom(SceneViewModel.class)) {
            throw new IllegalArgumentException("Unknown ViewModel class");
        }
        return (T) new SceneViewModel();
    }
}
