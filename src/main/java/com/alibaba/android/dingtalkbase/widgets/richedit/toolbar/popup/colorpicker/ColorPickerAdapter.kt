/*
 * Shows a fixed list of color ints and tracks which one is highlighted. Each holder reports clicks
 * back to this adapter, which stores the color, rebinds every row so only matching rows show as
 * selected, and then passes the color to the optional outer listener.
 */
package com.alibaba.android.dingtalkbase.widgets.richedit.toolbar.popup.colorpicker

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import unnamed.LayoutRes

class ColorPickerAdapter(private val colorList: List<Int>, private val mListener: OnColorSelectedListener?) :
        RecyclerView.Adapter<ColorPickerViewHolder>(), OnColorSelectedListener {
    private var selectedColor: Int? = null

    override fun onBindViewHolder(holder: ColorPickerViewHolder, position: Int) {
        val color = colorList[position]
        // The comparison is by value, so if the list held the same int twice, both rows would show
        // as selected.
        holder.bind(color, selectedColor == color)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ColorPickerViewHolder {
        val itemView = LayoutInflater.from(parent.context)
                .inflate(LayoutRes.dt_rich_input_color_picker_recycler_item, parent, false)
        return ColorPickerViewHolder(itemView, this)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setSelectedColor(color: Int?) {
        selectedColor = color
        notifyDataSetChanged()
    }

    override fun onColorSelected(color: Int) {
        setSelectedColor(color)
        mListener?.onColorSelected(color)
    }

    override fun getItemCount() = colorList.size
}
