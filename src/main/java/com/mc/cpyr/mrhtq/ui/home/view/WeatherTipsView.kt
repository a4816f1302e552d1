/*
 * A relative layout that inflates the weather tips layout as its own child during construction and
 * holds a public flag that starts true.
 */
package com.mc.cpyr.mrhtq.ui.home.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import app.ui.R
import app.ui.databinding3.TextSwitcherBinding
import java.util.concurrent.atomic.AtomicBoolean

class WeatherTipsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : RelativeLayout(context, attrs, defStyle) {

    val bl: AtomicBoolean = AtomicBoolean(true)

    init {
        val layoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

        // Because attachToRoot is true, this view becomes the parent of the layout. The returned
        // binding stays in this local and is not kept on the view.
        val inflate = DataBindingUtil.inflate<TextSwitcherBinding>(
            layoutInflater,
            R.layout.view_weather_tips_layout,
            this,
            true
        )

    }

}
