package com.alibaba.android.dingtalk.live.video.utils;

import android.app.Activity;
import android.text.TextUtils;

import com.alibaba.android.dingtalkbase.rpc.ApiEventListener;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import unnamed.LiveLog;

/**
 * Lets the user choose several chats at once with the chat module's picker; the choice comes to
 * the listener as JSON: an array of group ids, or of objects with a "cid".
 */
public class LiveForwardHelper {
    private final Activity activity;
    private ApiEventListener<String> listener;

    public LiveForwardHelper(Activity activity, Object options, ApiEventListener<String> listener) {
        this.activity = activity;
        this.listener = listener;
    }

    /** The chat module's picker is not in this tree: the choice ends at once without chats. */
    public void startChooseConversation() {
        LiveLog.log("[LiveForwardHelper] ", "the conversation picker is not in this build");
        if (listener != null) {
            listener.onException("-1", "no conversation picker");
        }
    }

    public void release() {
        listener = null;
    }

    public static List<String> explainCidListFromJson(String json) {
        List<String> cids = new ArrayList<>();
        if (TextUtils.isEmpty(json)) {
            return cids;
        }
        try {
            JSONArray array = new JSONArray(json);
            for (int i = 0; i < array.length(); i++) {
                JSONObject item = array.optJSONObject(i);
                String cid = item != null ? item.optString("cid") : array.optString(i);
                if (!TextUtils.isEmpty(cid)) {
                    cids.add(cid);
                }
            }
        } catch (Exception e) {
            LiveLog.log("[LiveForwardHelper] ", "bad choice json: ", json);
        }
        return cids;
    }
}
