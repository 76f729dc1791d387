/*
 * Builds the section heading as a plain TextView in code and then lets the base binding run. The
 * text is the title string, with the subtitle on a second line when the subtitle is non-empty.
 */
package com.alibaba.android.teleconf.widget

import android.widget.TextView
import com.alibaba.android.teleconf.moban.interfaces.IStyleableView
import com.alibaba.android.teleconf.mozi.setting.data.item.SecondarySettingItemViewStyle

/** The heading of a section of a settings page, with an optional line under it. */
class SectionItemView(private val titleRes: Int, private val subtitle: String?) : AbstractTeleConfView(), IStyleableView {

    override fun getLayoutId(): Int = 0

    /**
     * The view is made before the super call, so the base class finds contentView set and skips
     * its own inflation. That is why the layout id of 0 is never inflated.
     */
    override fun bindInitContext(initContext: InitContext) {
        if (contentView == null) {
            contentView = TextView(initContext.context).apply {
                text = if (subtitle.isNullOrEmpty()) context.getString(titleRes) else context.getString(titleRes) + "\n" + subtitle
            }
        }
        super.bindInitContext(initContext)
    }

    /**
     * This does nothing before the first bind, because contentView is still null then.
     */
    override fun setStyle(style: SecondarySettingItemViewStyle) {
        (contentView as? TextView)?.setTextColor(style.sectionTextColor)
    }
}
