/*
 * A title-bar button that shows the switch-camera icon, built on BaseTitleButton. getLayoutId
 * supplies the shared image-button layout. initView first lets the superclass initialise, then
 * finds iv_icon in contentView and sets the switch-camera drawable on it. Either override can be
 * redirected to the companion $ipChange handler instead.
 */
package unnamed

import android.view.View
import android.widget.ImageView
import com.alibaba.android.teleconf.R
import com.alibaba.android.teleconf.widget.AbstractTeleConfView
import com.android.alibaba.ip.runtime.AndroidInstantRuntime
import com.android.alibaba.ip.runtime.IpChange

/**
 * 前后摄像头切换按钮
 */
class CameraSwitchButton : BaseTitleButton() {
    /**
     * Assigned in initView; reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var iconImageView: ImageView

    override fun initView(initContext: AbstractTeleConfView.InitContext) {
        val ipChange = `$ipChange`
        if (AndroidInstantRuntime.support(ipChange, "522949943")) {
            ipChange!!.`ipc$dispatch`("522949943", arrayOf<Any>(this, initContext))
            return
        }
        // Has to run before the lookup below, which reads contentView.
        super.initView(initContext)
        // The iv_icon view in contentView must be an ImageView, or this cast throws.
        iconImageView =
            contentView.findViewById<View>(R.id.iv_icon) as ImageView
        iconImageView.setImageResource(R.drawable.icon_switch_camera_line)
    }

    override fun getLayoutId(): Int {
        val ipChange = `$ipChange`
        return if (AndroidInstantRuntime.support(ipChange, "-184012625")) {
            ipChange!!.`ipc$dispatch`("-184012625", arrayOf(this)) as Int
        } else R.layout.teleconf_layout_mozi_video_conf_title_image_btn
    }

    companion object {
        @Transient
        private var `$ipChange`: IpChange? = null
    }
}
