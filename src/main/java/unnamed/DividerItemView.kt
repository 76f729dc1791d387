package unnamed

import android.view.View
import android.view.ViewGroup
import com.alibaba.android.teleconf.widget.AbstractTeleConfView

/** A thin line between the parts of a settings page. */
class DividerItemView : AbstractTeleConfView() {

    override fun getLayoutId(): Int = 0

    override fun bindInitContext(initContext: InitContext) {
        // Built only on the first bind; later binds keep the view already set.
        if (contentView == null) {
            contentView = View(initContext.context).apply {
                layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DisplayUtils2.dp2px(context, 1f))
                setBackgroundColor(0x1F888888)
            }
        }
        super.bindInitContext(initContext)
    }
}
