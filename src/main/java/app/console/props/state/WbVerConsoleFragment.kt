package app.console.props.state

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.console.props.databinding.ConsoleListBinding
import app.xml.XmlFileSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class WbVerConsoleFragment : AbsConsoleFragment() {

    lateinit var binding: ConsoleListBinding

    override fun onSetup() {
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.setText("Console:BuildLib")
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
        // Room for the two release items plus one per asset entry; 3 entries give capacity 5.
        val items = ArrayList<ConsoleItem>(2 + (wbVersions?.size ?: 0))
        val releases = XmlFileSource("xdd.xml", "releases")
        // Both release items are added only when loadValues returns a non-null, non-empty result.
        if (withContext(Dispatchers.IO) {
                releases.loadValues()
            }?.isNotEmpty() == true) {
            addItem(items, XmlValueItem("codeCommit", releases, "h"))
            addItem(items, XmlValueItem("buildAt", releases, "t"))
        }
        wbVersions?.forEach { addItem(items, DashSplitItem(it)) }
        return items
    }

    override fun createBinding(inflater: LayoutInflater, group: ViewGroup?): ViewDataBinding {
        return ConsoleListBinding.inflate(inflater, group, false).also {
            // onActivityCreated and getRecyclerView read binding, so it must be assigned here
            // first.
            binding = it
        }
    }

    // Splits a "name-value" title: the part before the first '-' stays as title, the rest is the state.
    class DashSplitItem(title: CharSequence) : SimpleConsoleItem(title) {
        override suspend fun checkState(): CharSequence {
            // Also rewrites title, so a second call sees only the part before the dash and returns
            // summary. Example: "lib-1.2-rc" gives title "lib" and state "1.2-rc".
            val i = title.indexOf('-')
            return if (i == -1) {
                summary
            } else {
                val sub = title.subSequence(i + 1, title.length)
                title = title.subSequence(0, i)
                sub
            }
        }
    }

    class XmlValueItem(
        title: CharSequence, val xmlSource: XmlFileSource, val key: String
    ) : SimpleConsoleItem(title) {
        override suspend fun checkState(): CharSequence {
            return xmlSource.getValue(key)
        }
    }

}
