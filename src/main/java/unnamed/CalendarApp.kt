package unnamed

import android.os.Handler
import android.os.Looper
import java.text.DateFormat
import java.util.Calendar

/** The calendar module's app-wide services: its date formatter and its main-thread host. */
class CalendarApp private constructor() {
    private val host = Host()

    fun formatter(): Formatter = Formatter

    fun host(): Host = host

    object Formatter {
        /** Both days in the device's short date form, e.g. "12/14/26 - 12/20/26". */
        fun formatRange(start: Calendar, end: Calendar): String {
            val format = DateFormat.getDateInstance(DateFormat.SHORT)
            return format.format(start.time) + " - " + format.format(end.time)
        }
    }

    class Host {
        private val handler = Handler(Looper.getMainLooper())

        fun handler(): Handler = handler
    }

    companion object {
        @JvmStatic
        val instance = CalendarApp()
    }
}
