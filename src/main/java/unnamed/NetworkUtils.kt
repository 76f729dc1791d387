/*
 * Answers connectivity questions for the Context held in BackupService's config. The nullable
 * Context extensions return false for a missing context, for no active network, or for any
 * exception while reading ConnectivityManager.
 */
package unnamed

import android.content.Context
import android.net.ConnectivityManager
import com.mivano.backup.api.BackupService

internal object NetworkUtils {
    @JvmStatic
    fun isNetworkAvailable(): Boolean {
        val context: Context? = BackupService.config?.context
        return context.checkNetworkAvailable()
    }

    fun Context?.checkNetworkAvailable(): Boolean {
        if (this == null) {
            return false
        }

        try {
            val cm = this.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val info = cm.activeNetworkInfo
            return info?.isAvailable ?: false
        } catch (e: Exception) {
            return false
        }
    }

    @JvmStatic
    fun isWifiConnected(): Boolean {
        val context: Context? = BackupService.config?.context
        return context.checkWifiConnected()
    }

    fun Context?.checkWifiConnected(): Boolean {
        if (this == null) {
            return false
        }
        try {
            val cm = this.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val info = cm.activeNetworkInfo
            // Only the active network is checked, so this is true just when that network's type is
            // TYPE_WIFI.
            return info != null && info.type == ConnectivityManager.TYPE_WIFI
        } catch (e: Exception) {
            return false
        }
    }
}
