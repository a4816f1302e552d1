/*
 * Feeds a RecyclerView the full city list held in the inherited dataList, one city_item row per
 * city showing its name and, optionally, an initial-letter header. bind compares each city's
 * pinyinFirst with the previous item's, so each group gets exactly one header only when the list
 * is ordered by that letter.
 */
package city.picker.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tz.gg.zz.citypicker.views.pull2refresh.SimpleBaseAdapter;

import app.widget.city.picker.lib.R;
import city.picker.model.City;
import app.widget.city.picker.lib.view.holder.BaseViewHolder;
import app.widget.city.picker.lib.view.holder.CityItemClickListener;

/**
 * 所有城市列表适配器
 */

public class CityAdapter extends SimpleBaseAdapter<City> {

    public int textColor;

    public CityAdapter(Context context,int textColor) {
        super(context);
        this.textColor=textColor;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BaseViewHolder(parent,R.layout.city_item) {
            public TextView nameTv;
            public TextView pinyinTv;

            @Override
            public void findViews() {
                pinyinTv= itemView.findViewById(R.id.c_item_py_tv);
                nameTv = itemView.findViewById(R.id.c_item_name_tv);


            }

            @Override
            public void bind(Object data, int position) {
                final City city= (City) data;
                itemView.setOnClickListener(new CityItemClickListener(this, city));
                nameTv.setText(city.cityName);
                // 首字母与上一项不同时显示分组标题
                if (position<=0?true:!TextUtils.equals(CityAdapter.this.dataList.get(position-1).pinyinFirst,
                        city.pinyinFirst)){
                    // The header shows at position 0 or when the previous item's letter differs.
                    // With letters A, A, B, the rows at positions 0 and 2 get headers.
                    pinyinTv.setTextColor(textColor);
                    pinyinTv.setVisibility(View.VISIBLE);
                    pinyinTv.setText(city.pinyinFirst);
                }else{
                    // The header must be hidden here because a recycled row may still show one
                    // from an earlier bind.
                    pinyinTv.setVisibility(View.GONE);
                }
            }
        };
    }
}
