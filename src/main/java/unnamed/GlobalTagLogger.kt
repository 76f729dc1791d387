package unnamed

import android.util.Log

/** The global tag pages' log: what they opened, in the device's log. */
class GlobalTagLogger private constructor() {
    fun log(tag: String, message: String) {
        Log.i(tag, message)
    }

    companion object {
        @JvmStatic
        val instance = GlobalTagLogger()
    }
}
