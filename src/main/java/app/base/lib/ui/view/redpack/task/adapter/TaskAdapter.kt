package app.base.lib.ui.view.redpack.task.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ui.R
import app.weather.city.adapter.PlaceItemProvider
import app.weather.model.TaskList
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mc.cpyr.mrhtq.ui.redpack.main.view.RedPackTaskView

/**
 * Rows of the red-pack task list, bound by PlaceItemProvider: icon, title with its "(n/m)" count,
 * description, optional tips and the button, "去领钱" while the task still pays and "明天再来" once
 * done. A tap on an open task's
 * button goes to the task view's click block with the row's position.
 */
class TaskAdapter(private val taskView: RedPackTaskView) : RecyclerView.Adapter<TaskAdapter.TaskHolder>() {

    val items: MutableList<TaskList.TaskItem> = ArrayList()

    /** Binds a row: icon, title with its count, description, tips and the button's state. */
    private val provider = PlaceItemProvider(R.layout.item_redpack_task)

    fun setItems(tasks: List<TaskList.TaskItem>) {
        items.clear()
        items.addAll(tasks)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TaskHolder =
        TaskHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_redpack_task, parent, false))

    override fun onBindViewHolder(holder: TaskHolder, position: Int) {
        provider.convert(BaseViewHolder(holder.itemView), items[position])
        holder.button.setOnClickListener {
            val index = holder.bindingAdapterPosition
            if (index != RecyclerView.NO_POSITION && items[index].isAward) {
                taskView.itemClickBlock?.invoke(index, items[index])
            }
        }
    }

    class TaskHolder(view: View) : RecyclerView.ViewHolder(view) {
        val button: TextView = view.findViewById(R.id.item_btn)
    }
}
