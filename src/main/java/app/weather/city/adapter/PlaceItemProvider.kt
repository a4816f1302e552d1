/*
 * Fills a task row from a TaskList.TaskItem: it refreshes the title's progress, shows tips only
 * when present and enables the button only while the item can be awarded.
 */
package app.weather.city.adapter

import app.base.adapter.BaseItemProvider
import app.ui.R.id as ResIds
import app.weather.model.TaskList
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class PlaceItemProvider(layout: Int) : BaseItemProvider(layout,null){


    override fun convert(holder: BaseViewHolder, data: Any) {
        val item = data as TaskList.TaskItem


        // Rebuild the title with the current progress, e.g. "Title (1/3)"
        val index = item.title.indexOf("(")
        if (index != -1) {
            // Keeping only the text before the first '(' and writing the result back lets a rebind
            // replace the old count, e.g. "Read (1/3)" with progress 2 and target 3 becomes "Read
            // (2/3)".
            val tt = item.title.substring(0, index).trim()
            val newTitle = "$tt (${item.progress}/${item.targetProgress})"
            item.title = newTitle
            // A finished task loses its award state; this runs only for titles that contain '('.
            if (item.progress == item.targetProgress) {
                item.isAward = false
            }
        }

        holder.setImageResource(ResIds.icon_iv, item.imageRes)
            .setText(ResIds.title_tv, item.title)
            .setText(ResIds.desc_tv, item.subTitle)
        if (item.tips.isEmpty()) {
            holder.setGone(ResIds.tips_tv, true)
        } else {
            holder.setGone(ResIds.tips_tv, false).setText(ResIds.tips_tv, item.tips)
        }
        if (item.isAward) {
            holder.setEnabled(ResIds.item_btn, true).setText(ResIds.item_btn, "去领钱")
        } else {
            holder.setEnabled(ResIds.item_btn, false).setText(ResIds.item_btn, "明天再来")
        }
    }
}
