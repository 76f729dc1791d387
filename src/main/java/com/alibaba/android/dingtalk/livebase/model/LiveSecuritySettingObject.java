package com.alibaba.android.dingtalk.livebase.model;

import java.io.Serializable;

/**
 * A live's security settings: watching only in this app, how many devices one user may watch on, and the marquee.
 */
public class LiveSecuritySettingObject implements Serializable {
    private static final long serialVersionUID = 1L;

    public boolean enableWatchLiveOnlyDingtalk;
    public int watchUserDidCount;
    public LiveMarqueeObject liveMarqueeModel;
}
