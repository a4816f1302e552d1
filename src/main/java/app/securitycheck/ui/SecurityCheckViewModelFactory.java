/*
 * Builds SecurityModel for the fragment's lazy lookup, giving it a new SecurityCheckRepository.
 */
package app.securitycheck.ui;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.security.SecurityCheckRepository;

public final class SecurityCheckViewModelFactory implements ViewModelProvider.Factory {
    @Override
    public <T extends ViewModel> T create(Class<T> cls) {
        // Any class SecurityModel is assignable to is accepted; all others throw.
        if (cls.isAssignableFrom(SecurityModel.class)) {
            return (T) new SecurityModel(new SecurityCheckRepository());
        }
        throw new IllegalArgumentException("Unknown ViewModel class");
    }
}
