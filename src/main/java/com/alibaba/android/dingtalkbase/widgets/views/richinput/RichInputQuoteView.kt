/*
 * Shows quoted text in a horizontal, vertically centred strip with a close button. The strip and
 * the close view are tagged Quote and CloseQuote and share one onClick, which turns the tag into a
 * typed event for a single listener. emotionSizeDp reports the text view's emoji size after dp2px
 * conversion.
 */
package com.alibaba.android.dingtalkbase.widgets.views.richinput

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.alibaba.android.dingtalkbase.widgets.views.emoji.EmojiconTextView
import unnamed.ActivityUtils
import unnamed.IdRes2
import unnamed.LayoutRes
import unnamed.ResourceIds3
import unnamed.RichInputViewTypes

class RichInputQuoteView : LinearLayout,
        View.OnClickListener {
    private lateinit var textView: EmojiconTextView
    private lateinit var closeView: View

    constructor(context: Context?) : super(context) {
        initViews()
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        initViews()
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
            context,
            attrs,
            defStyleAttr
    ) {
        initViews()
    }

    fun initViews() {
        LayoutInflater.from(context).inflate(LayoutRes.dt_rich_input_quote_view, this)
        orientation = HORIZONTAL
        setBackgroundResource(ResourceIds3.dt_bg_rich_input_quote_view)
        gravity = Gravity.CENTER_VERTICAL

        // A tap anywhere on the strip reports Quote. The close view has its own listener, so it
        // consumes its tap and reports only CloseQuote.
        RichInputViewTypes.setViewType(this, RichInputViewType.Quote)
        setOnClickListener(this)

        textView = findViewById(IdRes2.text)
        closeView = findViewById(IdRes2.close)
        closeView.setOnClickListener(this)
        RichInputViewTypes.setViewType(closeView, RichInputViewType.CloseQuote)
    }

    /**
     * This property is initialized before the constructor bodies run initViews, so it starts as
     * null until a listener is set.
     */
    private var clickListener: OnRichInputClickListener? = null

    fun setOnRichInputClickListener(listener: OnRichInputClickListener?) {
        clickListener = listener
    }

    /**
     * Views without a type, or taps made while no listener is set, are ignored.
     */
    override fun onClick(v: View?) {
        RichInputViewTypes.getViewType(v)?.let {
            clickListener?.onRichInputClick(it, v)
        }
    }

    val emotionSizeDp: Float
        get() {
            // The text view's emojicon size is passed through dp2px and returned as a Float.
            return ActivityUtils.dp2px(context, textView.emojiconSize).toFloat()
        }

    fun setText(text: CharSequence?) {
        textView.text = text
    }

}
