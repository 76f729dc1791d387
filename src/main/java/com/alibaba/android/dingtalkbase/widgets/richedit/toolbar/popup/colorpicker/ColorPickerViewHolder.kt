/*
 * Binds one color cell: it tints the icon with that color and sets the selected state chosen by
 * the adapter. A click flips the state at once and reports the bound color, and the adapter then
 * rebinds every row.
 */
package com.alibaba.android.dingtalkbase.widgets.richedit.toolbar.popup.colorpicker

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.dingtalkui.icon.DtIconFontTextView
import unnamed.ColorRes
import unnamed.IdRes
import unnamed.ResourceUtils

class ColorPickerViewHolder(
        rootView: View,
        private val mListener: OnColorSelectedListener
        ) : RecyclerView.ViewHolder(rootView), View.OnClickListener {
    private val iconView: DtIconFontTextView = rootView.findViewById(IdRes.color_picker_item_iconfont)
    private val defaultColor = ResourceUtils.getColor(rootView.context, ColorRes.ui_common_level1_base_color)
    private var color: Int? = null

    init {
        // This base tint is shown only until bind replaces it.
        iconView.setTextColor(defaultColor)
        rootView.setOnClickListener(this)
    }

    fun bind(color: Int, isSelected: Boolean) {
        iconView.setTextColor(color)
        this.color = color
        itemView.isSelected = isSelected
    }

    override fun onClick(view: View?) {
        view ?: return
        view.isSelected = !view.isSelected
        // Nothing is reported if no color has been bound yet.
        color?.let { mListener.onColorSelected(it) }
    }
}
