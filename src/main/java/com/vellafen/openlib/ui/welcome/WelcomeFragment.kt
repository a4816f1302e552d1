/*
 * Shows a full-screen, undimmed, transparent welcome dialog at the top of the screen, with a
 * title, a subtitle and a hint whose two agreement phrases are clickable links. Arguments supply
 * the texts, and onActivityCreated fills the binding made by createBinding. The confirm button is
 * handed to a click handler that is given this fragment. The user cannot cancel the dialog, so
 * only code closes it, and onDismiss turns the stored protocol time into the result code before
 * the base dismiss runs.
 */
package com.vellafen.openlib.ui.welcome

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import com.alibaba.android.arouter.facade.annotation.Route
import app.boot.EventDispatcher
import app.base.lib.core.dialog.BaseDialogFragment
import app.base.ui.widget.util.theme.ColorUtils
import app.common.ui.view.ViewClickBinder
import app.core.open.R
import app.welcome.WelcomeStore
import app.ui.databinding2.WelcomeFragmentBinding
import app.welcome.permission.WelcomeAgreeClick
import unnamed.PrivacyPolicyAction

@Route(path = "/open/fragment/welcome")
class WelcomeFragment : BaseDialogFragment() {

    /**
     * Assigned in createBinding, which runs before onActivityCreated reads it.
     */
    lateinit var mBinding: WelcomeFragmentBinding

    // 顶部水平居中
    override fun getGravity(): Int {
        return Gravity.TOP or Gravity.CENTER_HORIZONTAL
    }

    override fun getDialogHeight(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun getDialogWidth(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun onWindowReady() {
    }

    override fun getBackgroundDrawable(): Drawable {
        // A transparent background, so only the inflated layout is visible.
        val drawable = resources.getDrawable(android.R.color.transparent, null)
        return drawable
    }

    override fun createBinding(
        inflater: LayoutInflater, container: ViewGroup?
    ): ViewDataBinding {
        mBinding = WelcomeFragmentBinding.inflate(inflater, container, false)
        return mBinding
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // 隐私显示
        EventDispatcher.onEvent("A_agreement_show")

        // Missing arguments or keys give empty strings, so the text views never receive null.
        val title = arguments?.getString("title", "") ?: ""
        val subTitle = arguments?.getString("subTitle", "") ?: ""
        mBinding.title.text = title
        mBinding.subtitle.text = subTitle
        val continueString = resources.getString(R.string.open_welcome_continue_hint)
        val spannableString = SpannableStringBuilder(continueString)
        // Each phrase is looked up in the hint string, and only its first occurrence becomes a
        // link.
        addClickableSpan(spannableString, "用户协议", PrivacyPolicyAction.OPEN_POLICY_DOCUMENT)
        addClickableSpan(spannableString, "隐私政策", PrivacyPolicyAction.OPEN_POLICY_PAGE)
        mBinding.hint.text = spannableString
        // Without LinkMovementMethod the spans still draw, but taps never reach their onClick.
        mBinding.hint.movementMethod = LinkMovementMethod.getInstance()
        ViewClickBinder.bindClick(mBinding.confirmButton, WelcomeAgreeClick(this))
        // Back presses and outside touches no longer dismiss the dialog.
        isCancelable = false
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun getTheme(): Int {
        return R.style.OpenThemeDialog_Full
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.window?.let {
            // A dim amount of zero leaves the content behind the dialog at full brightness.
            it.setDimAmount(0f)
        }
        return dialog
    }

    fun addClickableSpan(
        spannableStringBuilder: SpannableStringBuilder, name: String, action: () -> Unit
    ) {
        val clickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                if (widget is TextView) {
                    // Clears the press highlight that the TextView draws over a tapped link.
                    widget.highlightColor = Color.TRANSPARENT
                }
                action.invoke()
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                // The link color and underline apply only while the fragment has a context;
                // otherwise the paint from super stays as is.
                context?.run {
                    ds.color = ColorUtils.getLinkColor(this)
                    ds.isUnderlineText = true
                }
            }
        }
        val indexOfPp = spannableStringBuilder.indexOf(name)
        // The span runs from the match start to start plus the name length: a four-character name
        // found at index 10 covers 10 up to 14. Both ends are exclusive, so text inserted at
        // either edge is not linked.
        spannableStringBuilder.setSpan(
            clickableSpan, indexOfPp, indexOfPp + name.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Any stored protocol time above 0 counts as agreed (-1). A missing key reads as 0, giving
        // state 0.
        val protocolTime = WelcomeStore.getInstance().storage.getLong("welcome:protocol:time", 0)
        setResultCode(if (protocolTime > 0) -1 else 0)
        super.onDismiss(dialog)
    }

}
