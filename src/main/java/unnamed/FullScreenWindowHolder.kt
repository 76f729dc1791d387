/*
 * Abstract base for ISetFullScreen implementations. It keeps the Window given at construction and
 * returns it from getWindow for subclasses and callers.
 */
package unnamed

import android.view.Window
import com.alibaba.android.dingtalk.classroom.base.pojo.dingtalkbaseactivitywindow.ISetFullScreen
import com.android.alibaba.ip.runtime.AndroidInstantRuntime
import com.android.alibaba.ip.runtime.IpChange

abstract class FullScreenWindowHolder(private val window: Window) : ISetFullScreen {
    /**
     * Returns the constructor's window unless the hook takes over the call.
     */
    fun getWindow(): Window {
        val ipChange = `$ipChange`
        return if (AndroidInstantRuntime.support(ipChange, "-567795330")) {
            ipChange!!.`ipc$dispatch`(
                "-567795330",
                arrayOf<Any>(this as Any)
            ) as Window
        } else {
            window
        }
    }

    companion object {
        // Hot-patch hook, set by the instant runtime
        @Transient
        private var `$ipChange`: IpChange? = null
    }
}
