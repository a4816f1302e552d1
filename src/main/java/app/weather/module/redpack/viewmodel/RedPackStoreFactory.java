package app.weather.module.redpack.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.redpack.state.RedPackStore;

/**
 * Builds the red-pack page's RedPackStore.
 */
public final class RedPackStoreFactory implements ViewModelProvider.Factory {
    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        return modelClass.cast(new RedPackStore());
    }
}
