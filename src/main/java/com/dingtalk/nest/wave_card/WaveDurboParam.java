package com.dingtalk.nest.wave_card;

import java.util.HashMap;
import java.util.Map;

/** Which server-driven (Durbo) page the engine serves: its page id, org, context and extras. */
public final class WaveDurboParam {
    public String pageId;
    public long orgId;
    public Map<String, String> context;
    public HashMap<String, String> ext;

    public WaveDurboParam(String pageId, long orgId, Map<String, String> context, HashMap<String, String> ext) {
        this.pageId = pageId;
        this.orgId = orgId;
        this.context = context;
        this.ext = ext;
    }
}
