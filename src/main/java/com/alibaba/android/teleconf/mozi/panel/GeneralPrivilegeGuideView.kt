/*
 * Reuses all of PrivilegeGuideView's inflating, binding and click handling, and overrides only the
 * two resource hooks that its constructor reads.
 */
package com.alibaba.android.teleconf.mozi.panel

import android.content.Context
import android.util.AttributeSet
import unnamed.DrawableIds
import unnamed.LayoutIds2

/**
 * 通用权益引导版本的view
 */
class GeneralPrivilegeGuideView @JvmOverloads constructor(
    context: Context?, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : PrivilegeGuideView(context, attrs, defStyleAttr) {

    override fun getLayoutId(): Int {
        return LayoutIds2.layout_tele_general_privilege_guide
    }

    override fun getBackgroundResource(): Int {
        return DrawableIds.tele_ui_bg_general_privilege_guide
    }
}
