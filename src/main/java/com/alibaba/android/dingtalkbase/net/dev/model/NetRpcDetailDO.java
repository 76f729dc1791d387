package com.alibaba.android.dingtalkbase.net.dev.model;

import org.json.JSONException;
import org.json.JSONObject;

/** A recorded RPC: its outcome, and its headers, request and response as JSON text. */
public class NetRpcDetailDO extends BaseNetDO {

    private static final long serialVersionUID = 1L;

    public boolean success;
    public String errorCode;
    public String errorMessage;
    public String headers;
    public String request;
    public String response;

    /** The whole record as one JSON object; headers, request and response are nested when they are JSON. */
    public String toJsonString() {
        JSONObject json = new JSONObject();
        try {
            json.put("key", key);
            json.put("time", time);
            json.put("success", success);
            json.put("errorCode", errorCode);
            json.put("errorMessage", errorMessage);
            json.put("headers", nested(headers));
            json.put("request", nested(request));
            json.put("response", nested(response));
            return json.toString(2);
        } catch (JSONException e) {
            return json.toString();
        }
    }

    private static Object nested(String text) {
        if (text == null) {
            return JSONObject.NULL;
        }
        try {
            org.json.JSONTokener tokener = new org.json.JSONTokener(text);
            Object value = tokener.nextValue();
            return tokener.nextClean() == 0 ? value : text;
        } catch (JSONException notJson) {
            return text;
        }
    }
}
