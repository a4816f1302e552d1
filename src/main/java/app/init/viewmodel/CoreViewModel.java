package app.init.viewmodel;

import androidx.lifecycle.ViewModel;

/**
 * The root of the app's view models.
 */
public abstract class CoreViewModel extends ViewModel {
}
