package app.console.props.state;

import app.common.lib.core.base.mvvm.model.BaseViewModel;
import androidx.lifecycle.MutableLiveData;

public final class ConsoleViewModel extends BaseViewModel {

    /**
     * Refreshing flag that SyncDataCoroutine sets from ExcitingSources.get().
     */
    public final MutableLiveData<Boolean> refreshing = new MutableLiveData<>();
}
