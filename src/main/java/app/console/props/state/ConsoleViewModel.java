package app.console.props.state;

import app.ui.base.binding.BaseViewModel;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class ConsoleViewModel extends BaseViewModel {

    /**
     * Refreshing flag that SyncDataCoroutine sets from the online config's updating flag.
     */
    public final MutableLiveData<Boolean> refreshing = new MutableLiveData<>();

    /** Forces an online-config update (RefreshOnlineCfgCoroutine), then takes its updating flag. */
    public void refreshOnlineCfg() {
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (Function2) new RefreshOnlineCfgCoroutine(this, null));
        syncData();
    }

    /** Takes the online config's updating flag into refreshing (SyncDataCoroutine). */
    public void syncData() {
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (Function2) new SyncDataCoroutine(this, null));
    }
}
