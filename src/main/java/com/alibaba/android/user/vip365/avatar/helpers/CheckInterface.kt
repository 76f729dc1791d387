/*
 * Contract for one pre-generation step; the chain assigns activity before awaiting check's result.
 */
package com.alibaba.android.user.vip365.avatar.helpers

import com.alibaba.android.user.vip365.avatar.MotionAvatarMakeActivity
import unnamed.CheckResult

interface CheckInterface {
    var activity: MotionAvatarMakeActivity?
    val name: String

    suspend fun check(): CheckResult<Any?>
}
