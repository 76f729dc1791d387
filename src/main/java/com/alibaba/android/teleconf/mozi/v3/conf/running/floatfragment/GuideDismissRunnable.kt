/*
 * When run, this closes the guide tip that getGuideTip returns for the held fragment. If
 * getGuideTip returns null, the safe call skips dismiss.
 */
package com.alibaba.android.teleconf.mozi.v3.conf.running.floatfragment

import android.view.View
import com.android.alibaba.ip.runtime.AndroidInstantRuntime
import com.android.alibaba.ip.runtime.IpChange

class GuideDismissRunnable(val view: View,
                           val fragment: MoziVideoConfRunningBottomFloatFragment) : Runnable {

    override fun run() {
        val ipChange = `$ipChange`
        // If support accepts this id, the run goes to ipc$dispatch instead and the tip is left
        // untouched.
        if (AndroidInstantRuntime.support(ipChange, "-789791862")) {
            ipChange!!.`ipc$dispatch`("-789791862", arrayOf<Any?>(this))
            return
        }
        MoziVideoConfRunningBottomFloatFragment.getGuideTip(fragment)?.dismiss()
    }

    companion object {
        @Transient
        private var `$ipChange`: IpChange? = null
    }
}
