package com.alibaba.android.dingtalkim.ai.summary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.alibaba.fastjson.JSON;

import org.junit.Test;

import java.util.Arrays;

/** The AI-summary rules as the remote config JSON gives them, read through fastjson. */
public class MsgAISummaryRuleTest {

    @Test
    public void ruleFieldsComeFromTheirJsonNames() {
        MsgAISummaryRule rule = JSON.parseObject("{\"messageTypes\":[1,102],\"agentCode\":\"a1\","
                + "\"skillId\":\"s9\",\"maxSize\":4000,\"maxSizeByType\":{\"102\":800},"
                + "\"regexes\":[\"^http\"],\"fileTypes\":[\"pdf\"]}", MsgAISummaryRule.class);

        assertEquals(Arrays.asList(1, 102), rule.getMessageTypes());
        assertEquals("a1", rule.getAgentCode());
        assertEquals("s9", rule.getSkillId());
        assertEquals(4000, rule.getMaxSize());
        assertEquals(Integer.valueOf(800), rule.getMaxSizeByType().get("102"));
        assertEquals(Arrays.asList("pdf"), rule.getFileTypes());
        assertNull(rule.getSubstrings());
    }


}
