package com.qualerix.sdk.tatooine.lite.arsupport.hwengine.util

import android.app.Activity
import com.qualerix.sdk.tatooine.lite.rbase.rbase.RLog

/**
 * Guards for activity calls that can throw on some devices.
 */
object SecurityUtil {

    /**
     * Finishes the activity unless it is already finishing; a failure is logged, not thrown.
     */
    @JvmStatic
    fun safeFinishActivity(activity: Activity?) {
        if (activity == null || activity.isFinishing) {
            return
        }
        try {
            activity.finish()
        } catch (e: RuntimeException) {
            RLog.e("SecurityUtil", "safeFinishActivity: ${e.message}")
        }
    }
}
