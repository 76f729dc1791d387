/*
 * Supplies the link icon and the localized copy label for a share entry, taking every other
 * behavior, including the share action, from ShareFunctionCopy. Both getters first hand the call
 * to ipChange when AndroidInstantRuntime.support accepts it for that getter's key, and return its
 * result.
 */
package com.alibaba.android.teleplugin.share.international.function

import android.content.Context

import com.android.alibaba.ip.runtime.AndroidInstantRuntime
import com.android.alibaba.ip.runtime.IpChange

import unnamed.R
import unnamed.ResourceUtils

class DtConfShareFunctionCopy : ShareFunctionCopy {

    override fun getIcon(): Int? {
        if (AndroidInstantRuntime.support(ipChange, "1857170690")) {
            return ipChange!!.`ipc$dispatch`("1857170690", arrayOf(this)) as Int?
        }
        // This is a string resource id, as in the other share entries, not a drawable id.
        return R.string.icon_link
    }

    override fun getName(): String {
        if (AndroidInstantRuntime.support(ipChange, "-1243922313")) {
            return ipChange!!.`ipc$dispatch`("-1243922313", arrayOf(this)) as String
        }
        return ResourceUtils.getString(R.string.dtconf_share_conf_copy)
    }

    constructor(activityContext: Context?) : super(activityContext)

    companion object {
        @Transient
        private var ipChange: IpChange? = null
    }
}
