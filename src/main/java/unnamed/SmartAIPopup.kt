/*
 * Builds a popup that holds a SmartAIView inside a shadow layout, hands selections to the given
 * listener, and sets its placement and outside-touch handling.
 */
package unnamed

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import com.alibaba.android.dingtalkbase.widgets.richedit.toolbar.popup.PopupShadowLayout
import com.alibaba.android.dingtalkbase.widgets.richedit.toolbar.popup.smartaipicker.OnSmartAISelectedListener
import com.alibaba.android.dingtalkbase.widgets.richedit.toolbar.popup.smartaipicker.SmartAIView
import com.alibaba.android.dingtalkui.tooltip.BasePopup

class SmartAIPopup(val context: Context,
                   val listener: OnSmartAISelectedListener?
):BasePopup<SmartAIPopup>() {

    /**
     * Assigned during init, so it is set before any caller can read it.
     */
    lateinit var mContentView:FrameLayout

    init {
        setContext(context)

        initContentView()
        initPopupConfig()
    }

    private fun initContentView(){
        mContentView = PopupShadowLayout(context)

        val smartAIView = SmartAIView(context, null, 0, listener)
        mContentView.addView(smartAIView)


        setContentView(mContentView)
    }

    private fun initPopupConfig(){
        setVerticalGravity(3)
        setHorizontalGravity(1)
        // The negative offset moves the popup 17dp, converted to pixels for the device, upward.
        setOffsetY(-ActivityUtils.dp2px(context, 17F))
    }
    override fun initViews(contentView: View?, picker: SmartAIPopup) {
        // Touches outside the content are passed to the popup window.
        getPopupWindow().isOutsideTouchable = true
    }

}
