package com.alibaba.android.dingtalkim.session.aiagent;

import com.alibaba.android.dingtalk.config.base.GaeaConfigInterface;

import unnamed.DeviceFlags;

/**
 * The gray release of AI agents in the chat list (key "im"/"ai_agent_android", on by default in
 * debug and gray builds).
 */
public final class AIAgentGray {
    private AIAgentGray() {
    }

    public static boolean isAgentEnabled() {
        return GaeaConfigInterface.getInstance().getBoolean("im", "ai_agent_android", DeviceFlags.defaultValue());
    }
}
