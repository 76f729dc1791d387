package unnamed

import com.mivano.backup.api.BackupError
import com.mivano.backup.api.BackupService
import com.mivano.backup.api.BackupState

/** What the backup shows: its state, text, icon, whether it is switched on, counts and error. */
class BackupStateMessage {
    var state: BackupState = BackupState.NONE
    var message: String? = null
    var icon: String? = null
    var enabled: Boolean = false
    var error: ErrorHolder? = null
    var count: CountHolder = CountHolder()
    /** When this state was made. */
    val time: Long = System.currentTimeMillis()
    /** The signed-in user whose album this is. */
    val id: String
        get() = BackupService.uid
}

class ErrorHolder {
    var error: BackupError = BackupError.NoError
    var message: String? = ""

    override fun toString() = "$error $message"
}

class CountHolder {
    var totalCount: Int = 0
    var pendingCount: Int = 0
    var finishedCount: Int = 0
    var totalSize: Long = 0
    var finishedSize: Long = 0

    override fun toString() = "$finishedCount/$totalCount ($pendingCount pending)"
}
