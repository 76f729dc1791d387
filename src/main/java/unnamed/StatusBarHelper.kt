package unnamed

import android.app.Activity

/** The status bar of a screen. */
object StatusBarHelper {
    @JvmStatic
    fun setBarColor(activity: Activity, color: Int) {
        activity.window.statusBarColor = color
    }
}
