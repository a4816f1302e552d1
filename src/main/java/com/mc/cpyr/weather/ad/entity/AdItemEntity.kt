package com.mc.cpyr.weather.ad.entity

import android.view.View

/** An ad item of the home list: the view the ad shows in. */
class AdItemEntity(val adView: View)
