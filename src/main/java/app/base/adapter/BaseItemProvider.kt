package app.base.adapter

import com.chad.library.adapter.base.provider.BaseItemProvider as ProviderBase

/**
 * A row binder of a multi-type list over BRVAH's item provider: the row's layout and, where the list mixes
 * kinds of rows, its view type (0 when none is given).
 */
abstract class BaseItemProvider(private val layout: Int, private val viewType: Int?) : ProviderBase<Any>() {

    override val itemViewType: Int
        get() = viewType ?: 0

    override val layoutId: Int
        get() = layout
}
