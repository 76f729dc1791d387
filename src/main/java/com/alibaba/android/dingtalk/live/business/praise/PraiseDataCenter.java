package com.alibaba.android.dingtalk.live.business.praise;

import com.alibaba.android.dingtalk.livebase.model.LiveInfoObject;
import com.alibaba.android.dingtalk.livebase.model.open.PraiseConfigItemObject;

/** The like settings of each live. */
public final class PraiseDataCenter {
    private PraiseDataCenter() {
    }

    /** A live's like settings: none unless its custom extension sets them. */
    public static PraiseConfigItemObject getPraiseConfig(LiveInfoObject info) {
        return info != null && info.roomCustomExtension != null && info.roomCustomExtension.praiseConfigExtensionObject != null
                ? new PraiseConfigItemObject() : null;
    }
}
