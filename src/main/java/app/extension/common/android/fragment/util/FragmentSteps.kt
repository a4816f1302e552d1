package app.extension.common.android.fragment.util

import androidx.fragment.app.Fragment
import app.base.helper.StepRunner
import app.ui.toast.ToastUtil
import kotlin.coroutines.Continuation
import kotlin.coroutines.suspendCoroutine

/** Adds to runner a step that waits until block resumes the continuation it is given (once). */
fun Fragment.addStep(runner: StepRunner, block: (Continuation<Boolean>) -> Unit) {
    runner.addStep { suspendCoroutine<Boolean> { block(StepRunner.OnceContinuation(it)) } }
}

fun Fragment.showToast(text: CharSequence?) = ToastUtil.show(text)
