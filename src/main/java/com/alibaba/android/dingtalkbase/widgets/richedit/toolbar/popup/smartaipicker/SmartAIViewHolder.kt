/*
 * Row holder that shows one SmartAIItem's icon and text, and reports a tap anywhere on the row to
 * an optional listener, passing the item that was bound last.
 */
package com.alibaba.android.dingtalkbase.widgets.richedit.toolbar.popup.smartaipicker

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.dingtalkui.icon.DtIconFontTextView

import unnamed.IdRes
import unnamed.SmartAIItem

class SmartAIViewHolder(itemView: View, val mOnSmartAISelectedListener: OnSmartAISelectedListener?) :
    RecyclerView.ViewHolder(itemView), View.OnClickListener {

    /**
     * Assigned only in bind, which must run before any click is delivered; reading it earlier
     * throws UninitializedPropertyAccessException.
     */
    lateinit var mItem: SmartAIItem

    init {
        itemView.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        mOnSmartAISelectedListener?.onSmartAISelected(mItem)
    }

    fun bind(item: SmartAIItem) {
        this.mItem = item
        val icon = itemView.findViewById<DtIconFontTextView>(IdRes.smart_ai_icon)
        val content = itemView.findViewById<TextView>(IdRes.smart_ai_content)
        icon.text = item.icon
        content.text = item.content
    }
}
