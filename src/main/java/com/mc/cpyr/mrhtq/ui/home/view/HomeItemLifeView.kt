/*
 * Shows a three-column grid of five life-index tiles. The constructor fills the adapter with
 * placeholder MenuItems whose titles are "--". setData later overwrites each tile's title in place
 * from the matching field of a WeatherDisplay, then refreshes the grid.
 */
package com.mc.cpyr.mrhtq.ui.home.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import app.multitype.adapter.NetworkCheckAdapter as CityAdapter
import app.home.weather.ui.MenuItem
import app.home.weather.ui.MenuProvider
import app.weather.data.WeatherDisplay as WeatherDisplayWrap
import com.mc.cpyr.weather.base.R
import app.ui.databinding3.RecyclerBinding
import com.weather.common.ext.textOrDefault

class HomeItemLifeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {
    private var binding: RecyclerBinding
    private val adapter: CityAdapter by lazy { MenuProvider.instance() as CityAdapter }

    init {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // The first argument is the type that setData switches on, so types 0 to 4 must stay
        // unique. Types 0 and 4 reuse the same icon.
        val data = mutableListOf(
            MenuItem(0, "--", R.drawable.mrhtq_ic_life_clothes, "穿衣指数"),
            MenuItem(1, "--", R.drawable.mrhtq_ic_life_wash_car, "洗车指数"),
            MenuItem(2, "--", R.drawable.mrhtq_ic_life_ultraviolet_rays, "紫外线指数"),
            MenuItem(3, "--", R.drawable.mrhtq_ic_life_gm, "感冒指数"),
            MenuItem(4, "--", R.drawable.mrhtq_ic_life_clothes, "凉爽指数")
        )
        binding =
            DataBindingUtil.inflate(inflater, R.layout.mrhtq_item_weather_life, this, true)
        binding.recyclerView.layoutManager = GridLayoutManager(context, 3);
        binding.recyclerView.adapter = adapter
        adapter.setNewData(data)
        adapter.notifyDataSetChanged()
    }

    /**
     * A null argument leaves the tiles unchanged. Otherwise each title comes from textOrDefault,
     * with "无" as the fallback.
     */
    fun setData(data: WeatherDisplayWrap?) {
        data?.run {
            adapter.data.forEach {
                // Assumes the adapter holds only MenuItems, as set in init; any other element
                // would throw ClassCastException here.
                val item = it as MenuItem
                // A type outside 0 to 4 keeps its previous title.
                when (item.type) {
                    0 -> {
                        item.title = textOrDefault(dressingLevel, "无")
                    }

                    1 -> {
                        item.title = textOrDefault(carWashingLevel, "无")
                    }

                    2 -> {
                        item.title = textOrDefault(uvIndex, "无")
                    }

                    3 -> {
                        item.title = textOrDefault(coldLevel, "无")
                    }

                    4 -> {
                        item.title = textOrDefault(comfortLevel, "无")
                    }
                }
            }
            // The titles were changed on the existing items, so the grid must be told to rebind
            // before they show.
            adapter.notifyDataSetChanged()
        }
    }
}
