package com.router.open.nav

import android.content.Context
import com.alibaba.android.arouter.launcher.ARouter

object ReportRequest {
    /**
     * The extra under which the container activity gets the route of the fragment it shows.
     */
    const val KEY_FRAGMENT_PATH = "fragmentPath"

    /**
     * Opens the container activity routed at activityPath, showing the fragment routed at
     * fragmentPath.
     */
    fun openFragment(context: Context, activityPath: String, fragmentPath: String) {
        ARouter.getInstance().build(activityPath)
            .withString(KEY_FRAGMENT_PATH, fragmentPath)
            .navigation(context)
    }
}
