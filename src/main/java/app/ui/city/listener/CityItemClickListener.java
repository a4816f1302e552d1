/*
 * Handles taps on city items. An empty-named item opens the add-city dialog. Any other city is
 * saved through CityHandler, after which the handler's last result is read and the saved city is
 * taken from it when that outcome succeeded. The hosting activity is then finished.
 */
package app.ui.city.listener;

import android.view.View;

import app.weather.model.CityInfo;
import com.app.weather.shared.city.data.CityHandler;
import app.result.state.Outcome;
import com.mc.cpyr.mrhtq.ui.city.CityManagementFragment;
import app.ui.base.BaseRecyclerAdapter;

import kotlin.jvm.internal.Intrinsics;

/**
 * 切换城市
 */
public final class CityItemClickListener implements BaseRecyclerAdapter.OnItemClickListener<CityInfo> {

    public final CityManagementHolder holder;

    public CityItemClickListener(CityManagementHolder holder) {
        this.holder = holder;
    }
    @Override
    public void onItemClick(View view, int index, CityInfo t) {

        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(t, "t");
        // An empty name routes to the add dialog and skips both saving and finishing; name must be
        // non-null here.
        if (t.name.length() == 0) {
            CityManagementFragment.showAddCityDialog(holder.fragment);
            return;
        }
        CityHandler cityHandler = CityHandler.instance;
        // The outcome below is read from CityHandler.lastResult right after this save.
        cityHandler.saveCity(t);
        // savedCity holds the saved city only when the outcome exists and succeeded, otherwise it
        // stays null.
        Outcome outcome = CityHandler.lastResult.getOutcome();
        CityInfo savedCity = null;
        if (outcome != null && outcome.isSuccess()) {
            savedCity = (CityInfo) outcome.value;
        }
        // requireActivity() throws IllegalStateException if the fragment is no longer attached,
        // unlike the getActivity() null check used by the back listener.
        this.holder.fragment.requireActivity().finish();
    }
}
