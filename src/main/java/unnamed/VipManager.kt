/*
 * Decides whether a user counts as VIP and opens purchase pages. A user is VIP if their uid is in
 * vipWhiteList, or if the profile's dingMember extension parses to a VipStateModel whose isValid
 * is true. vipWhiteList is filled from a comma-separated config value, but only in debug builds.
 * The current-user helpers fetch the profile from UserEngineInterface and reuse these checks, and
 * the purchase pages fill the current uid and VIP flag into a URL template.
 */
package unnamed

import android.content.Context
import com.alibaba.android.dingtalk.config.base.GaeaConfigInterface
import com.alibaba.android.dingtalk.userbase.UserEngineInterface
import com.alibaba.android.dingtalk.userbase.model.UserProfileObject
import com.alibaba.android.dingtalkim.vip.VipPrivilege
import com.alibaba.android.dingtalkim.vip.VipPurchaseType
import com.alibaba.android.dingtalkim.vip.VipStateModel

object VipManager {

    @JvmField
    var vipWhiteList: List<Long> = ArrayList()

    init {
        if (DeviceFlags.isDebugBuild()) {
            val rawList: String = GaeaConfigInterface.getInstance()
                .getString("im", "dd_vip_white_list", "", false)
            // An empty config value leaves the list empty; otherwise "12,34" is split into "12"
            // and "34", and each part is passed to ConvertUtils.parseLong.
            if (rawList.isNotEmpty()) {
                vipWhiteList = rawList.split(",").map {
                    ConvertUtils.parseLong(it)
                }
            }
        }
    }

    fun isVip(userProfileObject: UserProfileObject?): Boolean {
        val uid = userProfileObject?.uid
        // uid is null when the profile is null, so this check fails and the code falls through to
        // the extension lookup.
        if (vipWhiteList.contains(uid)) {
            return true
        }
        val dingMember = userProfileObject?.extensionMap?.get("dingMember")
        val vipStateModel = dingMember?.let {
            CardDataUtils.parseObject(it, VipStateModel::class.java)
        }
        // Comparing with true makes a null model or a null isValid count as not VIP.
        return vipStateModel?.isValid == true
    }

    fun openVipPurchasePage(context: Context?) {
        if (context == null) {
            return
        } else {
            var url = VipPurchaseType.COMMON.url
            // Placeholders are replaced as literal text, so {isVip} becomes "1" or "0"; a template
            // without a given placeholder is left unchanged for that part.
            url = url.replace("{uid}", AppContextHolder.getInstance().getAccountContext().getCurrentUid().toString())
            url = url.replace("{isVip}", if (isCurrentUserVip()) "1" else "0")
            ChatNavigator.openUrl(context, url, false, true)
        }
    }

    fun openEmotionPurchasePage(context: Context?) {
        if (context == null) {
            return
        } else {
            var url = VipPurchaseType.EMOTION.url
            url = url.replace("{uid}", AppContextHolder.getInstance().getAccountContext().getCurrentUid().toString())
            url = url.replace("{isVip}", if (isCurrentUserVip()) "1" else "0")
            // Differs from the common page only in the URL template and the third openUrl
            // argument, which is true here instead of false.
            ChatNavigator.openUrl(context, url, true, true)
        }
    }

    fun hasPrivilege(userProfileObject: UserProfileObject?, privilege: VipPrivilege?): Boolean {
        // Any non-null privilege passes for a VIP; the privilege value itself is not checked
        // further.
        if (isVip(userProfileObject) && privilege != null) {
            return true
        } else {
            return false
        }
    }

    fun hasPrivilegeForCurrentUser(privilege: VipPrivilege?): Boolean {
        val userProfileObject = UserEngineInterface.getInstance().getCurrentUserProfile()
        return hasPrivilege(userProfileObject, privilege)
    }

    fun isCurrentUserVip(): Boolean {
        val userProfileObject = UserEngineInterface.getInstance().getCurrentUserProfile()
        return isVip(userProfileObject)
    }
}
