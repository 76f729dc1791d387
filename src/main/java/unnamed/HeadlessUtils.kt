/*
 * Recognizes and runs headless commands named by a Bundle's dd_headless value: launch, show,
 * destroy and dismiss. isHeadlessRequest only answers whether a request qualifies, and only while
 * the ga_7110x_h5_headless_android switch is on. handleHeadlessCommand acts on HeadlessSessions
 * and does not check that switch. Both need a non-empty URL, taken from the argument or else from
 * the bundle's url key. When AndroidInstantRuntime supports $ipChange for a method's id, that
 * method's call is handed to ipc$dispatch instead.
 */
package unnamed

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.alibaba.lightapp.runtime.ariver.manager.TheOneContainerTaskManager
import com.android.alibaba.ip.runtime.AndroidInstantRuntime
import com.android.alibaba.ip.runtime.IpChange

object HeadlessUtils {
    /**
     * Marked transient, so Java serialization leaves it out; each method passes it to
     * AndroidInstantRuntime.support before running its own body.
     */
    @Transient
    private var `$ipChange`: IpChange? = null

    @JvmStatic
    fun isHeadlessRequest(url: String?, bundle: Bundle?): Boolean {
        val ipChange = `$ipChange`
        if (AndroidInstantRuntime.support(ipChange, "-2006587371")) {
            return ipChange!!.`ipc$dispatch`("-2006587371", arrayOf(url, bundle)) as Boolean
        } else if (!FeatureSwitch.isEnabled("ga_7110x_h5_headless_android")) {
            return false
        } else {
            var url2 = url
            // The URL is only tested for emptiness here; a null or empty argument falls back to
            // the bundle's url entry, and with neither the answer is false.
            if (url2 == null || isEmptyText(url2)) {
                url2 = bundle?.getString("url")
            }
            if (url2 == null || isEmptyText(url2)) {
                return false
            }
            try {
                for (head in arrayOf("launch", "show", "destroy", "dismiss")) {
                    if (matchesIgnoreCase(head, bundle?.getString("dd_headless"), true)) {
                        return true
                    }
                }
                return false
            } catch (e: Exception) {
                Logger3.d("HeadlessUtils", "parse fail: ${e.message}")
                return false
            }
        }
    }

    @JvmStatic
    fun handleHeadlessCommand(url: String?, bundle: Bundle?): Boolean {
        val ipChange = `$ipChange`
        if (AndroidInstantRuntime.support(ipChange, "-1628803112")) {
            return ipChange!!.`ipc$dispatch`("-1628803112", arrayOf(url, bundle)) as Boolean
        }
        var url2 = url
        if (url2 == null || isEmptyText(url2)) {
            url2 = bundle?.getString("url")
        }
        if (url2 == null || isEmptyText(url2)) {
            return false
        }
        try {
            // headlessId selects the session for show, dismiss and destroy, while launch hands the
            // whole bundle to startHeadless.
            val headlessId = bundle?.getString("headlessId")
            val ddHeadless = bundle?.getString("dd_headless")
            if (ddHeadless != null) {
                // Matched ignoring case. Any other value falls through and returns false.
                when (ddHeadless.lowercase()) {
                    "launch" -> {
                        HeadlessSessions.startHeadless(url2, bundle)
                        return true
                    }
                    "show" -> {
                        val top = TheOneContainerTaskManager.getInstance().topActivity
                        // If the top activity is not a FragmentActivity, the command reports true
                        // without showing anything; a null session from getSession makes it return
                        // false.
                        if (top is FragmentActivity) {
                            HeadlessSessions.getSession(headlessId)?.show(top) ?: return false
                        }
                        return true
                    }
                    "destroy" -> {
                        // A null headlessId skips closing but still reports success.
                        headlessId?.let { HeadlessSessions.closeSession(it) }
                        return true
                    }
                    "dismiss" -> {
                        val top2 = TheOneContainerTaskManager.getInstance().topActivity
                        if (top2 is FragmentActivity) {
                            HeadlessSessions.getSession(headlessId)?.dismiss() ?: return false
                        }
                        return true
                    }
                }
            }
            return false
        } catch (e: Exception) {
            return false
        }
    }
}
