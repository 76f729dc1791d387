package com.qualerix.sdk.tatooine.lite

import android.content.Context
import unnamed.AppContextHolder

/**
 * The AR scene SDK's link to its host app: the context its scene classes load resources and
 * system services with.
 */
class XLinkControl private constructor() {

    /**
     * The host application's context.
     */
    val globalContext: Context
        get() = AppContextHolder.getInstance().context

    companion object {
        private val INSTANCE = XLinkControl()

        @JvmStatic
        fun getInstance(): XLinkControl = INSTANCE

        @get:JvmName("instance")
        val instance: XLinkControl
            get() = INSTANCE
    }
}
