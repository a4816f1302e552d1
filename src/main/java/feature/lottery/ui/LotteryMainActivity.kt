/*
 * Colours the status bar and places the fragment resolved from the "/lottery/dial" route over the
 * activity's content area with a fade transition. The activity builds no layout of its own:
 * initContent is empty and onDestroy only defers to the base class.
 */
package feature.lottery.ui

import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import app.common.module.lottery.R
import app.init.lifecycle.BaseStatefulActivity
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter

@Route(path = "/lottery/main")
class LotteryMainActivity : BaseStatefulActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ARouter.getInstance().inject(this)

        val color = ContextCompat.getColor(this, R.color.color_lottery_main)
        window.statusBarColor = color

        // The navigation result is cast to Fragment, so a route that yields no Fragment throws
        // here.
        val fragment: Fragment =
            ARouter.getInstance().build("/lottery/dial").navigation() as Fragment
        val beginTransaction = supportFragmentManager.beginTransaction()
        beginTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
        // The fragment's simple class name serves as its tag.
        beginTransaction.add(android.R.id.content, fragment, fragment::class.java.simpleName)
        beginTransaction.commit()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun initContent() {}
}
