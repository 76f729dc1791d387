package com.alibaba.android.dingtalkim.ai.summary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.alibaba.android.dingtalk.config.base.GaeaConfigInterface;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The AI summary rules come from the remote config, cached, and reloaded when it changes. */
@RunWith(RobolectricTestRunner.class)
public class MsgAISummaryConfigTest {

    @Test
    public void rulesFollowTheRemoteConfig() {
        MsgAISummaryConfig.clearCache();
        GaeaConfigInterface.getInstance().putConfigValue("im", "message_ai_summary_cfg", "");
        assertNull(MsgAISummaryConfig.Companion.loadConfig());

        GaeaConfigInterface.getInstance().putConfigValue("im", "message_ai_summary_cfg",
                "{\"defaultAgentCode\":\"agent-1\",\"whiteRules\":[{\"agentCode\":\"a\",\"maxSize\":20}]}");
        MsgAISummaryConfig config = MsgAISummaryConfig.Companion.loadConfig();
        assertEquals("agent-1", config.getDefaultAgentCode());
        assertEquals(20, config.getWhiteRules().get(0).getMaxSize());

        // A change of the key drops the cached rules and reads the new value.
        GaeaConfigInterface.getInstance().putConfigValue("im", "message_ai_summary_cfg",
                "{\"defaultAgentCode\":\"agent-2\"}");
        assertEquals("agent-2", MsgAISummaryConfig.Companion.loadConfig().getDefaultAgentCode());
    }
}
