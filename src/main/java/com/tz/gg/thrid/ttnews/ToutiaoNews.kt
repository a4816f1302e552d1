package com.tz.gg.thrid.ttnews

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import com.alibaba.android.arouter.facade.template.IProvider
import io.reactivex.rxjava3.core.Observable

/**
 * The Toutiao news SDK as the app uses it, routed at /toutiaonews/news: set up with the source's ids,
 * then a feed page built for the source's categories.
 */
interface ToutiaoNews : IProvider {

    fun initialize(context: Context, appId: String, sdkType: String, promote: String, debug: Boolean)

    fun createFeed(
        pathList: List<String>,
        closeFlag: String,
        outNewsSw: String,
        sourceTag: String,
        sourceName: String,
        code: String
    ): Feed

    /** Wraps a feed page so that it keeps clear of the status bar. */
    fun wrapInsetCompatFragment(fragment: Fragment): Fragment

    /** One feed: bound to its owner's lifecycle, it loads its page. */
    interface Feed {

        fun bindLifecycle(owner: LifecycleOwner)

        fun load(): Observable<Fragment>
    }
}
