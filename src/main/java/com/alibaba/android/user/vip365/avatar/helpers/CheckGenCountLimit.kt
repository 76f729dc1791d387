/*
 * Gates avatar generation on the user's remaining generation quota. It fetches the extension
 * config behind a loading dialog, applies it to the activity's model, then compares the used count
 * with the limit. If the fetch fails, it shows the message as a toast and fails with a code that
 * carries the server error code. If the quota is spent, it suspends on a dialog and fails only
 * after the user taps the button.
 */
package com.alibaba.android.user.vip365.avatar.helpers

import com.alibaba.android.dingtalkui.dialog.DtAlertDialogFragment
import com.alibaba.android.dingtalkui.widget.toast.DtToastTool
import com.alibaba.android.user.idl.models.GetAvatarExtConfigResponse
import com.alibaba.android.user.vip365.avatar.MotionAvatarMakeActivity
import com.alibaba.android.user.vip365.avatar.ResultCodes
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import unnamed.CheckResult
import unnamed.ExtConfigRepo
import unnamed.StringRes

class CheckGenCountLimit : CheckInterface {
    override var activity: MotionAvatarMakeActivity? = null
    override val name: String
        get() = "CheckGenCountLimit"


    override suspend fun check(): CheckResult<Any?> {
        // No activity means no dialogs can be shown, so the check fails at once with NullActivity.
        val activity = this.activity ?: return CheckResult.fail(ResultCodes.NullActivity)
        val model = activity.model
        activity.showLoadingDialog()
        val result = ExtConfigRepo.fetchExtConfig()
        // The dialog is dismissed before the result is inspected, so it closes on both success and
        // failure.
        activity.dismissLoadingDialog()
        if (!result.isSuccess) {
            DtToastTool.show(result.message, 0)
            return CheckResult.fail(ResultCodes.GetExtConfigFailed.name + "_" + result.errorCode)
        }
        // This must run before the comparison, because usedCount and limit are read from the model
        // right after.
        model.applyExtConfig(result.data!! as GetAvatarExtConfigResponse)
        // With usedCount 2 and limit 3 the check passes; with 3 and 3 it shows the dialog.
        if (model.usedCount < model.limit) {
            return CheckResult.success(null)
        } else {
            // Suspends until the user acknowledges the limit dialog
            return suspendCoroutine<CheckResult<Any?>> {
                DtAlertDialogFragment.Builder(
                    activity, activity.supportFragmentManager
                ).setMessage(
                    activity.getString(
                        StringRes.dt_ai_motion_avatar_have_no_chance_tip,
                        model.limit.toString()
                    )
                ).setPositiveButton(
                    StringRes.dt_i_know
                ) { dialog, _ ->
                    dialog.dismiss()
                    it.resume(CheckResult.fail(ResultCodes.ExceedsLimit))
                }.show()
            }
        }
    }
}
