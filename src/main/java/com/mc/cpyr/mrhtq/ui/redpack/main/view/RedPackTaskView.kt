/*
 * A constraint layout that shows red-pack tasks in a linear list and serves as the AdLoadError
 * callback for its own TaskAdapter. showTasks replaces the adapter's items. loadTasks advances one
 * item, rewrites the counter in its title, refreshes that row and then passes the whole list to a
 * callback.
 */
package com.mc.cpyr.mrhtq.ui.redpack.main.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.redpack.tasks.AdLoadError
import app.base.lib.ui.view.redpack.task.adapter.TaskAdapter
import app.ui.R
import app.ui.databinding3.RecyclerTextBinding
import app.weather.model.TaskList
import app.common.ext.view.applyDefaults

class RedPackTaskView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle), AdLoadError {

    lateinit var binding: RecyclerTextBinding

    /**
     * It is created on first use inside init and receives this view as its AdLoadError.
     */
    private val adapter by lazy { TaskAdapter(this) }

    var itemClickBlock: ((Int, TaskList.TaskItem) -> Unit)? = null

    init {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_redpack_task, this, true)
        with(binding.recyclerView) {
            layoutManager = LinearLayoutManager(context)
            applyDefaults()
            isFocusable = false
            adapter = this@RedPackTaskView.adapter
        }
    }

    fun getData(): List<TaskList.TaskItem> = adapter.items

    override fun loadTasks(index: Int, block: (List<TaskList.TaskItem>) -> Unit) {

        // The item is read before the bounds check below, so an out-of-range index throws here.
        val item = adapter.items[index]
        item.progress = item.progress + 1
        // Progress is capped at the target and isAward is cleared. For example, progress 2 with
        // target 3 becomes 3/3 and isAward becomes false.
        if (item.progress >= item.targetProgress) {
            item.progress = item.targetProgress
            item.isAward = false
        }

        // Only a title that contains "(" is rewritten. For example, "Watch (1/3)" becomes "Watch
        // (2/3)".
        val symbolIndex = item.title.indexOf("(")
        if (symbolIndex != -1) {
            item.title = "${item.title.substring(0, symbolIndex).trim()} (${item.progress}/${item.targetProgress})"
        }
        adapter.let {
            if (index < it.items.size) {
                it.items[index] = item
                // Only the changed row is redrawn.
                it.notifyItemChanged(index)
            }
        }
        block(adapter.items)

    }

    override fun showTasks(tasks: List<TaskList.TaskItem>) {
        adapter.setItems(tasks)
    }

    fun setOnItemClickBlock(block: (Int, TaskList.TaskItem)->Unit) {
        itemClickBlock = block
    }
}
