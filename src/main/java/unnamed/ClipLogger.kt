package unnamed

import android.util.Log

/** The clip screen's log, written to the device's log. */
object ClipLogger {
    @JvmStatic
    fun log(message: String) {
        Log.i("VideoGifClip", message)
    }
}
