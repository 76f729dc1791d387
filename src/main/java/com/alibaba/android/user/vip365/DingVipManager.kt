/*
 * Holds one shared instance, created lazily under a lock on first access.
 */
package com.alibaba.android.user.vip365

public class DingVipManager {

    public companion object {
        public val instance: Lazy<DingVipManager> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            DingVipManager()
        }
    }
}
