/*
 * Fills a font row with its icon, its label and a check mark shown only when the row is selected.
 * A click reports the bound font to the listener.
 */
package com.alibaba.android.dingtalkbase.widgets.richedit.toolbar.popup.fontfamilypicker

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.dingtalkui.icon.DtIconFontTextView
import unnamed.FontType
import unnamed.IdRes

class FontFamilyViewHolder(
        rootView: View,
        private val mListener: OnFontSelectedListener
        ): RecyclerView.ViewHolder(rootView), View.OnClickListener {
    /**
     * This stays null until the first bind, so a click before then reports null, which the adapter
     * treats as clearing the selection.
     */
    private var font: FontType? = null

    init {
        rootView.setOnClickListener(this)
    }

    fun bind(item:FontFamilyAdapter.Item, isSelected: Boolean) {
        itemView.findViewById<DtIconFontTextView>(IdRes.font_family_icon).setText(item.icon)
        itemView.findViewById<TextView>(IdRes.font_family_content).setText(item.type.label)
        font = item.type
        // GONE rather than INVISIBLE, so the mark takes up no space in unselected rows.
        itemView.findViewById<DtIconFontTextView>(IdRes.font_family_selected).visibility = if(isSelected) View.VISIBLE else View.GONE
    }

    override fun onClick(view: View?) {
        mListener.onItemSelected(font)
    }
}
