package com.alibaba.android.teleconf.mozi.setting.data.item

import com.alibaba.android.teleconf.mozi.setting.data.AbstractSimpleTeleSetting
import com.alibaba.android.teleconf.mozi.setting.data.TeleSettingKey

/**
 * The meeting management switch that forbids sending "busy" replies during audio talks; kept in
 * the preferences, off until the user turns it on.
 */
class ForbidAudioTalkSendBusySetting : AbstractSimpleTeleSetting(
    TeleSettingKey.ForbidAudioTalkSendBusy,
    PREF_KEY_FORBID_AUDIO_TALK_SEND_BUSY,
    false
) {

    fun getValue(defValue: Boolean): Boolean {
        return get(defValue)
    }

    fun setValue(value: Boolean) {
        set(value)
    }

    companion object {
        private const val PREF_KEY_FORBID_AUDIO_TALK_SEND_BUSY: String = "conf_setting_forbid_audio_talk_send_busy"
    }
}
