/*
 * Sends the conference share as an email. doShare checks that the activity context is still
 * active, then hands the title and content to ShareIntents.sendEmail. The getters give the dialog
 * an icon as a string resource id, no image, a localized label, and an always-enabled state. Each
 * method forwards to ipChange first when AndroidInstantRuntime.support accepts its key.
 */
package com.alibaba.android.teleplugin.share.international.function

import android.content.Context

import com.alibaba.android.mozisdk.utils.DDLog
import com.alibaba.android.teleconf.mozi.dialog.ShareConfSelectDialog
import com.alibaba.android.teleconf.mozi.dialog.ShareConfSelectDialogV3
import com.android.alibaba.ip.runtime.AndroidInstantRuntime
import com.android.alibaba.ip.runtime.IpChange

import unnamed.DisplayUtils2
import unnamed.R
import unnamed.ResourceUtils
import unnamed.ShareIntents

/**
 * Open, so a subclass can override any of these members.
 */
open class ShareFunctionEmail : ShareConfSelectDialogV3.AbstractShareFunction {

    constructor(activityContext: Context?) : super(activityContext)

    override fun doShare(shareParams: ShareConfSelectDialog.ShareParams) {
        if (AndroidInstantRuntime.support(ipChange, "24181836")) {
            ipChange!!.`ipc$dispatch`("24181836", arrayOf(this, shareParams))
            return
        }
        // An inactive context ends the share with only a log line. The second isContextActive call
        // only feeds the message.
        if (!DisplayUtils2.isContextActive(mActivityContext)) {
            DDLog.error(
                "ShareFunctionEmail",
                "share by email failed, args invalid: context = [" + mActivityContext + "], contextIsActive = [" + DisplayUtils2.isContextActive(
                    mActivityContext
                ) + "]"
            )
            return
        }
        val title = shareParams.title
        // Content is passed on unchanged, even when null. The calendar entry, by contrast,
        // replaces null with an empty string.
        val content = shareParams.content
        // The non-null assertion relies on the active-context check above having passed.
        ShareIntents.sendEmail(mActivityContext!!,title, content)
    }

    override fun getIcon(): Int? {
        if (AndroidInstantRuntime.support(ipChange, "-1921566921")) {
            return ipChange!!.`ipc$dispatch`("-1921566921", arrayOf(this)) as Int?
        }
        return R.string.icon_dmail
    }

    override fun getImage(): Int? {
        if (AndroidInstantRuntime.support(ipChange, "1723839661")) {
            return ipChange!!.`ipc$dispatch`("1723839661", arrayOf(this)) as Int?
        }
        return null
    }

    override fun getName(): String {
        if (AndroidInstantRuntime.support(ipChange, "-673080414")) {
            return ipChange!!.`ipc$dispatch`("-673080414", arrayOf(this)) as String
        }
        // The label reuses the chat toolbar's send-mail string.
        return ResourceUtils.getString(R.string.dt_chatbox_toolbar_send_mail)
    }

    override fun isEnable(): Boolean {
        if (AndroidInstantRuntime.support(ipChange, "1738916450")) {
            return ipChange!!.`ipc$dispatch`("1738916450", arrayOf(this)) as Boolean
        }
        return true
    }

    companion object {
        @Transient
        private var ipChange: IpChange? = null
    }

}
