/*
 * Gives a Boolean setting cached in memory and stored in PreferenceStore under a given key. Values
 * are read once, then served from the cache. Writes update the cache, then the store, then the
 * listeners.
 */
package com.alibaba.android.teleconf.mozi.setting.data

import unnamed.BaseSetting
import unnamed.PreferenceStore

abstract class AbstractSimpleTeleSetting(
    private val settingKey: TeleSettingKey,
    private val prefKey: String,
    private val defaultValue: Boolean
) : BaseSetting<Boolean>() {

    /**
     * The stored value, or defValue when nothing is stored, fills the cache only on the first
     * call. Later defValue arguments have no effect.
     */
    fun getWithDefault(defValue: Boolean): Boolean {
        if (getCachedValue() == null) {
            setCachedValue(PreferenceStore.getBoolean(prefKey, defValue))
        }
        val value = getCachedValue()!!
        return value
    }

    /**
     * The cache is set first, so listeners read the new value.
     */
    fun saveValue(value: Boolean) {
        setCachedValue(value)
        PreferenceStore.putBoolean(prefKey, value)
        notifyListeners {
            it.onSettingChanged(settingKey, getCachedValue())
        }
    }

    fun getOrDefault(): Boolean {
        return getWithDefault(defaultValue)
    }

    override fun get(defValue: Boolean): Boolean {
        return getWithDefault(defValue)
    }

    override fun set(value: Boolean) {
        saveValue(value)
    }
}
