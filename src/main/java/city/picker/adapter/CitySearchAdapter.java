/*
 * Backs a search list: getFilter runs a prefix search over the tb_city table through cityDao and
 * puts the results into cities, and getView shows each city as one plain text row. Android's
 * Filter calls performFiltering off the UI thread and publishResults on it, so cities is replaced
 * only on the UI thread.
 */
package city.picker.adapter;

import android.content.Context;
import android.database.Cursor;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import lib.sql.core.Database;
import base.support.ad.view.utils.AdViewUtils;
import app.common.util.text.StringUtils;
import app.widget.city.picker.lib.R;
import lib.city.core.picker.module.db.CityDataSource;
import city.picker.model.City;

/***
 *
 * 搜索结果适配器
 */

public class CitySearchAdapter extends BaseAdapter implements Filterable {

    /**
     * 数据相关
     */
    public List<City> cities;
    public CityDataSource cityDao;
    public Context context;

    public CitySearchAdapter(Context context, List<City> cities, CityDataSource cityDao) {
        this.context = context;
        this.cities = cities;
        this.cityDao = cityDao;
    }

    @Override
    public int getCount() {
        return cities.size();
    }

    @Override
    public Object getItem(int i) {
        return cities.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        if (view == null) {
            viewHolder = new ViewHolder();
            // Rows use the platform simple_list_item_1 layout. The holder kept in the tag lets a
            // recycled view skip findViewById and the color setup.
            View contentview = View.inflate(context, android.R.layout.simple_list_item_1, null);
            viewHolder.text = (TextView) contentview.findViewById(android.R.id.text1);
            viewHolder.text.setTextColor(AdViewUtils.getColor(context, R.color.black));
            contentview.setTag(viewHolder);
            view = contentview;
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }

        //显示文本内容，根据结果来
        City city = cities.get(i);
        viewHolder.text.setText(city.cityName);
        return view;
    }

    public class ViewHolder {
        public TextView text;
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            public FilterResults performFiltering(CharSequence charSequence) {
                String input = charSequence.toString().trim();

                FilterResults filterResults = new FilterResults();

                // Blank input returns a result with null values and count 0. publishResults turns
                // that into an empty list.
                if (input.length() == 0) {
                    //无搜索结果
                    return filterResults;
                } else {
                    //模糊搜索
                    String keyword = StringUtils.concat(charSequence.toString().trim(), "%");
                    Database database = cityDao.getDatabase();
                    // The same keyword fills both placeholders, so typing "bei" becomes "bei%" and
                    // matches names or pinyin that start with it. Results are ordered by
                    // city_py_first.
                    Object[] args = {keyword, keyword};
                    Cursor cursor = database.helper.getReadableDatabase()
                            .query("select * from tb_city where city_name like ? or city_py like ? order by city_py_first",
                            args);
                    List<City> cityList = cityDao.readCities(cursor);
                    // The cursor is closed only after readCities has built the list from it.
                    cursor.close();
                    filterResults.count = cityList.size();
                    filterResults.values = cityList;
                }
                return filterResults;
            }

            @Override
            public void publishResults(CharSequence charSequence, FilterResults filterResults) {
                cities = filterResults.values != null ? (List<City>) filterResults.values : new ArrayList<City>();
                // With matches the list redraws. With none, including blank input, the adapter
                // reports its data as invalidated.
                if (filterResults.count > 0) {
                    notifyDataSetChanged();
                } else {
                    notifyDataSetInvalidated();
                }
            }
        };
    }
}
