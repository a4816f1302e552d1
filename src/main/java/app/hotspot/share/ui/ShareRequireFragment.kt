package app.hotspot.share.ui

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject
import net.pmandroidctt.dlctsalgebra.bkm.R

/**
 * Asks before the write-settings permission is requested; show() hands on the button chosen
 * (DialogInterface.BUTTON_POSITIVE or BUTTON_NEGATIVE).
 */
class ShareRequireFragment : DialogFragment() {

    private val clicks = PublishSubject.create<Int>()

    fun show(manager: FragmentManager, tag: String): Observable<Int> {
        super.show(manager, tag)
        return clicks
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.scenes_layout_setting_per_require, container, false)
        view.findViewById<TextView>(R.id.per_require_title_tv).text = "需要修改系统设置权限"
        view.findViewById<TextView>(R.id.per_require_subtitle_tv).text = "开启热点需要允许修改系统设置"
        view.findViewById<TextView>(R.id.per_require_left_btn).apply {
            text = "取消"
            setOnClickListener { choose(DialogInterface.BUTTON_NEGATIVE) }
        }
        view.findViewById<TextView>(R.id.per_require_right_btn).apply {
            text = "去开启"
            setOnClickListener { choose(DialogInterface.BUTTON_POSITIVE) }
        }
        return view
    }

    private fun choose(button: Int) {
        clicks.onNext(button)
        dismissAllowingStateLoss()
    }
}
