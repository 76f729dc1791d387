package com.alibaba.android.teleconf.mozi.setting.data.item

import android.content.Context
import unnamed.AttrIds
import unnamed.ColorIds
import unnamed.ThemeUtils

/** The look of a secondary settings page's items: the colour of their headings, from the theme. */
class SecondarySettingItemViewStyle(context: Context) {
    val sectionTextColor: Int = ThemeUtils.getThemeColor(
        context, AttrIds.tele_ui_attr_common_level2_base, ColorIds.ui_common_white2_color
    )
}
