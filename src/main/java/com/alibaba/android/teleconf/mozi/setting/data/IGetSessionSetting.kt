/*
 * Looks up a setting for a session and key, and may return null.
 */
package com.alibaba.android.teleconf.mozi.setting.data

import com.alibaba.android.mozisdk.conf.IConfSession
import unnamed.BaseSetting

interface IGetSessionSetting {
    fun getSetting(confSession: IConfSession?, key: TeleSettingKey): BaseSetting<out Any>?
}
