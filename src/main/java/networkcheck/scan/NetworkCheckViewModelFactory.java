/*
 * Builds NetworkCheckViewModel instances for ViewModelProvider, giving each one a new
 * NetworkCheckRepository.
 */
package networkcheck.scan;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.scenes.ui.data.NetworkCheckRepository;

public final class NetworkCheckViewModelFactory implements ViewModelProvider.Factory {

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // Any class that NetworkCheckViewModel can be assigned to passes, so a supertype request
        // also succeeds; other classes throw.
        if (!modelClass.isAssignableFrom(NetworkCheckViewModel.class)) {
            throw new IllegalArgumentException("Unknown ViewModel class");
        }
        return (T) new NetworkCheckViewModel(new NetworkCheckRepository());
    }
}
