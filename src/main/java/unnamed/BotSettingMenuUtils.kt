/*
 * Static helpers that read and write a bot setting menu entry: whether it is a submenu, and
 * whether it is switched on. The on/off state lives in the entry's string value as "1" or "0".
 */
package unnamed

import com.alibaba.android.dingtalkim.base.model.BotSettingMenuObject
import com.alibaba.android.dingtalkim.chat.account.bean.SettingMenuObject
import com.android.alibaba.ip.runtime.AndroidInstantRuntime
import com.android.alibaba.ip.runtime.IpChange

object BotSettingMenuUtils {
    // Hot-patch hook, set by the instant runtime
    @Transient
    private var `$ipChange`: IpChange? = null

    @JvmStatic
    fun isSubMenu(menuObject: BotSettingMenuObject?): Boolean {
        val ipChange = `$ipChange`
        if (AndroidInstantRuntime.support(ipChange, "337660926")) {
            return ipChange!!.`ipc$dispatch`(
                "337660926",
                arrayOf<Any?>(menuObject)
            ) as Boolean
        }
        // Only SettingMenuObject instances carry a submenu flag; null or any other subtype gives
        // false.
        val `object`: SettingMenuObject? = if ((menuObject is SettingMenuObject)) menuObject else null
        return if ((`object` != null)) `object`.isSubMenu else false
    }

    @JvmStatic
    fun isOn(menuObject: BotSettingMenuObject): Boolean {
        val ipChange = `$ipChange`
        // Only the exact string "1" counts as on; "0", null or any other text is off.
        return if (AndroidInstantRuntime.support(ipChange, "554276746")) ipChange!!.`ipc$dispatch`(
            "554276746",
            arrayOf<Any?>(menuObject)
        ) as Boolean else menuObject.value == "1"
    }

    @JvmStatic
    fun setOn(menuObject: BotSettingMenuObject, isOn: Boolean) {
        val ipChange = `$ipChange`
        if (AndroidInstantRuntime.support(ipChange, "798019354")) {
            ipChange!!.`ipc$dispatch`("798019354", arrayOf<Any?>(menuObject, isOn))
            return
        }
        // After setOn(x, true), isOn(x) returns true; setOn(x, false) writes "0", which reads back
        // as off.
        menuObject.value = if (isOn) "1" else "0"
    }
}
