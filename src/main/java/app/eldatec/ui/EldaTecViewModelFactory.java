package app.eldatec.ui;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.internal.Intrinsics;

import app.security.ScanHolder;

public final class EldaTecViewModelFactory implements ViewModelProvider.Factory {
    @Override // androidx.lifecycle.ViewModelProvider.Factory
    public <T extends ViewModel> T create(Class<T> cls) {
        Intrinsics.checkNotNullParameter(cls, "modelClass");
        // isAssignableFrom also accepts supertypes, so asking for ViewModel.class or
        // BaseViewModel.class still yields a EldaTecViewModel.
        if (cls.isAssignableFrom(EldaTecViewModel.class)) {
            // Each created model gets its own ScanHolder; none is shared between instances.
            return (T) new EldaTecViewModel(new ScanHolder());
        }
        throw new IllegalArgumentException("Unknown ViewModel class");
    }
}
