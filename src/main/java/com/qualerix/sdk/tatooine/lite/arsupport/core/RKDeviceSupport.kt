package com.qualerix.sdk.tatooine.lite.arsupport.core

import android.content.Context
import com.google.ar.core.ArCoreApk

/**
 * Whether this device can run AR at all (installed engine or not).
 */
class RKDeviceSupport(private val context: Context) {
    fun ARAvailability(): Boolean = ArCoreApk.getInstance().checkAvailability(context).isSupported
}
