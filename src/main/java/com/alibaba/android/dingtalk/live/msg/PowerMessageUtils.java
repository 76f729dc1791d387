package com.alibaba.android.dingtalk.live.msg;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads the live's system power messages: a JSON object naming its type ("publishLiveVideo" when
 * the anchor starts the live, "endLiveVideo" when it ends) and, for the start, the most seconds
 * the audience spread their reload over so the server is not hit at once.
 */
public final class PowerMessageUtils {
    private PowerMessageUtils() {
    }

    private static JSONObject parse(String json) {
        try {
            return new JSONObject(json);
        } catch (JSONException | NullPointerException e) {
            return null;
        }
    }

    /** The message's type; null when the message is no JSON object or names none. */
    public static String parseLiveSystemMessageType(String json) {
        JSONObject object = parse(json);
        return object == null ? null : object.optString("type", null);
    }

    /** The reload spread in seconds; 0 when the message gives none. */
    public static int parseLivePmLimitReportThreshold(String json) {
        JSONObject object = parse(json);
        return object == null ? 0 : Math.max(0, object.optInt("limitReportThreshold", 0));
    }
}
