package com.app.scenes.ui.scene.task

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.scenes.model.ScenesTaskData
import net.pmandroidctt.dlctsalgebra.bkm.R
import scenes.ui.animation.ScenesViewModel
import scenes.ui.animation.ViewModelProviderFactory

/**
 * The task list of a scene screen: one row a task of the scene's running task data, with its
 * state (waiting, running, done), redrawn on each update the ScenesViewModel publishes.
 */
class ScanTaskFragment : Fragment() {

    lateinit var taskList: LinearLayout

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = inflater.inflate(R.layout.scenes_fragment_task, container, false)
        taskList = root.findViewById(R.id.task_list)
        val viewModel = ViewModelProvider(requireActivity(), ViewModelProviderFactory()).get(ScenesViewModel::class.java)
        viewModel.sceneUpdates.observe(viewLifecycleOwner) { showTasks(inflater, it) }
        return root
    }

    private fun showTasks(inflater: LayoutInflater, taskData: ScenesTaskData) {
        val tasks = taskData.taskList ?: return
        while (taskList.childCount > tasks.size) {
            taskList.removeViewAt(taskList.childCount - 1)
        }
        while (taskList.childCount < tasks.size) {
            taskList.addView(inflater.inflate(R.layout.scenes_item_task, taskList, false))
        }
        tasks.forEachIndexed { index, task ->
            val row = taskList.getChildAt(index)
            row.findViewById<TextView>(R.id.task_item_name_tv).text = task.name
            row.findViewById<TextView>(R.id.task_item_status_tv).text = when (task.status) {
                2 -> "进行中"
                3 -> "已完成"
                else -> "等待中"
            }
        }
    }
}
