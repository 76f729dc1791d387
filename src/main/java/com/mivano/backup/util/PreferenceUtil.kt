package com.mivano.backup.util

import android.content.Context
import android.content.SharedPreferences
import com.mivano.backup.api.BackupService

/** The backup's stored values, kept in the host app's preferences; none before init. */
object PreferenceUtil {

    private fun prefs(): SharedPreferences? =
        BackupService.config?.context?.getSharedPreferences("album_backup", Context.MODE_PRIVATE)

    /** Whether the user switched the backup on. */
    @JvmStatic
    fun isEnabled(): Boolean = BackupService.config?.isEnabled ?: false

    @JvmStatic
    fun getString(key: String): String? = prefs()?.getString(key, null)

    @JvmStatic
    fun putString(key: String, value: String?) {
        prefs()?.edit()?.putString(key, value)?.apply()
    }

    @JvmStatic
    fun clear() {
        prefs()?.edit()?.clear()?.apply()
    }
}
