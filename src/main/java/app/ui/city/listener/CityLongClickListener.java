/*
 * Puts the city management fragment into edit mode when a city item is long-pressed, returning
 * true to mark the press handled.
 */
package app.ui.city.listener;

import android.view.View;

import app.weather.model.CityInfo;
import com.mc.cpyr.mrhtq.ui.city.CityManagementFragment;
import app.ui.base.BaseRecyclerAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class CityLongClickListener implements BaseRecyclerAdapter.OnItemLongClickListener<CityInfo> {

    public final CityManagementHolder holder;

    public CityLongClickListener(CityManagementHolder holder) {
        this.holder = holder;
    }
    @Override
    public boolean onItemClick(View view, int index, CityInfo t) {

        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(t, "t");
        // Neither index nor the city affects the result; any item enables edit mode.
        CityManagementFragment.setEditMode(holder.fragment, true);
        return true;
    }
}
