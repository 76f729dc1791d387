/*
 * Builds a color picker panel from an inflated layout: a four-column grid of eight resource colors
 * and a button that applies the theme's default color. Grid clicks go from holder to adapter to
 * the listener passed in, while the button calls that listener directly and then clears the
 * highlight. Callers keep the highlight in step through setSelectedColor.
 */
package com.alibaba.android.dingtalkbase.widgets.richedit.toolbar.popup.colorpicker

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.dingtalkbase.widgets.views.GridSpaceDecoration
import com.alibaba.android.dingtalkui.widget.button.DtTextButton
import unnamed.ActivityUtils
import unnamed.ColorRes
import unnamed.IdRes
import unnamed.LayoutRes
import unnamed.ResourceUtils
import com.alibaba.android.dingtalkui.dark.ThemeHelper

/**
 * The listener has no default, so every overload generated here needs it and the view cannot be
 * inflated from XML.
 */
@SuppressLint("ViewConstructor")
class ColorPickerView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null, defStyleRes: Int = 0,
                                                private val mListener: OnColorSelectedListener) : ConstraintLayout(context, attributeSet, defStyleRes) {
    lateinit var recyclerView: RecyclerView
    lateinit var mSetDefaultButton: DtTextButton
    lateinit var mAdapter: ColorPickerAdapter
    /**
     * Order matters: initViews inflates the layout that holds the RecyclerView, which
     * initRecyclerView then looks up by id.
     */
    init {
        initViews()
        initRecyclerView()
    }

    private fun initViews() {
        LayoutInflater.from(context).inflate(LayoutRes.dt_rich_edit_color_picker, this)
        mSetDefaultButton = findViewById(IdRes.color_picker_set_default)
        mSetDefaultButton.setOnClickListener(this::onSetDefaultClick)
        setWillNotDraw(false)
    }

    private fun initRecyclerView() {
        val recyclerView: RecyclerView = findViewById(IdRes.color_picker_recycler)
        // Eight colors in four columns give two rows, in this order from left to right, then top
        // to bottom.
        val colors = listOf(
                ResourceUtils.getColor(recyclerView.context, ColorRes.dt_rich_input_color_picker_color_1),
                ResourceUtils.getColor(recyclerView.context, ColorRes.dt_rich_input_color_picker_color_2),
                ResourceUtils.getColor(recyclerView.context, ColorRes.dt_rich_input_color_picker_color_3),
                ResourceUtils.getColor(recyclerView.context, ColorRes.dt_rich_input_color_picker_color_4),
                ResourceUtils.getColor(recyclerView.context, ColorRes.dt_rich_input_color_picker_color_5),
                ResourceUtils.getColor(recyclerView.context, ColorRes.dt_rich_input_color_picker_color_6),
                ResourceUtils.getColor(recyclerView.context, ColorRes.dt_rich_input_color_picker_color_7),
                ResourceUtils.getColor(recyclerView.context, ColorRes.dt_rich_input_color_picker_color_8)
        )
        mAdapter = ColorPickerAdapter(colors, mListener)
        recyclerView.adapter = mAdapter
        recyclerView.layoutManager = GridLayoutManager(recyclerView.context, 4)
        // 12dp is converted to pixels for the screen density and passed twice to the decoration,
        // together with the same column count.
        val space = ActivityUtils.dpToPx(recyclerView.context, 12f)
        recyclerView.addItemDecoration(GridSpaceDecoration(4,space,space))
        this.recyclerView = recyclerView
    }

    fun setSelectedColor(color: Int?) {
        mAdapter.setSelectedColor(color)
    }

    /**
     * The listener gets the default color first. The highlight is then cleared, even if the
     * default equals one of the eight grid colors.
     */
    private fun onSetDefaultClick(clickedView: View) {
        val color = getDefaultColor()
        mListener.onColorSelected(color)
        mAdapter.setSelectedColor(null)
    }

    private fun getDefaultColor():Int{
        return ThemeHelper.getDefaultColor(context)
    }
}
