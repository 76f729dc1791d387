package unnamed

import android.content.Context

/**
 * The host app's backup settings: isEnabled is the user's switch, allowBackground lets uploads
 * go on in the background and allowCellular lets them use mobile data.
 */
class BackupConfig(val context: Context) {
    var isEnabled: Boolean = false
    var allowBackground: Boolean = false
    var allowCellular: Boolean = false
    /** The drive calls go to the pre-release environment. */
    var isPreRelease: Boolean = false

    /** Switched on: the backup may prepare and run. */
    fun isPrepared(): Boolean = isEnabled

    fun isConfigured(): Boolean = allowBackground

    fun isSyncing(): Boolean = allowCellular
}
