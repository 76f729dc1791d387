package com.alibaba.android.teleconf.moban.interfaces

import com.alibaba.android.teleconf.mozi.setting.data.item.SecondarySettingItemViewStyle

/** A view item that takes the look of the settings page it is on. */
interface IStyleableView {
    fun setStyle(style: SecondarySettingItemViewStyle)
}
