/*
 * Shows the Safe tab of the conference bottom control bar and forwards taps on it to ConfMenu.
 * bindItem fills icon and label from ConfMenu.getTabItem for the session and installs a click
 * listener; the companion's handleMenuClick filters each click before ConfMenu.notifyMenuClick is
 * called.
 */
package unnamed

import android.app.Activity
import android.view.View
import android.widget.TextView
import com.alibaba.android.teleconf.mozi.panel.menu.ConfMenu
import com.alibaba.android.teleconf.widget.AbstractTeleConfView

class SafeMenuTabView : AbstractTeleConfView() {
       override  fun getLayoutId(): Int {
          return LayoutIds.teleconf_layout_mozi_video_conf_bottom_control_tab_v2
      }
   override fun bindItem(initContext: AbstractTeleConfView.InitContext) {
           super.bindItem(initContext)

           val safeType = ConfMenu.Menu.Safe

           val tvIcon = getView().findViewById<View>(ViewIds.tv_icon) as TextView
           val tvLabel = getView().findViewById<View>(ViewIds.tv_label) as TextView

           // When ConfMenu.getTabItem returns null the tab keeps the texts from the layout.
           val item = ConfMenu.getTabItem(safeType, initContext.getSession())
           if (item != null) {
               tvIcon.text = item.iconText
               tvLabel.text = item.labelText
           }


           // The lambda passes its view argument along, but handleMenuClick reads the context from
           // the tab's own view instead.
           getView().setOnClickListener { view ->
               handleMenuClick(
                   this@SafeMenuTabView,
                   safeType,
                   initContext,
                   view
               )
           }
   }
    private companion object{
       fun handleMenuClick(
           safeMenuTabView: SafeMenuTabView,
           safeMenuType: ConfMenu.Menu,
           initContext: AbstractTeleConfView.InitContext,
           view: View?
       ) {
           // Rapid repeated taps are dropped before any other work.
           if (ClickThrottle.isFastClick()) {
               return
           }

           val context = safeMenuTabView.getView().context
           // A context that is not an Activity becomes null through the safe cast, and the
           // notification is sent only when DisplayUtils2.isActivityValid accepts the value.
           if (!DisplayUtils2.isActivityValid(context as? Activity)) {
               return
           }
           ConfMenu.notifyMenuClick(safeMenuType, initContext)
        }
    }
}
