package unnamed

import com.alibaba.android.teleconf.widget.AbstractTeleConfView

/** The items of a settings page, in the order they show. */
class SettingItemList(private val items: List<AbstractTeleConfView>) {
    fun getItems(): List<AbstractTeleConfView> = items
}
