package com.alibaba.lightapp.runtime.plugin.internal;

import com.dingtalk.nest.unified_app_service.PluginInstance;

import java.util.ArrayList;

import unnamed.Logger3;

/**
 * Runs copilot plans. The plans run in the native engine's copilot container, which this build
 * does not hold: a plan handed over is logged and goes no further.
 */
public final class CopilotAgent {
    private CopilotAgent() {
    }

    public static void invokeExecPlanWithDefaultContainer(String corpId, String plan, String cardInstanceId,
                                                          ArrayList<PluginInstance> pluginInstances) {
        Logger3.d("CopilotAgent", "no copilot container for plan of card ", cardInstanceId, " in ", corpId,
                " with ", pluginInstances == null ? 0 : pluginInstances.size(), " plugins");
    }
}
