/*
 * Holds the show-apply-speak Boolean, cached in memory and persisted in PreferenceStore. Listeners
 * are notified under ShowApplySpeak on each save.
 */
package com.alibaba.android.teleconf.mozi.setting.data.item

import com.alibaba.android.teleconf.mozi.setting.data.TeleSettingKey
import unnamed.BaseSetting
import unnamed.PreferenceStore

class ApplySpeakSetting : BaseSetting<Boolean>() {

    /**
     * Only the first call reads the store, so its defValue decides an unset value. For example,
     * get(true) with nothing stored caches true, and a later get(false) still returns true.
     */
    fun getWithDefault(defValue: Boolean): Boolean {
        if (getCachedValue() == null) {
            setCachedValue(PreferenceStore.getBoolean(PREF_KEY_APPLY_SPEAK, defValue))
        }
        val value = getCachedValue()!!
        return value
    }

    /**
     * The cache is updated before notifying, so listeners receive the new value.
     */
    fun saveValue(value: Boolean) {
        setCachedValue(value)
        PreferenceStore.putBoolean(PREF_KEY_APPLY_SPEAK, value)
        notifyListeners {
            it.onSettingChanged(TeleSettingKey.ShowApplySpeak, getCachedValue())
        }
    }

    companion object {
        private const val PREF_KEY_APPLY_SPEAK: String = "conf_setting_show_apply_speak"
    }

    override fun get(defValue: Boolean): Boolean {
        return getWithDefault(defValue)
    }

    override fun set(value: Boolean) {
        saveValue(value)
    }
}
