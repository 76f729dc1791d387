package com.qualerix.sdk.tatooine.lite

import android.content.Context
import com.google.ar.core.ArCoreApk

/**
 * Whether the AR engine is installed and supports this device, so a scene can start.
 */
object ArSupportChecker {
    @JvmStatic
    fun isSupported(context: Context): Boolean =
        ArCoreApk.getInstance().checkAvailability(context) == ArCoreApk.Availability.SUPPORTED_INSTALLED
}
