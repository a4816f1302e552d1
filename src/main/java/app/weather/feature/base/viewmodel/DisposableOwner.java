package app.weather.feature.base.viewmodel;

import androidx.lifecycle.ViewModel;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Base view model that keeps the Rx subscriptions it starts and disposes of them when it is cleared.
 */
public abstract class DisposableOwner extends ViewModel {
    public final CompositeDisposable disposables = new CompositeDisposable();

    public final void addDisposable(Disposable disposable) {
        if (disposable != null) {
            this.disposables.add(disposable);
        }
    }

    @Override
    public void onCleared() {
        super.onCleared();
        this.disposables.clear();
    }
}
