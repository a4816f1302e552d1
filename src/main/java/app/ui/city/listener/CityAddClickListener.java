package app.ui.city.listener;

import android.view.View;

import com.app.weather.feature.ui.city.model.CityItem;
import app.weather.model.CityInfo;
import com.app.weather.shared.city.data.CityHandler;
import com.mc.cpyr.mrhtq.ui.city.CityManagementFragment;
import app.ui.base.BaseRecyclerAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class CityAddClickListener implements BaseRecyclerAdapter.OnItemClickListener<CityItem> {

    @Override
    public void onItemClick(View view, int index, CityItem t) {

        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(t, "t");
        // An empty name marks the add entry, which opens the add-city dialog instead of adding.
        if (t.name.length() == 0) {
            CityManagementFragment.showAddCityDialog(holder.fragment);
            return;
        }
        CityHandler cityHandler = CityHandler.instance;
        // Adds a fresh default CityInfo; nothing from t is passed in.
        cityHandler.addCity(new CityInfo());
    }

    public CityAddClickListener(CityAddHolder holder){
        this.holder = holder;
    }
    public final CityAddHolder holder;
}
