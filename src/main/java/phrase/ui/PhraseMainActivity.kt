/*
 * Does its setup in initContent: it colours the status bar and adds the fragment from the
 * "/phrase/new" route over the content area.
 */
package phrase.ui

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import app.common.module.phrase.R
import app.init.lifecycle.BaseStatefulActivity
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter

@Route(path = "/phrase/main")
class PhraseMainActivity : BaseStatefulActivity() {
    override fun initContent() {
        ARouter.getInstance().inject(this)

        val color = ContextCompat.getColor(this, R.color.PhraseStatusBar)
        window.statusBarColor = color

        val fragment: Fragment = ARouter.getInstance().build("/phrase/new").navigation() as Fragment
        val beginTransaction = supportFragmentManager.beginTransaction()
        beginTransaction.add(android.R.id.content, fragment, fragment::class.java.simpleName)
        // Unlike the lottery screen, the commit does not throw if state has already been saved.
        beginTransaction.commitAllowingStateLoss()
    }
}
