/*
 * Builds a click rule from a filled init model, serialises it and reads each field back with
 * fastjson; a null model must map to a null rule.
 */
package com.alibaba.android.knockRelief.idl.object;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.alibaba.android.knockRelief.idl.model.KnockReliefInitModel;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import org.junit.Test;

import java.util.Arrays;

/** The click rules the knock-relief module reads from the server's init answer. */
public class KnockReliefClickRuleObjectTest {

    @Test
    public void rulesComeFromTheModelAndGoOutAsJson() {
        KnockReliefInitModel model = new KnockReliefInitModel();
        model.mergeClickTimes = 20L;
        model.uploadIntervalMillisecond = 5000L;
        model.praiseWords = Arrays.asList("nice", "great");
        model.enableRank = true;

        KnockReliefClickRuleObject rule = KnockReliefClickRuleObject.fromIDLModel(model);
        // Parsing the output back lets each key be checked on its own, whatever order the fields
        // are written in.
        JSONObject json = JSON.parseObject(rule.toJsonString());

        assertEquals(20L, json.getLongValue("mergeClickTimes"));
        assertEquals(5000L, json.getLongValue("uploadIntervalMillisecond"));
        // Index 1 is the second word, so the list order set on the model must survive the
        // conversion.
        assertEquals("great", json.getJSONArray("praiseWords").getString(1));
        assertEquals(Boolean.TRUE, json.getBoolean("enableRank"));
    }

    @Test
    public void noModelGivesNoRules() {
        assertNull(KnockReliefClickRuleObject.fromIDLModel(null));
    }
}
