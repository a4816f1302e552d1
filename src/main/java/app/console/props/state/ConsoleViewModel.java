package app.console.props.state;

import app.ui.base.binding.BaseViewModel;
import androidx.lifecycle.MutableLiveData;

public final class ConsoleViewModel extends BaseViewModel {

    /**
     * Refreshing flag that SyncDataCoroutine sets from ExcitingSources.get().
     */
    public final MutableLiveData<Boolean> refreshing = new MutableLiveData<>();
}
