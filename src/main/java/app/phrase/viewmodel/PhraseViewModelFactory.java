/*
 * Factory that builds PhraseViewModel instances for a ViewModelProvider.
 */
package app.phrase.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.internal.Intrinsics;

public final class PhraseViewModelFactory implements ViewModelProvider.Factory {
    @Override
    public <T extends ViewModel> T create(Class<T> cls) {
        Intrinsics.checkNotNullParameter(cls, "modelClass");
        // isAssignableFrom also accepts supertypes, so asking for ViewModel.class returns a
        // PhraseViewModel. Any unrelated class throws below.
        if (cls.isAssignableFrom(PhraseViewModel.class)) {
            return (T) new PhraseViewModel();
        }
        throw new IllegalArgumentException("Unknown ViewModel class");
    }
}
