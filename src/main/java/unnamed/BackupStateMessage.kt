package unnamed

import com.mivano.backup.api.BackupError
import com.mivano.backup.api.BackupState

/** What the backup shows: its state, text, icon, whether it is switched on, counts and error. */
class BackupStateMessage {
    var state: BackupState = BackupState.NONE
    var message: String? = null
    var icon: String? = null
    var enabled: Boolean = false
    var error: ErrorHolder? = null
    var count: CountHolder? = null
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

    override fun toString() = "$finishedCount/$totalCount ($pendingCount pending)"
}
