/*
 * Builds a console list of build details read from app assets. createBinding must run before
 * onActivityCreated sets the title or getRecyclerView returns the list, because both read the
 * binding it stores. loadItems reads an asset directory listing and an XML config off the main
 * thread, then returns rows that each supply their displayed state through queryState.
 */
package app.console.props.state

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.console.props.databinding.ConsoleListBinding
import app.sdk.common.config.XmlFileSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class WbVerConsoleFragment : AbsConsoleFragment() {

    /**
     * Set only in createBinding; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: ConsoleListBinding

    override fun initData() {
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.setTitle("Console:BuildLib")
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun getRecyclerView(): RecyclerView {
        return binding.list
    }

    override suspend fun loadItems(): ArrayList<ConsoleItem> {
        val ctx = requireActivity()
        val wbVersions = withContext(Dispatchers.IO) { ctx.assets.list("wbVersions") }
        // Capacity covers the two XML rows plus one row per asset entry; a null listing counts as
        // zero.
        val items = ArrayList<ConsoleItem>(2 + (wbVersions?.size ?: 0))
        val releases = object : XmlFileSource() {
            override fun openConfigStream() = ctx.assets.open("xdd.xml")

            override fun getFileName() = "xdd"
        }
        // A null or empty result from loadValues skips both XML rows, so neither row reads from a
        // source without values.
        if (withContext(Dispatchers.IO) {
                releases.loadValues()
            }?.isNotEmpty() == true) {
            items.addItem(XmlValueItem("codeCommit", releases, "h"))
            items.addItem(XmlValueItem("buildAt", releases, "t"))
        }
        wbVersions?.forEach { items.addItem(DashSplitItem(it)) }
        return items
    }

    override fun createBinding(inflater: LayoutInflater, group: ViewGroup?): ViewDataBinding {
        return ConsoleListBinding.inflate(inflater, group, false).also {
            binding = it
        }
    }

    // Splits a "name-value" title: the part before the first '-' stays as title, the rest is the state.
    class DashSplitItem(title: CharSequence) : SimpleCi(title) {
        override suspend fun queryState(): CharSequence {
            // For "lib-1.4", the title becomes "lib" and the state "1.4"; a title without '-'
            // falls back to summary.
            val i = title.indexOf('-')
            return if (i == -1) {
                summary
            } else {
                val sub = title.subSequence(i + 1, title.length)
                // The title is cut only after sub is taken from the full title, so a repeat call
                // sees no dash and returns summary.
                title = title.subSequence(0, i)
                sub
            }
        }
    }

    class XmlValueItem(
        title: CharSequence, val xmlSource: XmlFileSource, val key: String
    ) : SimpleCi(title) {
        override suspend fun queryState(): CharSequence {
            // Both XML rows share one loaded source and differ only by key.
            return xmlSource.getString(key)
        }
    }

}
