package unnamed

import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import com.alibaba.android.dingtalkui.widget.DtSwitchView
import com.alibaba.android.teleconf.widget.AbstractTeleConfView

/**
 * A settings row with a title and an on/off switch; subclasses bind both in bindContext. A tap on
 * the switch only tells its click listener, which sets the state (and may set it back when a
 * request fails).
 */
open class SwitchSettingItem : AbstractTeleConfView() {

    private lateinit var titleView: TextView
    private lateinit var switchView: DtSwitchView

    override fun getLayoutId(): Int = 0

    override fun bindInitContext(initContext: InitContext) {
        if (contentView == null) {
            val context = initContext.context
            titleView = TextView(context)
            switchView = object : DtSwitchView(context) {
                override fun toggle() {}
            }.apply { showText = false }
            contentView = LinearLayout(context).apply {
                gravity = Gravity.CENTER_VERTICAL
                addView(titleView, LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f))
                addView(switchView)
            }
        }
        super.bindInitContext(initContext)
    }

    override fun bindItem(data: InitContext) {
        bindContext(data)
    }

    open fun bindContext(initContext: InitContext) {}

    fun getTitleView(): TextView = titleView

    fun getSwitchView(): DtSwitchView = switchView
}
