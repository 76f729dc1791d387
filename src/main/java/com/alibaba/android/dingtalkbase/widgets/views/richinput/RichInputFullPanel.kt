/*
 * Full-screen form of the rich input panel. Every constructor marks its state as ActiveFullScreen,
 * and getLayoutId supplies its own layout. onViewInitialized then binds the quote view, collapse
 * button, edit text and toolbar to the base class's controller. Keyboard callbacks drive the
 * footers: on both show and hide, interceptKeyboard is asked first, and if it returns true only
 * the input footer is toggled. The panel tints its backdrop half-transparent, swallows all touches
 * and shifts its content below the status bar.
 */
package com.alibaba.android.dingtalkbase.widgets.views.richinput

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import com.alibaba.android.dingtalkbase.widgets.richedit.RichEditText
import com.alibaba.android.dingtalkbase.widgets.richedit.toolbar.RichEditToolbar
import unnamed.ActivityUtils
import unnamed.ColorRes
import unnamed.IdRes2
import unnamed.LayoutRes
import unnamed.ImLogger
import unnamed.ResourceUtils
import unnamed.RichInputViewTypes

class RichInputFullPanel : BaseRichInputPanel,
    View.OnClickListener {

    private lateinit var panelRootView: View
    private lateinit var btnCollapse: View

    constructor(context: Context) : super(context) {
        // Each constructor sets the state after the base constructor has returned.
        mRichInputState = RichInputState.ActiveFullScreen
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        mRichInputState = RichInputState.ActiveFullScreen
    }

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        mRichInputState = RichInputState.ActiveFullScreen
    }

    override fun getLayoutId(): Int {
        return LayoutRes.dt_rich_input_full_panel
    }

    override fun onViewInitialized() {
        super.onViewInitialized()
        setBackgroundColor(
            ResourceUtils.getColor(
                context,
                ColorRes.dt_rich_input_full_panel_half_transparent
            )
        )
        panelRootView = findViewById(IdRes2.root_view)
        mQuoteView = findViewById(IdRes2.quote_view)
        // Quote and close-quote clicks are reported to this panel rather than straight to the
        // outer listener.
        mQuoteView.setOnRichInputClickListener(this)
        btnCollapse = findViewById(IdRes2.btn_collapse)
        btnCollapse.setOnClickListener(this)
        RichInputViewTypes.setViewType(btnCollapse, RichInputViewType.Collapse)

        val editText: RichEditText = findViewById(IdRes2.rich_edit_text)
        val editToolbar: RichEditToolbar = findViewById(IdRes2.rich_input_edit_toolbar)
        // The edit text and toolbar come from this layout, so these ids must exist in
        // dt_rich_input_full_panel.
        initRichInputController(editText, editToolbar, true)

        // Push the panel content below the status bar.
        val statusBarHeight = ActivityUtils.getStatusBarHeight(ActivityUtils.getWindow(context))
        (panelRootView.layoutParams as? ViewGroup.MarginLayoutParams)?.let {
            it.topMargin = statusBarHeight
        }
    }

    override val richEditText: RichEditText
        get() {
            // Returns the base value unchanged.
            return super.richEditText
        }

    // Consumes every touch so it does not reach the views behind the panel.
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        return true
    }

    override fun showEditTextKeyboard(delay: Long) {
        // Forwards the delay as is to postShowKeyboard.
        postShowKeyboard(delay)
    }

    override fun onKeyboardHide() {
        ImLogger.debug(TAG, "onKeyboardHide")
        // When intercepted, only the input footer is hidden and the toolbar footer stays as it is.
        if (interceptKeyboard(false)) {
            ImLogger.debug(TAG, "onKeyboardHide, interceptKeyboard")

            hideInputFooter()
            return
        }
        // Otherwise the footer view is closed only while the toolbar is expanded, and the input
        // footer is hidden in both cases.
        if (isToolbarExpanded()) {
            ImLogger.debug(TAG, "canHideWithKeyboard")

            hideFooterView()
        }
        hideInputFooter()
    }

    override fun onKeyboardShow() {
        ImLogger.debug(TAG, "onKeyboardShow")
        // When intercepted, only the input footer appears, without the footer view or a toolbar
        // refresh.
        if (interceptKeyboard(true)) {
            ImLogger.debug(TAG, "onKeyboardShow interceptKeyboard")

            showInputFooter()
            return
        }
        showFooterView()
        refreshToolbar()
        showInputFooter()
    }

    override fun show() {
        super.show()
        // Focus is requested before the footer view is shown.
        requestInputFocus()
        showFooterView()
    }

    override fun onActivated() {
        super.onActivated()
        // Activation opens the keyboard with a delay of 500 through showEditTextKeyboard.
        showEditTextKeyboard(500)
    }

    override fun onClick(v: View?) {
        // Only the collapse button registers this handler, so only Collapse events come through
        // here.
        RichInputViewTypes.getViewType(v)?.let {
            mOnRichInputClickListener?.onRichInputClick(it, v)
        }
    }

    companion object {
        private const val TAG = "RichInputFullPanel"
    }
}
