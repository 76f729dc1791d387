/*
 * Handles the outcome of loading the whiteboard's dynamic native library for the bottom float
 * fragment. Success and failure both begin by dismissing the loading dialog, but only when the
 * activity is a DingtalkBaseActivity. Success then starts the whiteboard with the held fragment,
 * flag and context. Failure logs the error code and message, then shows a retry-later notice.
 * Start and progress events do nothing beyond their dispatch check.
 */
package com.alibaba.android.teleconf.mozi.v3.conf.running.floatfragment

import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.alibaba.android.dingtalkbase.DingtalkBaseActivity
import com.alibaba.android.dingtalkbase.dso.DynamicSoManager
import com.android.alibaba.ip.runtime.AndroidInstantRuntime
import com.android.alibaba.ip.runtime.IpChange
import unnamed.CommonNotifier
import unnamed.CommonStrings
import unnamed.ResourceUtils

/**
 * The constructor values are only read. On success, flag, fragment and context go unchanged to
 * startWhiteboard.
 */
class DynamicSoLoadCallback(
        val activity: FragmentActivity,
        val fragment: MoziVideoConfRunningBottomFloatFragment,
        val flag: Boolean,
        val context: Context) : DynamicSoManager.OnDynamicSoLoadCallback {
    override fun onSuccess(aVoid: Void?) {
        val ipChange = `$ipChange`
        // When support accepts the field and this id, the call and its arguments go to
        // ipc$dispatch, and the rest of the body is skipped.
        if (AndroidInstantRuntime.support(ipChange, "-75331802")) {
            ipChange!!.`ipc$dispatch`("-75331802", arrayOf<Any?>(this, aVoid))
            return
        }
        MoziVideoConfRunningBottomFloatFragment.logger.log(MoziVideoConfRunningBottomFloatFragment.TAG,
                "checkDynamicSo moziwhiteboard success")
        // Any other FragmentActivity has no dismissLoadingDialog here, so its dialog state is left
        // alone.
        if (activity is DingtalkBaseActivity) {
            activity.dismissLoadingDialog()
        }
        MoziVideoConfRunningBottomFloatFragment.startWhiteboard(fragment, flag, context)
    }

    override fun onException(errCode: String?, errMsg: String?) {
        val ipChange = `$ipChange`
        if (AndroidInstantRuntime.support(ipChange, "-1206305913")) {
            ipChange!!.`ipc$dispatch`("-1206305913", arrayOf<Any?>(this, errCode, errMsg))
            return
        }
        MoziVideoConfRunningBottomFloatFragment.logger.log(MoziVideoConfRunningBottomFloatFragment.TAG,
                "checkDynamicSo moziwhiteboard exception, errCode:$errCode, errMsg:$errMsg")
        if (activity is DingtalkBaseActivity) {
            activity.dismissLoadingDialog()
        }
        // The notice text is resolved from the held context, so that context must still have its
        // resources.
        CommonNotifier.getInstance().commonFullStringNotify(ResourceUtils.getString(context, CommonStrings.dt_common_fail_retry_later))
    }

    override fun onStart() {
        val ipChange = `$ipChange`
        if (AndroidInstantRuntime.support(ipChange, "-2074111616")) {
            ipChange!!.`ipc$dispatch`("-2074111616", arrayOf<Any?>(this))
            return
        }
    }

    override fun onProgress(aVoid: Void?, i: Int) {
        val ipChange = `$ipChange`
        if (AndroidInstantRuntime.support(ipChange, "14785985")) {
            ipChange!!.`ipc$dispatch`("14785985", arrayOf<Any?>(this, aVoid, Integer.valueOf(i)))
        }
    }

    /**
     * A companion field is shared by every instance, so one value governs all four callbacks in
     * every callback object.
     */
    companion object {
        @Transient
        private var `$ipChange`: IpChange? = null
    }
}
