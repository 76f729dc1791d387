package com.dingtalk.nest.unified_app_service;

/** One plugin a copilot plan may use, as the plan lists it (its manifest entry's JSON text). */
public final class PluginInstance {
    public final String manifest;

    public PluginInstance(String manifest) {
        this.manifest = manifest;
    }
}
