/*
 * Horizontal bar with a text label and a close control, tied to one rich-edit button type. Every
 * constructor runs init, which inflates the content and sends clicks on both the bar and its close
 * child to this view. setup stores the button type and the listener, and until it runs, taps do
 * nothing.
 */
package com.alibaba.android.dingtalkbase.widgets.richedit.toolbar.setting

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.alibaba.android.dingtalkbase.widgets.richedit.toolbar.button.RichEditButtonTypeEnum

import unnamed.IdRes
import unnamed.LayoutIds
import unnamed.ResourceIds

class RichEditSettingView : LinearLayout, View.OnClickListener {

    private lateinit var mTextView: TextView
    private lateinit var mCloseView: View
    var buttonType: RichEditButtonTypeEnum? = null
        private set
    private var listener: OnRichEditSettingClickListener? = null

    constructor(context: Context?) : super(context) {
        init()
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init()
    }

    private fun init() {
        LayoutInflater.from(context).inflate(LayoutIds.dt_rich_edit_setting_view, this)
        orientation = HORIZONTAL
        setBackgroundResource(ResourceIds.dt_bg_rich_edit_setting_view)
        gravity = Gravity.CENTER_VERTICAL
        setOnClickListener(this)

        mTextView = findViewById(IdRes.text)
        mCloseView = findViewById(IdRes.close)
        mCloseView.setOnClickListener(this)
    }

    fun setup(buttonType: RichEditButtonTypeEnum, listener: OnRichEditSettingClickListener?) {
        this.buttonType = buttonType
        this.listener = listener
    }

    /**
     * The close view has its own click listener, so a tap on it arrives with v equal to mCloseView
     * and goes to onClose; taps elsewhere on the bar arrive as this and go to onClick.
     */
    override fun onClick(v: View?) {
        when (v) {
            null -> return
            mCloseView -> listener?.onClose()
            this -> listener?.onClick()
        }
    }

    fun setText(text: CharSequence?) {
        mTextView.text = text
    }
}
