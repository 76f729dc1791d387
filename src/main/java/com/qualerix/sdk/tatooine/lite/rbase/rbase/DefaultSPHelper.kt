/*
 * A single shared instance reads and writes typed values in the private preferences file named
 * "tatooine_lite", reached through XLinkControl's global context.
 */
package com.qualerix.sdk.tatooine.lite.rbase.rbase

import android.content.Context
import android.content.SharedPreferences
import com.qualerix.sdk.tatooine.lite.XLinkControl

/**
 * The SDK's default preferences, in the host app's context.
 */
class DefaultSPHelper private constructor() {
    /**
     * Looked up again on each access, so XLinkControl's global context must be set before any read
     * or write.
     */
    private val prefs: SharedPreferences
        get() = XLinkControl.getInstance().globalContext
            .getSharedPreferences("tatooine_lite", Context.MODE_PRIVATE)

    /**
     * apply() saves asynchronously: the put returns before disk is written, yet later reads in
     * this process see the value.
     */
    fun put(key: String, value: Boolean) = prefs.edit().putBoolean(key, value).apply()

    fun put(key: String, value: Int) = prefs.edit().putInt(key, value).apply()

    fun put(key: String, value: Float) = prefs.edit().putFloat(key, value).apply()

    fun put(key: String, value: String) = prefs.edit().putString(key, value).apply()

    fun getBoolean(key: String, def: Boolean): Boolean = prefs.getBoolean(key, def)

    fun getInt(key: String, def: Int): Int = prefs.getInt(key, def)

    fun getFloat(key: String, def: Float): Float = prefs.getFloat(key, def)

    companion object {
        private val INSTANCE = DefaultSPHelper()

        @JvmStatic
        fun getInstance(): DefaultSPHelper = INSTANCE
    }
}
