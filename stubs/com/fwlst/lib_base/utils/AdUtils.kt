// Stand-in for the ad service's helper (no ad network is reached): the banner is a plain
// placeholder view in the given container, and a rewarded video counts as watched at once.
package com.fwlst.lib_base.utils

import android.app.Activity
import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

object AdUtils {
    private var banner: View? = null

    fun loadBannerAd(activity: Activity, container: ViewGroup) {
        destroyBannerAd()
        val view = TextView(activity)
        view.text = "广告"
        view.gravity = Gravity.CENTER
        view.minHeight = (50 * activity.resources.displayMetrics.density).toInt()
        container.addView(view)
        banner = view
    }

    fun destroyBannerAd() {
        (banner?.parent as? ViewGroup)?.removeView(banner)
        banner = null
    }

    fun loadRewardVideoAd(context: Context, onReward: () -> Unit) {
        onReward()
    }
}
