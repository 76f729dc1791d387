/*
 * Binds a fixed list of SmartAIItem entries to rows inflated from one layout, and gives every row
 * holder the same optional selection listener.
 */
package com.alibaba.android.dingtalkbase.widgets.richedit.toolbar.popup.smartaipicker

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import unnamed.LayoutIds
import unnamed.SmartAIItem

class SmartAIAdapter(val mList: List<SmartAIItem>,val mOnSmartAISelectedListener:OnSmartAISelectedListener?) :
    RecyclerView.Adapter<SmartAIViewHolder>() {
    override fun onBindViewHolder(holder: SmartAIViewHolder, position: Int) {
        holder.bind(mList[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SmartAIViewHolder {
        // attachToRoot is false so that RecyclerView attaches the row itself while the row still
        // takes its layout params from the parent.
        val view = LayoutInflater.from(parent.context).inflate(LayoutIds.dt_rich_input_smart_popup_list_item,parent,false)
        return SmartAIViewHolder(view,mOnSmartAISelectedListener)
    }

    override fun getItemCount(): Int {
        return mList.size
    }

}
