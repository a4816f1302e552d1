/*
 * Hosts a single ad view inside an inflated layout. Construction inflates and attaches the layout,
 * and bindAdItem later moves the entity's ad view into the ad container. It also adds bottom
 * padding to the root layout whenever the container's size changes.
 */
package com.mc.cpyr.mrhtq.ui.home.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import app.core.SocialAgent.media.ClickMonitor.AdConfigStore.ViewVisibilityUtils
import com.mc.cpyr.weather.ad.entity.AdItemEntity
import com.mc.cpyr.weather.base.R
import app.ui.databinding3.AdBindingBase
import common.ktx.util.ext.LazyKt.dp

class HomeItemAdView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {
    private var binding: AdBindingBase
    init {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding =
            DataBindingUtil.inflate(inflater, R.layout.mrhtq_item_home_ad, this, true)
    }

    /* * 绑定广告项
     * @param adItemEntity 广告项数据
     */
    fun bindAdItem(adItemEntity: AdItemEntity) {
        // Runs with the ad container as receiver, so the padding uses the container's context
        binding.adContainer.setOnSizeChanged { _, _, _ ->
            binding.rootLayout.setPadding(0, 0,
                0, dp(context, 14));
        }
        // An Android view can have only one parent, so the ad view is detached from any previous
        // container first; otherwise addView would throw.
        ViewVisibilityUtils.removeFromParent(adItemEntity.adView)
        binding.adContainer.addView(adItemEntity.adView);
    }
}
