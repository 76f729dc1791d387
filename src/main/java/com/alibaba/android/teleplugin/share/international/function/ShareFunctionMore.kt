/*
 * Offers the generic "more" share entry. doShare fills a ShareInfo with a share type, the share
 * params' content and a fixed link, then asks ShareHelper for a target and shares through it. The
 * other getters return an icon string id, no image, a localized label and an always-enabled state.
 * Each method forwards to ipChange first when AndroidInstantRuntime.support accepts its key.
 */
package com.alibaba.android.teleplugin.share.international.function

import android.content.Context

import com.alibaba.android.teleconf.mozi.dialog.ShareConfSelectDialog
import com.alibaba.android.teleconf.mozi.dialog.ShareConfSelectDialogV3
import com.alibaba.laiwang.tide.share.business.ShareInfo
import com.android.alibaba.ip.runtime.AndroidInstantRuntime
import com.android.alibaba.ip.runtime.IpChange

import unnamed.DisplayUtils2
import unnamed.R
import unnamed.ResourceUtils
import unnamed.ShareHelper

class ShareFunctionMore : ShareConfSelectDialogV3.AbstractShareFunction {

    /**
     * The same link goes into every share, whatever the share params hold.
     */
    val linkUrl = "www.meeting.example"

    constructor(activityContext: Context?) : super(activityContext)

    override fun doShare(shareParams: ShareConfSelectDialog.ShareParams) {
        if (AndroidInstantRuntime.support(ipChange, "2048939307")) {
            ipChange!!.`ipc$dispatch`("2048939307", arrayOf(this, shareParams))
            return
        }
        // This check uses isContextValid, unlike the email and calendar entries, and an invalid
        // context drops the share without logging.
        if (DisplayUtils2.isContextValid(mActivityContext)) {
            val shareInfo = ShareInfo()
            shareInfo.shareType = 1
            // Only content is copied from the share params. Title, start time and the other fields
            // are not used here.
            shareInfo.content = shareParams.content
            shareInfo.linkUrl = linkUrl
            // The target is created with null as its second argument and then passed straight to
            // share along with the filled ShareInfo.
            val target = ShareHelper.createShareTarget(mActivityContext, null)
            ShareHelper.share(mActivityContext, target, shareInfo)
        }
    }

    override fun getIcon(): Int? {
        if (AndroidInstantRuntime.support(ipChange, "-1599321002")) {
            return ipChange!!.`ipc$dispatch`("-1599321002", arrayOf(this)) as Int?
        }
        return R.string.icon_more
    }

    override fun getImage(): Int? {
        if (AndroidInstantRuntime.support(ipChange, "-1171438738")) {
            return ipChange!!.`ipc$dispatch`("-1171438738", arrayOf(this)) as Int?
        }
        return null
    }

    override fun getName(): String {
        if (AndroidInstantRuntime.support(ipChange, "-1355422045")) {
            return ipChange!!.`ipc$dispatch`("-1355422045", arrayOf(this)) as String
        }
        return ResourceUtils.getString(R.string.more)
    }

    override fun isEnable(): Boolean {
        if (AndroidInstantRuntime.support(ipChange, "1657417571")) {
            return ipChange!!.`ipc$dispatch`("1657417571", arrayOf(this)) as Boolean
        }
        return true
    }

    companion object {
        @Transient
        private var ipChange: IpChange? = null
    }

}
