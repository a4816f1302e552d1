package app.console.props.state;

import app.common.lib.core.base.mvvm.model.BaseViewModel;
import o00oo0o0.O000000O.oO0O00oo;

public final class ConsoleViewModel extends BaseViewModel {

    /**
     * Refreshing flag that SyncDataCoroutine sets from ExcitingSources.get().
     */
    public final oO0O00oo<Boolean> refreshing = new oO0O00oo<>();
}
