/*
 * Shows a dialog fragment whose RecyclerView lists console items, each row bound via data binding
 * to a ConsoleItem. Subclasses supply the RecyclerView and the items; items should go in through
 * addItem, which gives each item its index and the shared itemUpdater. Once the list is attached,
 * each SimpleCi computes its summary off the main thread and calls itemUpdater, which refreshes
 * just that row through the adapter.
 */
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
import app.base.lib.core.common.adapter.BaseViewHolder
import com.common.lib.android.kit.drawable.shape.DividerDrawable
import app.init.lifecycle.AppComponentHolder
import app.init.lifecycle.DeviceMetrics
import app.base.lib.core.dialog.BaseDialogFragment
import app.console.props.databinding.PppItemConsoleBinding
import support.kit.core.function.ValueConsumer
import toolkit.common.ui.screen.DensityUtils.dp2px

/**
 * 抽象Fragment, 用于控制台界面
 */
abstract class AbsConsoleFragment : BaseDialogFragment() {
    /**
     * Assigned only inside the coroutine started in onActivityCreated, so anything touching it
     * earlier, including itemUpdater, needs loadItems to have finished.
     */
    lateinit var adapter: BaseRecyclerAdapter<ConsoleViewHolder, ConsoleItem>

    /** 列表项更新通知 */
    val itemUpdater: ValueConsumer<ConsoleItem> =
            object : ValueConsumer<ConsoleItem> {
                override fun accept(item: ConsoleItem?) {
                    // Uses the index stored by addItem; an item never added that way still holds
                    // NO_POSITION.
                    item?.let { adapter.notifyItemChanged(item.position) }
                }
            }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Tied to the fragment's lifecycle. Once the list is attached, each item's state check
        // runs in its own coroutine, so rows refresh one by one as queries finish; the cast there
        // means every loaded item must be a SimpleCi.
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

    override fun getDialogHeight(): Int {
        // Leaves a 48dp margin, e.g. 2000px screen at density 3 gives 2000 - 144 = 1856; with no
        // context it subtracts 48 raw pixels.
        return DeviceMetrics.INSTANCE.getScreenHeight() - (context?.let { dp2px(it, 48) } ?: 48)
    }

    override fun getDialogWidth(): Int {
        // For example, a 1080px-wide screen gives 918px.
        return (DeviceMetrics.INSTANCE.getScreenWidth() * 0.85f).toInt()
    }

    open fun release() {}

    abstract suspend fun loadItems(): ArrayList<ConsoleItem>

    /**
     * Needed because the extension below compiles to the same JVM signature, addItem(List,
     * ConsoleItem).
     */
    @JvmName("addItemTo")
    fun addItem(list: MutableList<ConsoleItem>, item: ConsoleItem) = list.addItem(item)

    /** 添加列表项 */
    fun MutableList<ConsoleItem>.addItem(item: ConsoleItem) {
        // Set before add, so it equals the new index: a list of 3 gives position 3.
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

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val item = getItem(position)
            // A null item leaves the row showing whatever it showed before.
            if (item != null) {
                (holder as ConsoleViewHolder).bind(item)
            }
        }
    }

    class ConsoleViewHolder(binding: PppItemConsoleBinding) :
            BaseViewHolder(binding), View.OnClickListener {

        fun bind(item: ConsoleItem) {
            (binding as PppItemConsoleBinding).setItem(item)
            (binding as PppItemConsoleBinding).itemContainer.setOnClickListener(this)
            (binding as PppItemConsoleBinding).executePendingBindings()
        }

        override fun onClick(v: View?) {
            // NO_POSITION shows up while the row is being removed or the layout is still pending,
            // so the click is dropped then.
            val position = adapterPosition
            if (position != RecyclerView.NO_POSITION) {
                (binding as PppItemConsoleBinding).item?.onItemClick(v?.context, position)
            }
        }

        /**
         * The base class's generic entry point, which hands off to the typed bind above.
         */
        override fun bind(item: Any, position: Int) {
            bind(item as ConsoleItem)
        }
    }

    /** 列表项数据 */
    abstract class ConsoleItem(title: CharSequence) {
        /** 应用级上下文 */
        fun getContext2(): Context {
            // The application context, which outlives this fragment and its views.
            return AppComponentHolder.getApplication()
        }

        /** 列表项标题 */
        var title: CharSequence = title

        var summary: CharSequence = ""

        var tag: String = ""

        /** 列表项位置 */
        var position: Int = RecyclerView.NO_POSITION

        /**
         * Set by addItem to the fragment's itemUpdater; stays null otherwise, and then checkState
         * refreshes nothing.
         */
        var updateListener: ValueConsumer<ConsoleItem>? = null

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
