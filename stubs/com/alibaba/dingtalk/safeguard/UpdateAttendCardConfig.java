// Stand-in for the security SDK's attendance-card config update, which runs in libsafeguard; the
// library is not in this build, so there is nothing to update.
package com.alibaba.dingtalk.safeguard;

public final class UpdateAttendCardConfig {
    private static final UpdateAttendCardConfig INSTANCE = new UpdateAttendCardConfig();

    public static UpdateAttendCardConfig getInstance() {
        return INSTANCE;
    }

    public void doTriggerUpdateAttendCardConfig() {
    }
}
