package com.mc.cpyr.mrhtq.ui.city;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.app.weather.shared.city.data.CityHandler;

import java.util.ArrayList;
import java.util.List;

import app.city.adapter.CacheRegistry;
import app.city.adapter.CityAdapter;
import app.city.adapter.CityDeleteProvider;
import app.city.adapter.CityFooterBean;
import app.city.adapter.CityFooterProvider;
import app.city.adapter.CityHeaderBean;
import app.city.adapter.CityHeaderProvider;
import app.locate.util.LocateController;
import app.multitype.adapter.NetworkCheckAdapter;
import app.result.state.Outcome;
import app.ui.city.listener.CityBackClickListener;
import app.ui.city.listener.CityEditModeListener;
import app.ui.city.listener.CityItemClickListener;
import app.ui.city.listener.CityLongClickListener;
import app.ui.city.listener.CityManagementHolder;
import app.ui.city.listener.CityPickerLaunchListener;
import app.weather.model.CityInfo;
import net.pmandroidctt.dlctsalgebra.bkm.R;

/**
 * City management, opened from the weather page's city: the kept cities (CityHandler), the current one
 * marked. A tap makes a city current and goes back; a long press enters edit mode, where a tap deletes a
 * city other than the current one; the footer row opens the city picker, whose pick becomes current. Above them
 * the located-city header shows the located city (CacheRegistry.cityStoreTwo) with its cached weather; a tap
 * locates again (LocateController), a long press enters edit mode.
 */
@Route(path = "/weather/city/management")
public class CityManagementFragment extends Fragment {
    public RecyclerView cityList;
    public TextView editText;
    public boolean editMode;
    public final CityManagementHolder holder = new CityManagementHolder(this);
    public final LocateController locate = new LocateController(this);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_city_management, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        if (getActivity() instanceof AppCompatActivity) {
            ActionBar bar = ((AppCompatActivity) getActivity()).getSupportActionBar();
            if (bar != null) {
                bar.hide();
            }
        }
        view.findViewById(R.id.city_back).setOnClickListener(new CityBackClickListener(this));
        editText = view.findViewById(R.id.city_edit);
        editText.setOnClickListener(v -> setEditMode(this, !editMode));
        cityList = view.findViewById(R.id.city_list);
        cityList.setLayoutManager(new LinearLayoutManager(view.getContext()));
        // The current city is kept too, so that it is listed.
        Outcome current = app.weather.handler.CacheRegistry.cityStore.getValue();
        if (current != null && current.isSuccess()) {
            CityHandler.instance.addCity((CityInfo) current.value);
        }
        CityHandler.instance.cities.observe(getViewLifecycleOwner(), cities -> showCities());
        app.weather.handler.CacheRegistry.cityStoreTwo.observe(getViewLifecycleOwner(), located -> showCities());
        locate.state.observe(getViewLifecycleOwner(), locating -> showCities());
    }

    public static void setEditMode(CityManagementFragment fragment, boolean editMode) {
        fragment.editMode = editMode;
        fragment.editText.setText(editMode ? R.string.city_edit_done : R.string.city_edit);
        fragment.showCities();
    }

    /** Adding a city is picking one: the picker opens as from the footer row. */
    public static void showAddCityDialog(CityManagementFragment fragment) {
        new CityPickerLaunchListener(fragment.holder).onItemClick(fragment.requireView(), 0, new CityFooterBean());
    }

    void showCities() {
        List<Object> items = new ArrayList<>(CityHandler.instance.cityList());
        items.add(0, header());
        NetworkCheckAdapter adapter = new NetworkCheckAdapter(null, 0, null, 7);
        if (editMode) {
            adapter.register(CityHeaderBean.class, new CityDeleteProvider());
            CacheRegistry rows = new CacheRegistry();
            rows.clickListener = (v, position, city) -> CityHandler.instance.deleteCity(city);
            rows.longClickListener = new CityEditModeListener(holder);
            adapter.register(CityInfo.class, rows);
        } else {
            CityAdapter rows = new CityAdapter();
            rows.clickListener = new CityItemClickListener(holder);
            rows.longClickListener = new CityLongClickListener(holder);
            adapter.register(CityInfo.class, rows);
            CityHeaderProvider header = new CityHeaderProvider();
            header.clickListener = (v, position, located) -> locate.autoLocate();
            header.longClickListener = (v, position, located) -> {
                setEditMode(this, true);
                return true;
            };
            adapter.register(CityHeaderBean.class, header);
            CityFooterProvider footer = new CityFooterProvider();
            footer.clickListener = new CityPickerLaunchListener(holder);
            adapter.register(CityFooterBean.class, footer);
            items.add(new CityFooterBean());
        }
        adapter.setNewData(items);
        cityList.setAdapter(adapter);
    }

    /** The located city; none while it is being located or before it is. */
    CityHeaderBean header() {
        Outcome located = app.weather.handler.CacheRegistry.cityStoreTwo.getValue();
        if (Boolean.TRUE.equals(locate.state.getValue()) || located == null || !located.isSuccess()) {
            return new CityHeaderBean("");
        }
        CityInfo city = (CityInfo) located.value;
        return new CityHeaderBean(city.cityName != null ? city.cityName : "", city.cityCode != null ? city.cityCode : "",
                city.cityId != null ? city.cityId : "");
    }
}
