/*
 * Popup content that inflates a picker layout and fills its RecyclerView with the preset smart-AI
 * items as a vertical list. The listener passed to the constructor goes through SmartAIAdapter
 * into every row holder, so a tapped row is reported to whoever built the view; with no listener,
 * taps do nothing.
 */
package com.alibaba.android.dingtalkbase.widgets.richedit.toolbar.popup.smartaipicker

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.dingtalkbase.widgets.richedit.toolbar.popup.RadiusDecoration

import kotlin.jvm.JvmOverloads

import unnamed.IdRes
import unnamed.LayoutIds
import unnamed.DisplayUtils2
import unnamed.CollectionUtils
import unnamed.SmartAIItem

@SuppressLint("ViewConstructor")
class SmartAIView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleRes: Int = 0,
    val mOnSmartAISelectedListener: OnSmartAISelectedListener? = null
) : FrameLayout(context, attributeSet, defStyleRes) {

    val recyclerView: RecyclerView

    init {
        LayoutInflater.from(context).inflate(LayoutIds.dt_rich_input_smart_picker_layout, this)
        recyclerView = findViewById<RecyclerView>(IdRes.smart_ai_recycler).apply {
            adapter = SmartAIAdapter(CollectionUtils.asList(SmartAIItem.Preset.value), mOnSmartAISelectedListener)
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            // Converts 6dp to pixels for the current display density before handing the value to
            // RadiusDecoration.
            val dpToPx = DisplayUtils2.dp2px(context, 6.0f)
            addItemDecoration(RadiusDecoration(dpToPx))
        }
    }
}
