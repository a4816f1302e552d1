/*
 * Hosts a content fragment that is loaded on demand, inside a full-size FrameLayout with a
 * centered progress spinner. On each resume, attachKs starts at most one coroutine. That coroutine
 * either reuses a child already registered under the content tag, or loads one off the main thread
 * and adds it into the frame. Lifecycle callbacks for direct children hide the spinner when a
 * child attaches and show it again when one detaches. onDestroyView removes the child, so the next
 * view loads a fresh one.
 */
package ads.kuaishou.wrap

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.appcompat.R
import androidx.appcompat.view.ContextThemeWrapper
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.commit
import androidx.lifecycle.lifecycleScope
import app.content.ContentPageProvider
import app.content.video.api.page.Pager
import app.init.lifecycle.ComponentFragment
import app.logging.VLog
import core.coroutines.AppDispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ui.view.dp

internal class KsWrapFragment : ComponentFragment(), ContentPageProvider {

  /** The page whose fragment this one shows (KuaiShouVideoRoute sets it). */
  @JvmField
  var callback: Pager? = null

  /**
   * Assigned in createView; it stays null until then, which is why the lifecycle callbacks use
   * safe calls.
   */
  private var progressBar: View? = null
  private var contentPage: ContentPageProvider? = null
  /**
   * Kept so that a second onResume during a load does not start a duplicate load.
   */
  private var loadJob: Job? = null

  override fun onFirstActivityCreated(savedInstanceState: Bundle?) {
    // The false flag limits these callbacks to direct children of this fragment, not their nested
    // fragments.
    childFragmentManager.registerFragmentLifecycleCallbacks(
      object : FragmentManager.FragmentLifecycleCallbacks() {

        override fun onFragmentAttached(
          fm: FragmentManager,
          f: Fragment,
          context: Context
        ) {
          super.onFragmentAttached(fm, f, context)
          progressBar?.isVisible = false
        }

        override fun onFragmentDetached(fm: FragmentManager, f: Fragment) {
          super.onFragmentDetached(fm, f)
          progressBar?.isVisible = true
        }
      },
      false
    )
  }

  override fun createView(inflater: LayoutInflater, container: ViewGroup?): View {
    // Requires a non-null container; a null one throws here.
    val context = container!!.context
    return FrameLayout(context).apply {
      // The generated id gives the child transaction in attachKs a container to add into, through
      // frameLayout.id.
      id = View.generateViewId()
      layoutParams = ViewGroup.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.MATCH_PARENT
      )
      ProgressBar(
        ContextThemeWrapper(
          context,
          R.style.Widget_AppCompat_ProgressBar
        )
      ).apply {
        layoutParams = FrameLayout.LayoutParams(
          context.dp(32),
          context.dp(32),
        ).apply {
          gravity = Gravity.CENTER
        }
        id = View.generateViewId()
        addView(this)
        // Stores the spinner so the child lifecycle callbacks can toggle it.
        this@KsWrapFragment.progressBar = this
      }
    }
  }

  /**
   * Relies on createView returning a FrameLayout; any other root view would make this cast throw.
   */
  private val frameLayout get() = rootView as FrameLayout

  fun getLogger() = VLog.scoped("kuaishou:wrap")

  override fun onResume() {
    super.onResume()
    attachKs()
  }

  private fun attachKs() {
    // Only a running job blocks this; a finished or cancelled job lets a new load start.
    if (loadJob?.isActive == true) return
    loadJob = lifecycleScope.launch {
      val fragmentManager = childFragmentManager
      // The tag lookup is what lets a child that survived the resume be reused instead of loaded
      // twice.
      val contentFragment = fragmentManager.findFragmentByTag("kuaishou-content")
      if (contentFragment != null) {
        getLogger().i("reuse. (${contentFragment.hashCode()})")
        return@launch
      }
      val fragment = loadContentFragment()
      fragmentManager.commit {
        add(frameLayout.id, fragment, "kuaishou-content")
      }
      getLogger().v("attach. (${fragment.hashCode()})")
    }
  }

  private suspend fun loadContentFragment(): Fragment =
    withContext(AppDispatchers.loadContext()) {
      // Builds the fragment on the load dispatcher; a result that is not a Fragment throws
      // ClassCastException here.
      KsFragmentCoroutine(this@KsWrapFragment, null).invokeSuspend(Unit) as Fragment
    }

  override fun onDestroyView() {
    super.onDestroyView()
    childFragmentManager.run {
      findFragmentByTag("kuaishou-content")
        ?.also {
          // allowStateLoss lets the removal commit even if it runs after state has been saved.
          commit(allowStateLoss = true) {
            remove(it)
          }
          getLogger().v("remove old. (${it.hashCode()})")
        }
    }
  }

  override fun asFragment(): Fragment = this

  override fun onPageShown() {}

  // The saved state is deliberately not passed on.
  override fun onCreate(savedInstanceState: Bundle?) {
    // The base onCreate receives no bundle.
    super.onCreate(null)
  }

  override fun onSaveInstanceState(outState: Bundle) {
    super.onSaveInstanceState(outState)
  }

  override fun getPageFlags(): Int = 0

  override fun onPageHidden() {}

  override fun getLayoutId(): Int = 0

  override fun setupViews() {}
}
