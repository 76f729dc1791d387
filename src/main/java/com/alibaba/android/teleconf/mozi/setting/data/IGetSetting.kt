/*
 * Looks up a setting by key alone, and may return null.
 */
package com.alibaba.android.teleconf.mozi.setting.data

import unnamed.BaseSetting

interface IGetSetting {

    fun getSetting(key: TeleSettingKey): BaseSetting<out Any>?
}
