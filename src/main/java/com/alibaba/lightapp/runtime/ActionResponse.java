package com.alibaba.lightapp.runtime;

import org.json.JSONException;
import org.json.JSONObject;

/** A plugin action's answer: OK or ERROR with a result, or "further" when the answer comes later through the callbackId. */
public class ActionResponse {
    public enum Status { OK, ERROR }

    public final Status status;
    public final Object result;
    private final boolean further;

    public ActionResponse(Status status) {
        this(status, null);
    }

    public ActionResponse(Status status, Object result) {
        this(status, result, false);
    }

    private ActionResponse(Status status, Object result, boolean further) {
        this.status = status;
        this.result = result;
        this.further = further;
    }

    /** The action goes on in the background; its answer is sent later. */
    public static ActionResponse furtherResponse() {
        return new ActionResponse(Status.OK, null, true);
    }

    public boolean isFurther() {
        return further;
    }

    /** What the page receives: {"status":"OK"|"ERROR","result":…}. */
    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            json.put("status", status.name());
            if (result != null) {
                json.put("result", result);
            }
        } catch (JSONException ignored) {
            // both keys are fixed strings
        }
        return json;
    }
}
