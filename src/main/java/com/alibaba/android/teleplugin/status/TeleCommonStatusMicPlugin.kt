/*
 * Shows a muted-microphone status icon for one conference member, with a phone (PSTN) variant when
 * the engine config enables calling oneself by phone. update attaches the plugin as a state
 * listener to the member carried by a StatusUpdateParam. Mic and attend changes then call
 * updateVisibility, which inflates the view only when an unmute prompt is due. It then picks the
 * mic or phone icon and shows the content only while the member is active with the mic closed.
 * pause and resume detach and reattach the listener, and the PSTN flag selects the layout, the
 * created view and which views bindViews looks up.
 */
package com.alibaba.android.teleplugin.status

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.alibaba.android.mozisdk.ConfEngine
import com.alibaba.android.mozisdk.EngineConfig
import com.alibaba.android.mozisdk.conf.AudioInputState
import com.alibaba.android.mozisdk.conf.ConfMember
import com.alibaba.android.mozisdk.conf.IConfSession
import com.alibaba.android.teleconf.moban.interfaces.IPauseContext
import com.alibaba.android.teleconf.moban.interfaces.IResumeContext
import com.alibaba.android.teleconf.moban.interfaces.ISuspendable
import com.alibaba.android.teleconf.moban.interfaces.IUpdatable
import com.alibaba.android.teleconf.moban.interfaces.IUpdateParam
import com.alibaba.android.teleconf.mozi.view.SlashIconFontView
import com.alibaba.android.teleconf.widget.AbstractTeleConfLazyView
import com.alibaba.dingtalk.dingtalkframework.api.plugin.RegisterPlugin
import com.android.alibaba.ip.runtime.AndroidInstantRuntime
import com.android.alibaba.ip.runtime.IpChange

import unnamed.PstnStatusHelper
import unnamed.R
import unnamed.StatusUpdateParam
import unnamed.StringResolver
import unnamed.ThemeUtils
import unnamed.TouchConstants

@RegisterPlugin("dt_tele_conf_common_status_mic")
open class TeleCommonStatusMicPlugin : AbstractTeleConfLazyView(), ISuspendable,
    IUpdatable, IConfSession.MemberListener, ConfMember.StateChangeListener {

    /**
     * Without PSTN support this is the content view itself; with it, this is a child of the v2
     * layout.
     */
    var micIcon: SlashIconFontView? = null
    /**
     * This view and the two icons below are only looked up when PSTN support is on, and stay null
     * otherwise.
     */
    var phoneLayout: View? = null
    var phoneIcon: TextView? = null
    var phoneOverlayIcon: TextView? = null

    var session: IConfSession? = null
    /**
     * The member whose mic state is shown. It is replaced only through update, which also moves
     * the listener.
     */
    var member: ConfMember? = null

    /**
     * The value is read once per instance on first use, so later config changes are not seen by
     * this plugin.
     */
    private val supportCallSelfPstn: Boolean by lazy {
        ConfEngine.getInstance().getEngineConfig().getProperty(EngineConfig.GrayKey.SUPPORT_CALL_SELF_PSTN)
    }

    override fun onViewCreated() {
        if (AndroidInstantRuntime.support(ipChange, "-954790907")) {
            ipChange!!.`ipc$dispatch`("-954790907", arrayOf(this))
            return
        }
        super.onViewCreated()
        bindViews()
    }

    private fun bindViews() {
        if (AndroidInstantRuntime.support(ipChange, "-687707444")) {
            ipChange!!.`ipc$dispatch`("-687707444", arrayOf(this))
            return
        }
        // The PSTN check must give the same answer as in getLayoutId and createView, so that the
        // ids and the cast below match the view that was created.
        if (isSupportCallSelfPstn()) {
            // This throws if no content view exists yet, so it depends on onViewCreated running
            // after the view is inflated.
            val view = getContentView()!!
            micIcon = view.findViewById(R.id.icon_mic)
            phoneLayout = view.findViewById(R.id.layout_icon_phone)
            phoneIcon = view.findViewById(R.id.icon_phone)
            phoneOverlayIcon = view.findViewById(R.id.icon_phone_overlay)
        } else {
            // without PSTN support the whole content view is the mic icon
            micIcon = getContentView() as SlashIconFontView
        }
        micIcon?.setText(StringResolver.getString(R.string.XDS_UnMute))
        micIcon?.setSlashLengthDiff(TouchConstants.slashLengthDiff)
    }

    override fun pause(context: IPauseContext?) {
        if (AndroidInstantRuntime.support(ipChange, "-243644456")) {
            ipChange!!.`ipc$dispatch`("-243644456", arrayOf(this, context))
            return
        }
        // Detaching stops state events from reaching a paused plugin. The member reference is kept
        // for resume.
        member?.removeStateChangeListener(this)
    }

    override fun resume(context: IResumeContext?) {
        if (AndroidInstantRuntime.support(ipChange, "1546124464")) {
            ipChange!!.`ipc$dispatch`("1546124464", arrayOf(this, context))
            return
        }
        // Reattaching is followed by a refresh, because the member's state may have changed while
        // no listener was attached.
        member?.addStateChangeListener(this)
        updateVisibility()
    }

    override fun onMemberAdd(member: ConfMember?) {
        if (AndroidInstantRuntime.support(ipChange, "-1308716393")) {
            ipChange!!.`ipc$dispatch`("-1308716393", arrayOf(this, member))
            return
        }
    }

    override fun onMemberRemove(member: ConfMember?) {
        if (AndroidInstantRuntime.support(ipChange, "2094546978")) {
            ipChange!!.`ipc$dispatch`("2094546978", arrayOf(this, member))
            return
        }
    }

    override fun onMemberStateChange(event: ConfMember.StateChangeEvent?) {
        if (AndroidInstantRuntime.support(ipChange, "-1265967364")) {
            ipChange!!.`ipc$dispatch`("-1265967364", arrayOf(this, event))
            return
        }
        // A Mic event from any member triggers a refresh, but an Attend event only does so for the
        // tracked member. For example, another member leaving causes no update.
        if (event?.stateType == ConfMember.StateType.Mic
            || (event?.stateType == ConfMember.StateType.Attend
                    && event.member == member)
        ) {
            updateVisibility()
        }
    }

    override fun onStateChange(event: ConfMember.StateChangeEvent?) {
        if (AndroidInstantRuntime.support(ipChange, "-325815614")) {
            ipChange!!.`ipc$dispatch`("-325815614", arrayOf(this, event))
            return
        }
        // Events here come from the tracked member's own listener, so both Mic and Attend events
        // refresh without a member check.
        if (event?.stateType == ConfMember.StateType.Mic
            || event?.stateType == ConfMember.StateType.Attend
        ) {
            updateVisibility()
        }
    }

    fun isUnmutePromptNeeded(): Boolean {
        if (AndroidInstantRuntime.support(ipChange, "1889639574")) {
            return ipChange!!.`ipc$dispatch`("1889639574", arrayOf(this)) as Boolean
        }
        // This is true only before the view exists, while the member is active with the mic
        // closed. Once the view is inflated it returns false, so updateVisibility does not inflate
        // again.
        return getView() == null
                && member?.getAttendState() == ConfMember.AttendState.Active
                && member?.isMicOpen() == false
    }

    private fun updateVisibility() {
        if (AndroidInstantRuntime.support(ipChange, "1085830912")) {
            ipChange!!.`ipc$dispatch`("1085830912", arrayOf(this))
            return
        }
        // the view is created lazily, only once it has to be shown
        if (isUnmutePromptNeeded() && !inflateView()) {
            return
        }
        // Without a member from update there is nothing to show.
        val m = member ?: return
        if (isSupportCallSelfPstn()) {
            // With PSTN support, a member whose audio comes in by phone gets the phone icon
            // instead of the mic icon.
            if (m.getAudioInputState() == AudioInputState.Pstn) {
                micIcon?.visibility = View.GONE
                phoneLayout?.visibility = View.VISIBLE
                updatePstnIcon(m)
            } else {
                micIcon?.visibility = View.VISIBLE
                phoneLayout?.visibility = View.GONE
                updateMicIcon(m)
            }
        } else {
            updateMicIcon(m)
        }
        // Whichever icon was chosen, the whole content view is shown only for an active member
        // with a closed mic. An open mic or an inactive member hides it.
        getContentView()?.visibility =
            if (m.getAttendState() == ConfMember.AttendState.Active && !m.isMicOpen()) {
                View.VISIBLE
            } else {
                View.GONE
            }
    }

    fun updateMicIcon(member: ConfMember) {
        if (AndroidInstantRuntime.support(ipChange, "101232095")) {
            ipChange!!.`ipc$dispatch`("101232095", arrayOf(this, member))
            return
        }
        // The selected state follows the mic state, while the text glyph and the slash change
        // together below.
        micIcon?.isSelected = member.isMicOpen()
        if (member.isMicOpen()) {
            micIcon?.text = StringResolver.getString(R.string.TL_mic__24)
            micIcon?.hideSlash()
        } else {
            micIcon?.text = StringResolver.getString(R.string.TL_mic2__off_24)
            micIcon?.showSlash()
        }
    }

    fun updatePstnIcon(member: ConfMember) {
        if (AndroidInstantRuntime.support(ipChange, "1365224241")) {
            ipChange!!.`ipc$dispatch`("1365224241", arrayOf(this, member))
            return
        }
        // Both phone views must have been bound, which happens only in the PSTN layout; otherwise
        // nothing is updated.
        val icon = phoneIcon ?: return
        val overlayIcon = phoneOverlayIcon ?: return
        PstnStatusHelper.updateIcons(icon, overlayIcon, member.isMicOpen())
    }

    override fun createView(context: Context): View? {
        if (AndroidInstantRuntime.support(ipChange, "-419885942")) {
            return ipChange!!.`ipc$dispatch`("-419885942", arrayOf(this, context)) as View?
        }
        // With PSTN support no view is built in code, and getLayoutId supplies the v2 layout under
        // the same flag.
        return if (isSupportCallSelfPstn()) {
            null
        } else {
            // The view is built in code with wrapped size, centered text and the theme's action
            // icon color, falling back to the white color.
            SlashIconFontView(context).apply {
                layoutParams = ViewGroup.MarginLayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                gravity = Gravity.CENTER
                setTextColor(
                    ThemeUtils.getThemeColor(
                        context,
                        R.attr.tele_ui_attr_action_icon_color,
                        R.color.ui_common_white1_color
                    )
                )
            }
        }
    }

    override fun getLayoutId(): Int {
        if (AndroidInstantRuntime.support(ipChange, "695691144")) {
            return ipChange!!.`ipc$dispatch`("695691144", arrayOf(this)) as Int
        }
        return if (isSupportCallSelfPstn()) {
            R.layout.teleconf_layout_status_item_mic_v2
        } else {
            R.layout.teleconf_layout_status_item_mic
        }
    }

    override fun update(param: IUpdateParam?) {
        if (AndroidInstantRuntime.support(ipChange, "-840247470")) {
            ipChange!!.`ipc$dispatch`("-840247470", arrayOf(this, param))
            return
        }
        val p = param as? StatusUpdateParam
        // A param of any other type leaves session and member unchanged but still triggers the
        // refresh below.
        p?.let { param ->
            member?.removeStateChangeListener(this)

            session = param.session
            member = param.member
            member?.addStateChangeListener(this)
        }
        updateVisibility()
    }

    fun isSupportCallSelfPstn(): Boolean {
        if (AndroidInstantRuntime.support(ipChange, "-1198435490")) {
            return ipChange!!.`ipc$dispatch`("-1198435490", arrayOf(this)) as Boolean
        }
        // This reads the lazily cached flag, so every caller sees the same value for this
        // instance.
        return supportCallSelfPstn
    }

    companion object {
        @Transient
        private var ipChange: IpChange? = null
    }
}
