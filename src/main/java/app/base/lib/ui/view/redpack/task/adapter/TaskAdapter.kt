package app.base.lib.ui.view.redpack.task.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ui.R
import app.weather.model.TaskList
import com.mc.cpyr.mrhtq.ui.redpack.main.view.RedPackTaskView

/**
 * Rows of the red-pack task list: icon, title with its "(n/m)" count, description, optional tips and
 * the button, "去领钱" while the task still pays and "明天再来" once done. A tap on an open task's
 * button goes to the task view's click block with the row's position.
 */
class TaskAdapter(private val taskView: RedPackTaskView) : RecyclerView.Adapter<TaskAdapter.TaskHolder>() {

    val items: MutableList<TaskList.TaskItem> = ArrayList()

    fun setItems(tasks: List<TaskList.TaskItem>) {
        items.clear()
        items.addAll(tasks)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TaskHolder =
        TaskHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_redpack_task, parent, false))

    override fun onBindViewHolder(holder: TaskHolder, position: Int) {
        val item = items[position]
        holder.icon.setImageResource(item.imageRes)
        holder.title.text = item.title
        holder.desc.text = item.subTitle
        if (item.tips.isEmpty()) {
            holder.tips.visibility = View.GONE
        } else {
            holder.tips.visibility = View.VISIBLE
            holder.tips.text = item.tips
        }
        holder.button.isEnabled = item.isAward
        holder.button.text = if (item.isAward) "去领钱" else "明天再来"
        holder.button.setOnClickListener {
            val index = holder.bindingAdapterPosition
            if (index != RecyclerView.NO_POSITION && items[index].isAward) {
                taskView.itemClickBlock?.invoke(index, items[index])
            }
        }
    }

    class TaskHolder(view: View) : RecyclerView.ViewHolder(view) {
        val icon: ImageView = view.findViewById(R.id.icon_iv)
        val title: TextView = view.findViewById(R.id.title_tv)
        val desc: TextView = view.findViewById(R.id.desc_tv)
        val tips: TextView = view.findViewById(R.id.tips_tv)
        val button: TextView = view.findViewById(R.id.item_btn)
    }
}
