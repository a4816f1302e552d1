@file:JvmName("RxResult")

package lib.ext.rx.result

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable

/** Hands each result of a shown page to blockAction. */
fun Observable<Int>.onTrue(blockAction: (Int) -> Unit): Disposable = subscribe { blockAction(it) }
