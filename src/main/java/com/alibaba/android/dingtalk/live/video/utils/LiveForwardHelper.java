package com.alibaba.android.dingtalk.live.video.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.text.TextUtils;

import com.alibaba.android.dingtalkbase.rpc.ApiEventListener;
import com.alibaba.wukong.Callback;
import com.alibaba.wukong.im.Conversation;
import com.alibaba.wukong.im.ConversationService;
import com.alibaba.wukong.im.IMEngine;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import unnamed.LiveLog;
import unnamed.StringResources;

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

    /** Lets the user pick one of his chats; the listener gets its id as a JSON array, or an error when none is picked. */
    public void startChooseConversation() {
        pickConversation(activity, new ApiEventListener<String>() {
            @Override
            public void onDataReceived(String cid) {
                if (listener != null) {
                    listener.onDataReceived(new JSONArray().put(cid).toString());
                }
            }

            @Override
            public void onException(String code, String reason) {
                if (listener != null) {
                    listener.onException(code, reason);
                }
            }

            @Override
            public void onProgress(Object data, int progress) {
            }
        });
    }

    /**
     * The user's chats, as the share panel lists them, in a list to pick one from: the picked
     * chat's id goes to the listener; closing the list without a pick is its error "-1".
     */
    static void pickConversation(Activity activity, ApiEventListener<String> picked) {
        IMEngine.getIMService(ConversationService.class).listConversations(new Callback<List<Conversation>>() {
            @Override
            public void onSuccess(List<Conversation> conversations) {
                String[] titles = new String[conversations.size()];
                for (int i = 0; i < titles.length; i++) {
                    titles[i] = conversations.get(i).title();
                }
                new AlertDialog.Builder(activity).setTitle(StringResources.dt_live_share_channel_ding_chat)
                        .setItems(titles, (dialog, which) -> picked.onDataReceived(conversations.get(which).conversationId()))
                        .setOnCancelListener(dialog -> picked.onException("-1", "no conversation picked"))
                        .show();
            }

            @Override
            public void onException(String code, String reason) {
                picked.onException(code, reason);
            }

            @Override
            public void onProgress(List<Conversation> data, int progress) {
            }
        }, -1);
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
