package com.alibaba.lightapp.runtime;

import org.json.JSONObject;

/** One call of a page into a plugin action: its arguments, the id its later answers carry and where it came from (0: a web page). */
public class ActionRequest {
    public final JSONObject args;
    public final String callbackId;
    public final int fromType;

    public ActionRequest(JSONObject args, String callbackId, int fromType) {
        this.args = args;
        this.callbackId = callbackId;
        this.fromType = fromType;
    }
}
