/*
 * Inflates a vertical layout holding a quote strip, a rich edit text and an expand button, and
 * turns clicks into typed rich input events. One listener serves both this view and its quote
 * view, so expand, quote and close-quote clicks all reach the same place. Every constructor calls
 * initViews, which binds the lateinit views before any setter can touch them.
 */
package com.alibaba.android.dingtalkbase.widgets.views.richinput

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.alibaba.android.dingtalkbase.widgets.richedit.RichEditText
import unnamed.IdRes2
import unnamed.LayoutRes
import unnamed.RichInputViewTypes

class RichInputEditView : LinearLayout,
    View.OnClickListener {

    private lateinit var quoteView: RichInputQuoteView
    lateinit var richEditText: RichEditText
        private set
    private lateinit var btnExpand: View

    private var richInputClickListener: OnRichInputClickListener? = null

    /**
     * Keeps the listener for the expand button and hands the same one to the quote view, so
     * passing null silences both.
     */
    fun setOnRichInputClickListener(listener: OnRichInputClickListener?) {
        richInputClickListener = listener
        quoteView.setOnRichInputClickListener(listener)
    }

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

    /**
     * Inflating with this as root attaches the layout's children directly to this LinearLayout,
     * which is why the ids can be found on it right after.
     */
    fun initViews() {
        orientation = VERTICAL
        LayoutInflater.from(context).inflate(LayoutRes.dt_rich_input_edit_view, this)
        quoteView = findViewById(IdRes2.quote_view)
        richEditText = findViewById(IdRes2.rich_edit_text)
        btnExpand = findViewById(IdRes2.btn_expand)
        btnExpand.setOnClickListener(this)
        // Tagging the button lets onClick find the event type from the view itself instead of
        // comparing ids.
        RichInputViewTypes.setViewType(btnExpand, RichInputViewType.Expand)
    }

    /**
     * A click raises an event only if the view carries a type and a listener is set; otherwise
     * nothing happens.
     */
    override fun onClick(v: View?) {
        RichInputViewTypes.getViewType(v)?.let {
            richInputClickListener?.onRichInputClick(it, v)
        }
    }

    fun hide() {
        visibility = View.GONE
    }

    fun show() {
        visibility = View.VISIBLE
    }

    fun setQuoteText(text: CharSequence?) {
        quoteView.setText(text)
    }

    fun setQuoteVisible(visible: Boolean) {
        // GONE rather than INVISIBLE, so a hidden quote strip takes no space.
        quoteView.visibility = if (visible) View.VISIBLE else View.GONE
    }
}
