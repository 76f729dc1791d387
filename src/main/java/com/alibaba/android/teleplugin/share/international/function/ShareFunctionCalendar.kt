/*
 * Turns a conference share into a device calendar event. doShare checks that the activity context
 * is still active, then passes the title, content, start time, reminder and location from the
 * share params to ShareIntents.addCalendarEvent, with an end time taken from the start. The other
 * getters describe the entry in the share dialog: an icon given as a string resource id, no image,
 * a localized label, and always enabled. Each method first forwards to ipChange when
 * AndroidInstantRuntime.support accepts its key, and then skips its own body.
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

class ShareFunctionCalendar : ShareConfSelectDialogV3.AbstractShareFunction {

    constructor(activityContext: Context?) : super(activityContext)

    override fun doShare(shareParams: ShareConfSelectDialog.ShareParams) {
        // When a replacement is accepted for this key it gets this and the params, and nothing
        // below runs.
        if (AndroidInstantRuntime.support(ipChange, "-1196110828")) {
            ipChange!!.`ipc$dispatch`("-1196110828", arrayOf(this, shareParams))
            return
        }
        // An inactive context ends the share with only a log line. isContextActive is called a
        // second time just to put its result into the message.
        if (!DisplayUtils2.isContextActive(mActivityContext)) {
            DDLog.error(
                "ShareFunctionCalendar",
                "share by calendar failed, args invalid: context = [" + mActivityContext + "], contextIsActive = [" + DisplayUtils2.isContextActive(
                    mActivityContext
                ) + "]"
            )
            return
        }
        val title = shareParams.title
        // A null content becomes an empty string, while title, reminder and location are passed on
        // as they are.
        val content = shareParams.content ?: ""
        val timestamp = shareParams.startTime
        val reminder = shareParams.reminder
        val location = shareParams.location
        // the calendar event ends one hour after it starts
        ShareIntents.addCalendarEvent(
            mActivityContext!!, title, content, timestamp, timestamp + 60 * 60 * 1000,
            reminder, location
        )
    }

    override fun getIcon(): Int? {
        if (AndroidInstantRuntime.support(ipChange, "-1378323201")) {
            return ipChange!!.`ipc$dispatch`("-1378323201", arrayOf(this)) as Int?
        }
        return R.string.icon_calendar
    }

    override fun getImage(): Int? {
        if (AndroidInstantRuntime.support(ipChange, "1384525797")) {
            return ipChange!!.`ipc$dispatch`("1384525797", arrayOf(this)) as Int?
        }
        return null
    }

    override fun getName(): String {
        if (AndroidInstantRuntime.support(ipChange, "452822234")) {
            return ipChange!!.`ipc$dispatch`("452822234", arrayOf(this)) as String
        }
        // The label comes from the chat toolbar's add-calendar string.
        return ResourceUtils.getString(R.string.dt_chatbox_toolbar_add_calendar)
    }

    override fun isEnable(): Boolean {
        if (AndroidInstantRuntime.support(ipChange, "560667546")) {
            return ipChange!!.`ipc$dispatch`("560667546", arrayOf(this)) as Boolean
        }
        return true
    }

    companion object {
        @Transient
        private var ipChange: IpChange? = null
    }

}
