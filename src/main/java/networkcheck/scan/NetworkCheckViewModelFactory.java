package networkcheck.scan;

import o00oo0o0.O000000O.oO00OO0O_2;
import o00oo0o0.O000000O.oOooOO_2;

import app.scenes.ui.data.NetworkCheckRepository;

/**
 * Builds NetworkCheckViewModel instances, each with its own new repository.
 */
public final class NetworkCheckViewModelFactory implements oO00OO0O_2.o0oOooO {

    @Override
    public <T extends oOooOO_2> T o0oOoO0o(Class<T> modelClass) {
        // Accepts NetworkCheckViewModel or any supertype of it. Any other class throws.
        if (!modelClass.isAssignableFrom(NetworkCheckViewModel.class)) {
            throw new IllegalArgumentException("Unknown ViewModel class");
        }
        return (T) new NetworkCheckViewModel(new NetworkCheckRepository());
    }
}
