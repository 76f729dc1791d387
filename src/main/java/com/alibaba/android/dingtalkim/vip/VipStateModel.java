package com.alibaba.android.dingtalkim.vip;

/**
 * A user's VIP membership, as the profile's extension "dingMember" holds it in JSON: its level
 * and when it ends (milliseconds).
 */
public class VipStateModel {
    public int level;
    public long expireTime;

    /** A membership with a level that has not ended yet. */
    public boolean isValid() {
        return level > 0 && expireTime > System.currentTimeMillis();
    }
}
