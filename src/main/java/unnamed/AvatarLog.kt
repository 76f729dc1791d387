package unnamed

import android.util.Log

typealias UserLog = AvatarLog

/** The motion-avatar pages' log. */
object AvatarLog {
    private const val TAG = "MotionAvatar"

    fun debug(msg: String) {
        Log.d(TAG, msg)
    }

    fun e(msg: String) {
        Log.e(TAG, msg)
    }
}

typealias DebugTools = DebugChecker
typealias CreateViewFailureReporter = DebugChecker

/** Reports a page created in a state it should never be in (no host screen, no input picture). */
object DebugChecker {
    fun reportIllegalState() {
        Log.e("MotionAvatar", "illegal state", IllegalStateException())
    }

    fun report() = reportIllegalState()

    fun <T> reportUnexpectedState(): T? {
        reportIllegalState()
        return null
    }
}
