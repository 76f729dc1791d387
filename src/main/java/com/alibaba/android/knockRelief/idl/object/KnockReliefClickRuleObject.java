/*
 * A serializable click rule holding the merge click count, the upload interval, the praise words
 * and the rank flag. fromIDLModel builds it from the init model, and getJSONObject / toJsonString
 * write it out through fastjson.
 */
package com.alibaba.android.knockRelief.idl.object;

import com.alibaba.android.knockRelief.idl.model.KnockReliefInitModel;
import com.alibaba.fastjson.JSONObject;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import unnamed.ConvertUtils;

/**
 * ClickAnimatedView reads praiseWords from this rule, and the settings panel's rank toggle mirrors
 * enableRank.
 */
public class KnockReliefClickRuleObject implements Serializable {

    /**
     * 合并次数
     */
    public long mergeClickTimes = 100;
    /**
     * 上报时间间隔
     */
    public long uploadIntervalMillisecond = 60_000;

    /**
     * 赞词
     */
    public List<String> praiseWords = new ArrayList<>();
    /**
     * 是否开启排行榜
     */
    public boolean enableRank = false;

    /**
     * A null model gives null rather than a default rule. Every field is overwritten from the
     * model, so the defaults above (100 clicks, 60 000 ms) apply only to instances built with the
     * constructor.
     */
    public static KnockReliefClickRuleObject fromIDLModel(KnockReliefInitModel model) {
        if (model == null) {
            return null;
        }
        KnockReliefClickRuleObject knockReliefClickRule = new KnockReliefClickRuleObject();
        knockReliefClickRule.mergeClickTimes = ConvertUtils.longValue(model.mergeClickTimes);
        knockReliefClickRule.uploadIntervalMillisecond = ConvertUtils.longValue(model.uploadIntervalMillisecond);
        // The model's list is shared rather than copied, and it may be null. Readers check it with
        // CollectionUtils.isEmpty before use.
        knockReliefClickRule.praiseWords = model.praiseWords;
        knockReliefClickRule.enableRank = ConvertUtils.booleanValue(model.enableRank);
        return knockReliefClickRule;
    }

    public JSONObject getJSONObject() {
        JSONObject json = new JSONObject();
        // The JSON keys match the field names. praiseWords goes in as the list itself and may be
        // null when the rule came from a model.
        json.put("mergeClickTimes", mergeClickTimes);
        json.put("uploadIntervalMillisecond", uploadIntervalMillisecond);
        json.put("praiseWords", praiseWords);
        json.put("enableRank", enableRank);
        return json;
    }

    /**
     * Builds a fresh JSONObject on each call, so the string always reflects the current field
     * values.
     */
    public String toJsonString() {
        return getJSONObject().toJSONString();
    }
}
