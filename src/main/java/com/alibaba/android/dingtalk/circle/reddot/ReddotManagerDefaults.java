package com.alibaba.android.dingtalk.circle.reddot;

import com.alibaba.android.dingtalkbase.utils.ISupplyListener;

/** What a red dot source does where it has nothing of its own. */
public final class ReddotManagerDefaults {
    private ReddotManagerDefaults() {
    }

    /** A source without notice objects hands none. */
    public static void fetchNoticeCountResObject(IReddotManager manager, boolean isForce, ISupplyListener listener) {
    }
}
