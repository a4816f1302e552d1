/*
 * Handles taps on city list items. An item with an empty name opens the add-city dialog on the
 * holder's fragment, and any other item is added through the shared CityHandler instance.
 */
package app.ui.city.listener;

import android.view.View;

import app.weather.model.CityInfo;
import com.app.weather.shared.city.data.CityHandler;
import com.mc.cpyr.mrhtq.ui.city.CityManagementFragment;
import app.ui.base.BaseRecyclerAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class CityAddClickListener implements BaseRecyclerAdapter.OnItemClickListener<CityInfo> {

    @Override
    public void onItemClick(View view, int index, CityInfo t) {

        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(t, "t");
        // A city whose name is empty opens the add dialog instead of being added; name must be
        // non-null, or length() throws.
        if (t.name.length() == 0) {
            CityManagementFragment.showAddCityDialog(holder.fragment);
            return;
        }
        CityHandler cityHandler = CityHandler.instance;
        cityHandler.addCity(t);
    }

    public CityAddClickListener(CityManagementHolder holder){
        this.holder = holder;
    }
    public final CityManagementHolder holder;
}
