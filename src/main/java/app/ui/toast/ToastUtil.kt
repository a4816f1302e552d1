/*
 * Shows short toasts centered on screen, using the base_black_toast layout and the application
 * context from AppComponentHolder. They appear either on the caller's thread or after being posted
 * to the main looper.
 */
package app.ui.toast

import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.TextView
import android.widget.Toast
import app.init.lifecycle.AppComponentHolder
import app.ui.R

/**
 * desc : 吐司工具类
 */
object ToastUtil {

    /**
     * Created on the first showOnMain call and bound to the main looper.
     */
    private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

    @JvmStatic
    fun showOnMain(text: CharSequence?) {
        mainHandler.post { showToast(text) }
    }

    @JvmStatic
    fun show(text: CharSequence?) = showToast(text)

    @JvmStatic
    fun showToast(text: CharSequence?) {
        // Null text shows nothing.
        if (text != null) {
            val toast = Toast(AppComponentHolder.getContext())
            val view =
                LayoutInflater.from(AppComponentHolder.getContext()).inflate(R.layout.base_black_toast, null)
            (view as TextView).text = text
            toast.view = view
            toast.duration = Toast.LENGTH_SHORT
            toast.setGravity(Gravity.CENTER, 0, 0)
            toast.show()
        }
    }
}
