/*
 * Keeps a dev tools switch in PreferenceStore and caches it after the first read. The value
 * returned is true only if ConfDebugConfig also allows dev tools for the session.
 */
package com.alibaba.android.teleconf.mozi.setting.data.item

import com.alibaba.android.mozisdk.conf.IConfSession
import com.alibaba.android.teleconf.mozi.setting.data.TeleSettingKey
import unnamed.BaseSetting
import unnamed.ConfDebugConfig
import unnamed.PreferenceStore

class DevToolsSetting(private val session: IConfSession?) :
    BaseSetting<Boolean>() {

    override fun set(enabled: Boolean) {
        setCachedValue(enabled)
        PreferenceStore.putBoolean(KEY, enabled)
        // Listeners receive the gated value, so set(true) can report false when ConfDebugConfig
        // disallows dev tools.
        notifyListeners { it.onSettingChanged(TeleSettingKey.DevTools, get(false)) }
    }

    override fun get(defValue: Boolean): Boolean {
        if (getCachedValue() == null) {
            // defValue only matters on this first load; later calls return the cached flag.
            setCachedValue(PreferenceStore.getBoolean(KEY, defValue))
        }
        return getCachedValue()!! && ConfDebugConfig.isDevToolsEnabled(session)
    }

    companion object {
        private const val KEY = "conf_setting_enable_dev_tools"
    }
}
