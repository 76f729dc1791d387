package com.qualerix.sdk.tatooine.lite

import com.qualerix.sdk.tatooine.lite.arsupport.core.GlobalConfig
import com.qualerix.sdk.tatooine.lite.rbase.rbase.RLog

/** Debug lines of the scene, logged only in debug mode (TestApi.openDebugMode). */
object DebugLogger {
    @JvmStatic
    fun log(message: String) {
        if (GlobalConfig.mDebugMode) RLog.d("DebugLogger", message)
    }
}
