package app.console.props.state

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.base.lib.core.common.adapter.BaseRecyclerAdapter
import app.base.lib.core.common.adapter.BindingViewHolder
import app.base.lib.core.common.drawable.divider.DividerDrawable
import app.init.lifecycle.AppComponentHolder
import app.base.lib.core.common.util.screen.ScreenUtils
import app.base.lib.core.dialog.BaseDialogFragment
import app.console.props.databinding.PppItemConsoleBinding
import kit.common.ext.dimen.dp2px
import kit.common.ext.function.Acceptor

/**
 * 抽象Fragment, 用于控制台界面
 */
abstract class AbsConsoleFragment : BaseDialogFragment() {
    lateinit var adapter: BaseRecyclerAdapter<ConsoleViewHolder, ConsoleItem>

    /** 列表项更新通知 */
    val itemUpdater: Acceptor<ConsoleItem> =
            object : Acceptor<ConsoleItem> {
                override fun accept(item: ConsoleItem?) {
                    // adapter is lateinit and is assigned in onActivityCreated before any state
                    // check starts, so updates from checkState always find it set.
                    item?.let { adapter.notifyItemChanged(item.position) }
                }
            }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        lifecycleScope.launch {
            val items = loadItems()
            this@AbsConsoleFragment.adapter = ConsoleAdapter(requireContext(), items)
            getRecyclerView()
                    .run {
                        layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
                        adapter = this@AbsConsoleFragment.adapter

                        // 分割线
                        DividerItemDecoration(requireContext(), RecyclerView.VERTICAL)
                                .run {
                                    setDrawable(DividerDrawable(1)
                                            .apply { color = 0xFFE9E9E9.toInt() })
                                    addItemDecoration(this)
                                }
                    }

            // 读取列表项状态
            items.forEach { item -> lifecycleScope.launch { item as SimpleCi; item.checkState() } }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

        release()
    }

    abstract fun getRecyclerView(): RecyclerView

    override fun getWindowHeight(): Int {
        // Screen height minus 48dp. For example, 1920px at density 3 gives 1920 - 144 = 1776.
        // Without a context, 48 raw pixels are subtracted instead.
        return ScreenUtils.getScreenHeight() - (context?.let { dp2px(it, 48) } ?: 48)
    }

    override fun getWindowWidth(): Int {
        // 85% of screen width, e.g. 1080px gives 918.
        return (ScreenUtils.getScreenWidth() * 0.85f).toInt()
    }

    override fun release() {}

    abstract suspend fun loadItems(): ArrayList<ConsoleItem>

    /** 添加列表项 */
    fun MutableList<ConsoleItem>.addItem(item: ConsoleItem) {
        // position is set to the current size before add, so it equals the item's index in the
        // list, which itemUpdater passes to notifyItemChanged. Items added any other way keep
        // NO_POSITION.
        item.position = size
        item.updateListener = itemUpdater
        add(item)
    }

    class ConsoleAdapter(context: Context, items: List<ConsoleItem>) :
            BaseRecyclerAdapter<ConsoleViewHolder, ConsoleItem>(context, items) {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ConsoleViewHolder {
            val binding = PppItemConsoleBinding.inflate(inflater, parent, false)
            return ConsoleViewHolder(binding)
        }

        override fun onBindViewHolder(holder: ConsoleViewHolder, position: Int) {
            val item = getItem(position)
            // getItem may return null, and then the row keeps its previous binding.
            if (item != null) {
                holder.bind(item)
            }
        }
    }

    class ConsoleViewHolder(binding: PppItemConsoleBinding) :
            BindingViewHolder<ConsoleItem>(binding), View.OnClickListener {

        fun bind(item: ConsoleItem) {
            (binding as PppItemConsoleBinding).setItem(item)
            (binding as PppItemConsoleBinding).itemContainer.setOnClickListener(this)
            (binding as PppItemConsoleBinding).executePendingBindings()
        }

        override fun onClick(v: View?) {
            // adapterPosition is NO_POSITION while the row is being removed or rebound, and such
            // clicks are dropped.
            val position = adapterPosition
            if (position != RecyclerView.NO_POSITION) {
                (binding as PppItemConsoleBinding).item?.onItemClick(v?.context, position)
            }
        }

        override fun onBind(item: ConsoleItem, position: Int) {
            bind(item)
        }
    }

    /** 列表项数据 */
    abstract class ConsoleItem(title: CharSequence) {
        /** 应用级上下文 */
        fun getContext2(): Context {
            // Returns the application context, which outlives the fragment, so items can use it
            // after the view is gone.
            return AppComponentHolder.instance.application
        }

        /** 列表项标题 */
        var title: CharSequence = title

        var summary: CharSequence = ""

        var tag: String = ""

        /** 列表项位置 */
        var position: Int = RecyclerView.NO_POSITION

        var updateListener: Acceptor<ConsoleItem>? = null

        open fun onItemClick(context: Context?, position: Int) {}
    }

    /** 带有状态的列表项数据 */
    abstract class SimpleCi(title: CharSequence) : ConsoleItem(title) {
        abstract suspend fun queryState(): CharSequence

        open suspend fun checkState() {
            // queryState runs on the Dispatchers.IO dispatcher. The summary is assigned back on
            // the calling context, and only then is the row refreshed.
            summary = withContext(Dispatchers.IO) { queryState() }
            updateListener?.accept(this)
        }
    }
}
