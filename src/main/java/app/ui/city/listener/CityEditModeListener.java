/*
 * Switches the city management fragment into edit mode when any city item is long-pressed, and
 * reports the long press as handled.
 */
package app.ui.city.listener;

import android.view.View;

import app.weather.model.CityInfo;
import com.mc.cpyr.mrhtq.ui.city.CityManagementFragment;
import app.ui.base.BaseRecyclerAdapter;

import kotlin.jvm.internal.Intrinsics;

/**
 * 编辑城市列表
 */
public final class CityEditModeListener implements BaseRecyclerAdapter.OnItemLongClickListener<CityInfo> {

    public final CityManagementHolder holder;

    public CityEditModeListener(CityManagementHolder holder) {
        this.holder = holder;
    }
    @Override
    public boolean onItemClick(View view, int index, CityInfo t) {

        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(t, "t");
        // The index and the city are ignored; every long-pressed item enables edit mode in the
        // same way.
        CityManagementFragment.setEditMode(holder.fragment, true);
        return true;
    }
}
