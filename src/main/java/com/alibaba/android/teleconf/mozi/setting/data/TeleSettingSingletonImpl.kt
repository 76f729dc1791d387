/*
 * Hands out one setting instance per key, kept in a lazily built map. The first request for a key
 * creates the instance and stores it, and later requests return that same instance. Only
 * ForbidAudioTalkSendBusy can be created here.
 */
package com.alibaba.android.teleconf.mozi.setting.data

import com.alibaba.android.teleconf.mozi.setting.data.item.ForbidAudioTalkSendBusySetting
import unnamed.BaseSetting

object TeleSettingSingletonImpl : IGetSetting {

    override fun getSetting(key: TeleSettingKey): BaseSetting<out Any> {
        var settingInstance = getSettingsMap()[key]
        if (settingInstance != null) {
            return settingInstance
        } else {
            when (key) {
                TeleSettingKey.ForbidAudioTalkSendBusy -> settingInstance =
                    ForbidAudioTalkSendBusySetting()
                else -> {}
            }
        }
        // Any other key that is not already in the map reaches this throw.
        if (settingInstance == null) {
            throw RuntimeException("TeleSettings coding error. getSetting should not return null.")
        }
        getSettingsMap()[key] = settingInstance
        return settingInstance
    }

    private fun getSettingsMap(): MutableMap<TeleSettingKey, BaseSetting<out Any>> {
        return settings.value
    }

    /**
     * The map is built on first access and is shared by every getSetting call.
     */
    private val settings: Lazy<MutableMap<TeleSettingKey, BaseSetting<out Any>>> = lazy {
        mutableMapOf()
    }
}
