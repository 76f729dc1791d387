/*
 * A horizontal LinearLayout that shows a privilege upgrade message with an action text and an
 * arrow. Construction inflates getLayoutId() into the view itself, caches three child views,
 * applies getBackgroundResource(), and sets uniform padding and vertical centering. Subclasses
 * change only those two hooks. bind stores the page name and spm for tracking, fills both texts
 * from the parsed purchase guide, then wires the action. The action text and the arrow are shown
 * only when an action is parsed.
 */
package com.alibaba.android.teleconf.mozi.panel

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.alibaba.android.dingtalkbase.iconfont.IconFontTextView
import com.alibaba.android.mozisdk.mozi.idl.models.biz.MoziActionInfoModel
import com.alibaba.android.mozisdk.mozi.idl.models.biz.MoziFunctionDetailModel
import com.alibaba.android.teleconf.mozi.biz.PrivilegeAction
import com.alibaba.android.teleconf.mozi.biz.guide.PrivilegeGuide
import unnamed.DrawableIds
import unnamed.LayoutIds2
import unnamed.TouchConstants
import unnamed.TrialActionRouter
import unnamed.WidgetIds

/**
 * 权益引导版本的view
 */
open class PrivilegeGuideView @JvmOverloads constructor(
    context: Context?, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * These defaults are used by reportExposure and the click handler until bind replaces them.
     */
    private var pageName: String = "Page_Privilege_Purchase"
    private var pageSpm = "a21hs.b72280998"

    private lateinit var tvMessage: TextView
    private lateinit var tvAction: TextView
    private lateinit var tvActionArrow: IconFontTextView

    /**
     * The open hooks are called from the constructor, so an override must not read its own
     * subclass's fields, which are not yet initialised here.
     */
    init {
        initView(context)
    }

    open fun getLayoutId(): Int {
        return LayoutIds2.tele_ui_teleconf_more_settings_privilege_description_top_bar
    }

    open fun getBackgroundResource(): Int {
        return DrawableIds.tele_ui_bg_conf_privilege_description_page_top_bar
    }

    private fun initView(context: Context?) {
        // With attachToRoot set to true, the inflated children go straight into this layout and
        // the returned view is this layout, so the lookups below search it.
        val rootView: View = LayoutInflater.from(context).inflate(getLayoutId(), this, true)
        tvMessage = rootView.findViewById(WidgetIds.privilege_guide_message)
        tvAction = rootView.findViewById(WidgetIds.privilege_guide_action)
        tvActionArrow = rootView.findViewById(WidgetIds.privilege_guide_action_arrow)
        setBackgroundResource(getBackgroundResource())
        val padding: Int = TouchConstants.defaultPadding
        setPadding(padding, padding, padding, padding)
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
    }

    fun bind(pageName: String, pageSpm: String, functionModel: MoziFunctionDetailModel?, actionInfo: MoziActionInfoModel?) {
        this.pageName = pageName
        this.pageSpm = pageSpm
        // If the model, its guide or either field is missing, the matching text becomes null and
        // the view is cleared.
        val privilegePageGuideModel: PrivilegeGuide? = TrialActionRouter.parseGuide(functionModel?.purchaseGuideModel)
        val message: String? = privilegePageGuideModel?.privilegeUpgradeMessage
        val buttonName: String? = privilegePageGuideModel?.buttonName
        setMessageAndAction(message, buttonName)
        val action: PrivilegeAction? = TrialActionRouter.parseAction(actionInfo)
        // A null functionModel makes the tag "video_ding_meeting_null"; a functionId of 42 gives
        // "video_ding_meeting_42".
        val ariseTag = "video_ding_meeting_" + functionModel?.functionId
        showAction(action, ariseTag)
    }

    fun setMessageAndAction(message: String?, actionText: String?) {
        tvMessage.text = message
        tvAction.text = actionText
    }

    /**
     * 设置引导
     */
    @Deprecated("will be deleted after gray key optPurchaseGuide 100% released and removed")
    fun setGuide(guide: PrivilegeGuide) {
        tvMessage.text = guide.privilegeUpgradeMessage
        tvAction.text = guide.buttonName
    }

    /**
     * 上报曝光
     */
    fun reportExposure() {
        // Uses the pageName from the latest bind, or the default if bind was never called.
        TrialActionRouter.trackExposure(pageName)
    }

    fun showAction(action: PrivilegeAction?, channel: String) {
        // A null action leaves the listener and visibility from the layout or an earlier
        // showAction unchanged, so an old click target can remain.
        if (null == action) {
            return
        }
        // The handler reads pageSpm when clicked, so a later bind changes the reported spm, while
        // action and channel stay as captured here.
        tvAction.setOnClickListener {
            TrialActionRouter.trackClick(pageSpm)
            TrialActionRouter.openAction(context, action, channel)
        }
        tvAction.visibility = VISIBLE
        tvActionArrow.visibility = VISIBLE
    }
}
