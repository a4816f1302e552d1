package app.widget.city.picker.lib.view.holder;

import android.view.View;
import android.view.ViewParent;

import com.tz.gg.zz.citypicker.views.pull2refresh.RefreshRecyclerView;

import city.picker.model.City;

/**
 * The tap on a city row of the picker's list: the list's CityListener is told of the row's city.
 */
public class CityItemClickListener implements View.OnClickListener {
    public final BaseViewHolder holder;
    public final City city;

    public CityItemClickListener(BaseViewHolder holder, City city) {
        this.holder = holder;
        this.city = city;
    }

    @Override
    public void onClick(View v) {
        for (ViewParent parent = holder.itemView.getParent(); parent != null; parent = parent.getParent()) {
            if (parent instanceof RefreshRecyclerView) {
                RefreshRecyclerView list = (RefreshRecyclerView) parent;
                if (list.listener != null) {
                    list.listener.selectCity(city);
                }
                return;
            }
        }
    }
}
