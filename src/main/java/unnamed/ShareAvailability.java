/*
 * Static checks that decide whether sharing to Alipay, QQ, WeChat and Weibo is offered, plus two
 * general switches. Each target check applies its vetoes in turn. Where present, these are a
 * missing SDK implementation and, when isShareByAppIdEnabled is on, an empty app id, scheme or
 * key. They also include a ShareTargetFilter block. If no veto applies, the check falls back to a
 * config flag that defaults to true. isShareByAppIdEnabled reads a remote config that defaults to
 * false, so the app-id requirement stays off unless it is switched on.
 */
package unnamed;

import android.text.TextUtils;

import com.alibaba.android.dingtalk.config.base.GaeaConfigInterface;
import com.alibaba.android.dingtalk.openapi.share.model.ShareTarget;
import com.alibaba.dingtalk.share.share.ShareHelper;
import com.alibaba.dingtalk.share.weibo.WeiboShareInterface;
import com.alibaba.dingtalk.sharesdk.qqinterface.QQShareInterface;
import com.alibaba.dingtalk.sharesdk.wxinterface.WechatShareInterface;
import com.android.alibaba.ip.runtime.AndroidInstantRuntime;
import com.android.alibaba.ip.runtime.IpChange;

public class ShareAvailability {
    private static transient IpChange $ipChange;

    public static boolean isAlipayShareEnabled() {
        if(AndroidInstantRuntime.support($ipChange,"1842022122")){
            return (boolean)$ipChange.ipc$dispatch("1842022122",new Object[0]);
        }

        // For example, with share-by-appid on and an empty alipay_appid, the result is false
        // whatever the config flag says.
        if (isShareByAppIdEnabled() && TextUtils.isEmpty(ResourceUtils.getString(ShareConfigKeys.alipay_appid))) {
            return false;
        }
        if (ShareTargetFilter.isDisabled(ShareTarget.Alipay)) {
            return false;
        }
        return ConfigFlags.getBoolean(ShareConfigKeys.is_alipay_share_supported, true);
    }

    public static boolean isQqShareEnabled() {
        if(AndroidInstantRuntime.support($ipChange,"1659001588")){
            return (boolean)$ipChange.ipc$dispatch("1659001588",new Object[0]);
        }

        if (!QQShareInterface.getInstance().hasImpl()) {
            return false;
        }

        // QQ needs both the app id and the scheme; if either one is empty, sharing is disabled.
        if (isShareByAppIdEnabled() && (TextUtils.isEmpty(ResourceUtils.getString(ShareConfigKeys.qq_appid)) || TextUtils.isEmpty(ResourceUtils.getString(ShareConfigKeys.qq_scheme)))) {
            return false;
        }

        return ConfigFlags.getBoolean(ShareConfigKeys.is_qq_share_supported, true);
    }

    public static boolean isWechatShareEnabled() {
        if(AndroidInstantRuntime.support($ipChange,"-1058522738")){
            return (boolean)$ipChange.ipc$dispatch("-1058522738",new Object[0]);
        }

        if (!WechatShareInterface.getInstance().hasImpl()) {
            return false;
        }

        // A forced WeChat share returns true before the app-id and flag checks, but only after the
        // implementation check has passed.
        if (ShareHelper.isWechatShareForced()) {
            return true;
        }

        if (isShareByAppIdEnabled() && TextUtils.isEmpty(ResourceUtils.getString(ShareConfigKeys.wx_appid))) {
            return false;
        }

        return ConfigFlags.getBoolean(ShareConfigKeys.is_wechat_share_supported, true);
    }

    public static boolean isWeiboShareEnabled() {
        if(AndroidInstantRuntime.support($ipChange,"-32043592")){
            return (boolean)$ipChange.ipc$dispatch("-32043592",new Object[0]);
        }

        // Weibo checks the key from its SDK interface rather than from resources, and it has no
        // implementation check.
        if (isShareByAppIdEnabled() && TextUtils.isEmpty(WeiboShareInterface.getInstance().getAppKey())) {
            return false;
        }

        if (ShareTargetFilter.isDisabled(ShareTarget.Weibo)) {
            return false;
        }

        return ConfigFlags.getBoolean(ShareConfigKeys.is_weibo_share_supported, true);
    }

    public static boolean isShareByAppIdEnabled() {
        if(AndroidInstantRuntime.support($ipChange,"1842605360")){
            return (boolean)$ipChange.ipc$dispatch("1842605360",new Object[0]);
        }

        return GaeaConfigInterface.getInstance().getBoolean("general", "support_share_by_appid_android", false);
    }

    public static boolean isGlobalShareEnabled() {
        if(AndroidInstantRuntime.support($ipChange,"427246093")){
            return (boolean)$ipChange.ipc$dispatch("427246093",new Object[0]);
        }

        // Unlike the per-target flags, this one defaults to false.
        return ConfigFlags.getBoolean(ShareConfigKeys.is_share_global, false);
    }
}
