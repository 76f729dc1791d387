/*
 * Runs the pre-generation checks in a fixed order against one activity and stops at the first
 * failure. The input check is added only when the restriction flag is set. Each check gets the
 * activity assigned, is awaited, and has its outcome recorded in GenTrace.
 */
package com.alibaba.android.user.vip365.avatar.helpers

import com.alibaba.android.user.vip365.avatar.MotionAvatarMakeActivity
import com.alibaba.android.user.vip365.avatar.ResultCodes
import unnamed.AccountCheck
import unnamed.AiMotionInputCheck
import unnamed.AvatarLog
import unnamed.GenTrace
import unnamed.NetworkCheck
import unnamed.ProfileCheck
import unnamed.VipCheck

class GenerateCheckChain(
    private val restrictAiMotionAvatarInput: Boolean,
    private val selectedImagePath: String?,
) {
    private var checks: MutableList<CheckInterface> = mutableListOf(
        ProfileCheck(),
        CheckGenCountLimit(),
        NetworkCheck(),
        AccountCheck(),
        VipCheck()
    )

    init {
        if (restrictAiMotionAvatarInput) {
            // Index 0 makes the input check run before the profile, quota and network checks.
            checks.add(0, AiMotionInputCheck(selectedImagePath))
        }
    }

    suspend fun doPreGenerationCheck(activity: MotionAvatarMakeActivity): Boolean {
        GenTrace.begin()
        for (check in checks) {
            check.activity = activity
            AvatarLog.debug("doPreGenerationCheck.check: ${check.name}")
            val result = check.check()
            // A failure with no error code is recorded as Unknown's name.
            GenTrace.record(check.name, result.isSuccess, result.errorCode ?: ResultCodes.Unknown.name)
            AvatarLog.debug("doPreGenerationCheck.check: ${check.name}, result=$result")
            // Later checks are skipped, so a network failure never reaches AccountCheck or
            // VipCheck.
            if (!result.isSuccess) {
                return false
            }
        }
        GenTrace.end()
        return true
    }
}
