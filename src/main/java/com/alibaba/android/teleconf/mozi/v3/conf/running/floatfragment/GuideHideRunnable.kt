/*
 * The run body is the same as GuideDismissRunnable's: it dismisses the fragment's guide tip when
 * getGuideTip returns one, and otherwise does nothing.
 */
package com.alibaba.android.teleconf.mozi.v3.conf.running.floatfragment

import android.view.View
import com.android.alibaba.ip.runtime.AndroidInstantRuntime
import com.android.alibaba.ip.runtime.IpChange

class GuideHideRunnable (val view: View,
                        val fragment: MoziVideoConfRunningBottomFloatFragment) : Runnable {
    override fun run() {
        val ipChange = `$ipChange`
        // An accepted id sends run to ipc$dispatch and returns before any dismiss.
        if (AndroidInstantRuntime.support(ipChange, "-380626296")) {
            ipChange!!.`ipc$dispatch`("-380626296", arrayOf<Any?>(this))
            return
        }
        MoziVideoConfRunningBottomFloatFragment.getGuideTip(fragment)?.dismiss()

    }

    companion object {
        @Transient
        private var `$ipChange`: IpChange? = null
    }
}
