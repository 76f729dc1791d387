/*
 * Handles execute-plan intents. When the feature switch is on, it parses a JSON plan string from
 * the intent payload, reads the plan text, corp id and plugin list, and hands them to the copilot
 * agent to run in its default container. The card instance id from the intent extras, or from the
 * payload's innerData when extras lack it, is passed along with the plan. The matching IM card is
 * then given a local processing status.
 */
package com.alibaba.lightapp.runtime.capability;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.android.dingtalk.config.base.GaeaConfigInterface;
import com.alibaba.android.dingtalk.interactivecard.datacenter.models.CardRequestObject;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.lightapp.runtime.plugin.internal.CopilotAgent;
import com.android.alibaba.ip.runtime.AndroidInstantRuntime;
import com.android.alibaba.ip.runtime.IpChange;
import com.dingtalk.nest.unified_app_service.PluginInstance;

import java.util.ArrayList;

import unnamed.CardDataCenter;
import unnamed.CardDataUtils;
import unnamed.CopilotSwitch;
import unnamed.LightAppIntent;
import unnamed.Logger3;

public class ExecPlanIntentInvokeHandler implements IntentManager.IntentInvokeHandler {
    private static transient IpChange $ipChange;

    public void onInvoke(Context context, String intentId, LightAppIntent intent) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "168500827")) {
            ipChange.ipc$dispatch("168500827", new Object[]{this, context, intentId, intent});
            return;
        }
        String logTag = "ExecPlanIntentInvokeHandler onInvoke intentId:";
        String intentLabel = " intent:";
        String intentDescription = "null";
        if (intent != null) {
            intentDescription = intent.toString();
        }
        Logger3.d(logTag, intentId, intentLabel, intentDescription);
        // A disabled switch or a null intent ends the call after logging, with nothing reported
        // back to the sender.
        if (CopilotSwitch.isExecPlanEnabled() && intent != null) {
            JSONObject payload = intent.payload;
            if (payload != null) {
                // The plan arrives as a JSON string inside the payload and is parsed separately;
                // if parsing yields null, nothing runs.
                JSONObject planJson = CardDataUtils.parseJSONObject(payload.getString("plan"));
                JSONObject innerData = payload.getJSONObject("innerData");
                if (planJson != null) {
                    String plan = planJson.getString("plan");
                    String corpId = planJson.getString("corpId");
                    // A config flag that defaults to false picks the source array: pluginList when
                    // the flag is on, otherwise pluginInstances.
                    ArrayList<PluginInstance> pluginInstances = Logger3.parsePluginInstances(GaeaConfigInterface.getInstance().getBoolean("general", "nest_enable_copilot_plugin_new_manifest", false) ? planJson.getJSONArray("pluginList") : planJson.getJSONArray("pluginInstances"));
                    // The extras value wins; innerData is read only when the extras id is empty.
                    String cardInstanceId = intent.extras.getString("cardInstanceId");
                    if (TextUtils.isEmpty(cardInstanceId) && innerData != null) {
                        cardInstanceId = innerData.getString("cardInstanceId");
                    }
                    // The plan is started even without a card id; only the card update below is
                    // skipped in that case.
                    CopilotAgent.invokeExecPlanWithDefaultContainer(corpId, plan, cardInstanceId, pluginInstances);
                    if (TextUtils.isEmpty(cardInstanceId)) {
                        return;
                    }
                    // After the plan is handed off, the card it runs for is marked as processing,
                    // the same way as in the headless handler.
                    CardRequestObject createObject = CardRequestObject.createObject(Long.parseLong(cardInstanceId), "IM");
                    JSONObject cardData = new JSONObject();
                    JSONObject localData = new JSONObject();
                    // Only localData.process is sent, for a card of the IM type.
                    localData.put("process", "正在处理中...");
                    cardData.put("localData", localData);
                    CardDataCenter.getInstance().updateCardData(createObject, cardData, null);
                }
            }
        }
    }
}
