/*
 * Hosts a vertical list of four font choices and passes clicks through its adapter to the listener
 * given at construction. setFontFamily lets the owner show the current font without calling that
 * listener.
 */
package com.alibaba.android.dingtalkbase.widgets.richedit.toolbar.popup.fontfamilypicker

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.dingtalkbase.widgets.richedit.toolbar.popup.RadiusDecoration
import unnamed.ActivityUtils
import unnamed.FontType
import unnamed.IdRes
import unnamed.LayoutRes
import unnamed.StringRes

/**
 * The listener has no default, so every generated overload must be given it.
 */
@SuppressLint("ViewConstructor")
class FontFamilyView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null, defStyleRes: Int = 0,
                     private val mListener: OnFontSelectedListener) : FrameLayout(context, attributeSet, defStyleRes) {
    private val adapter: FontFamilyAdapter
    init {
        LayoutInflater.from(context).inflate(LayoutRes.dt_rich_input_font_family_picker_layout, this)
        val recyclerView: RecyclerView = findViewById(IdRes.font_family_recycler)
        // Each item pairs an icon string id with a font type, and the list order is the display
        // order, from top to bottom.
        val fonts = listOf(
            FontFamilyAdapter.Item(StringRes.icon_chat_NO1, FontType.Type1),
            FontFamilyAdapter.Item(StringRes.icon_chat_NO2, FontType.Type2),
            FontFamilyAdapter.Item(StringRes.icon_chat_NO3, FontType.Type3),
            FontFamilyAdapter.Item(StringRes.icon_wd_font, FontType.Type4)
        )
        adapter = FontFamilyAdapter(fonts, mListener)
        recyclerView.adapter = adapter
        recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        // 6dp is converted to pixels and passed to the decoration as a float.
        val space = ActivityUtils.dpToPx(context, 6f).toFloat()
        recyclerView.addItemDecoration(RadiusDecoration(space))
    }

    fun setFontFamily(font: FontType?) {
        adapter.setSelectedFont(font)
    }
}
