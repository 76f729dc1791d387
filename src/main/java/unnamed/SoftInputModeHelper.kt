package unnamed

import android.content.Context
import android.view.WindowManager

/**
 * Locks the window's soft input mode while a footer panel stands in for the keyboard (the window
 * does not resize), and unlocks it (the window resizes for the keyboard).
 */
object SoftInputModeHelper {
    @JvmStatic
    fun lockSoftInputMode(context: Context) {
        ActivityUtils.getActivity(context)?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
    }

    @JvmStatic
    fun unlockSoftInputMode(context: Context) {
        ActivityUtils.getActivity(context)?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
    }
}
