package com.alibaba.dingtalk.share.share;

import com.alibaba.android.dingtalk.config.base.GaeaConfigInterface;

/** Share switches of the share module. */
public final class ShareHelper {

    private ShareHelper() {
    }

    /** WeChat is offered whatever its app id; module "general", key "force_wechat_share" (no source names it). */
    public static boolean isWechatShareForced() {
        return GaeaConfigInterface.getInstance().getBoolean("general", "force_wechat_share", false);
    }
}
