/*
 * Lists font choices and marks the one whose type matches the stored selection. Clicks come back
 * from the holders to onItemSelected, which stores the font, rebinds every row and then tells the
 * optional outer listener. The owning view sets the selection directly.
 */
package com.alibaba.android.dingtalkbase.widgets.richedit.toolbar.popup.fontfamilypicker

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import unnamed.FontType
import unnamed.LayoutRes

class FontFamilyAdapter(private val mList: List<Item>, private val mListener: OnFontSelectedListener?): RecyclerView.Adapter<FontFamilyViewHolder>(), OnFontSelectedListener {
    private var selectedFont: FontType? = null

    override fun onBindViewHolder(holder: FontFamilyViewHolder, position: Int) {
        val font = mList[position]
        holder.bind(font, selectedFont == font.type)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FontFamilyViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(LayoutRes.dt_rich_input_font_family_popup_list_item, parent, false)
        return FontFamilyViewHolder(itemView, this)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setSelectedFont(font: FontType?) {
        selectedFont = font
        notifyDataSetChanged()
    }

    /**
     * A null font clears the mark, since no item's type equals null.
     */
    override fun onItemSelected(font: FontType?) {
        setSelectedFont(font)
        mListener?.onItemSelected(font)
    }

    override fun getItemCount() = mList.size

    /**
     * icon is a string resource id shown in the icon-font view. type gives the label and is the
     * value compared for selection.
     */
    data class Item(val icon: Int, val type: FontType)
}
