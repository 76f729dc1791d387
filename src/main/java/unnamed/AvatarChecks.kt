/*
 * Pre-flight checks for the motion-avatar maker, each a CheckInterface whose suspending check
 * returns success(null) or a failure carrying a ResultCodes value or text. Checks read their host
 * screen from the activity property, which the caller sets before checking; NetworkCheck fails
 * without one, while AiMotionInputCheck only skips its toast. The network and image checks show a
 * toast before failing, and VipCheck turns the membership service's callback into a suspending
 * result.
 */
package unnamed

import android.graphics.BitmapFactory
import com.alibaba.android.dingtalk.userbase.UserEngineInterface
import com.alibaba.android.dingtalk.userbase.vip365.DingVipInterface
import com.alibaba.android.dingtalk.userbase.vip365.DingtalkVipBenefit
import com.alibaba.android.dingtalk.userbase.vip365.VipBenefitStatusCallback
import com.alibaba.android.dingtalkui.widget.toast.DtToastTool
import com.alibaba.android.user.vip365.avatar.MotionAvatarMakeActivity
import com.alibaba.android.user.vip365.avatar.ResultCodes
import com.alibaba.android.user.vip365.avatar.helpers.CheckInterface
import com.alibaba.wukong.auth.AuthService
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/** The signed-in user's profile must be loaded. */
class ProfileCheck : CheckInterface {
    override var activity: MotionAvatarMakeActivity? = null
    override val name = "ProfileCheck"

    override suspend fun check(): CheckResult<Any?> =
        if (UserEngineInterface.getInstance().getCurrentUserProfile() != null) CheckResult.success(null)
        else CheckResult.fail(ResultCodes.NoProfile)
}

/** The device must be online. */
class NetworkCheck : CheckInterface {
    override var activity: MotionAvatarMakeActivity? = null
    override val name = "NetworkCheck"

    override suspend fun check(): CheckResult<Any?> {
        // Without a host activity, connectivity cannot be read, so the check fails with
        // NullActivity instead of assuming the device is online.
        val activity = this.activity ?: return CheckResult.fail(ResultCodes.NullActivity)
        if (DisplayUtils2.isNetworkConnected(activity)) return CheckResult.success(null)
        DtToastTool.show(activity.getString(StringRes.dt_network_error), 0)
        return CheckResult.fail(ResultCodes.NoNetwork)
    }
}

/** Somebody must be signed in. */
class AccountCheck : CheckInterface {
    override var activity: MotionAvatarMakeActivity? = null
    override val name = "AccountCheck"

    override suspend fun check(): CheckResult<Any?> =
        if (AuthService.getInstance().isLogin) CheckResult.success(null) else CheckResult.fail(ResultCodes.NotLogin)
}

/** The membership's motion-avatar benefit must be granted. */
class VipCheck : CheckInterface {
    override var activity: MotionAvatarMakeActivity? = null
    override val name = "VipCheck"

    /**
     * The coroutine stays suspended until one of the three callbacks below resumes it with a
     * result.
     */
    override suspend fun check(): CheckResult<Any?> = suspendCoroutine { cont ->
        DingVipInterface.getInstance().checkBenefit(activity, DingtalkVipBenefit.VIP_ICON,
            mapOf("channelCode" to "Profile_live_avatar"), object : VipBenefitStatusCallback {
                override fun onVipBenefitGranted() = cont.resume(CheckResult.success(null))
                override fun onVipBenefitDenied() = cont.resume(CheckResult.fail(ResultCodes.NotVip))
                // An error fails with the NotVip name joined to the service's code by an
                // underscore; a null code is written as the text null.
                override fun onVipBenefitException(code: String?, reason: String?) =
                    cont.resume(CheckResult.fail("${ResultCodes.NotVip.name}_$code"))
            })
    }
}

/** A picked picture must be a readable image at least MIN_SIDE pixels on each side. */
class AiMotionInputCheck(private val imagePath: String?) : CheckInterface {
    override var activity: MotionAvatarMakeActivity? = null
    override val name = "AiMotionInputCheck"

    override suspend fun check(): CheckResult<Any?> {
        // With no picture picked there is nothing to validate, so the check passes.
        val path = imagePath ?: return CheckResult.success(null)
        // inJustDecodeBounds fills only the size fields without decoding pixels; an unreadable
        // file leaves outWidth and outHeight at -1, which fails the size test below.
        val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(path, options)
        // Both sides must reach MIN_SIDE: a 300x200 picture fails on its height.
        if (options.outWidth >= MIN_SIDE && options.outHeight >= MIN_SIDE) return CheckResult.success(null)
        activity?.let { DtToastTool.show(it.getString(StringRes.dt_ai_motion_avatar_input_invalid), 0) }
        return CheckResult.fail(ResultCodes.InvalidInput)
    }

    companion object {
        const val MIN_SIDE = 256
    }
}
