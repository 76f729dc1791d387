package com.alibaba.android.dingtalk.live.video.utils;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.alibaba.android.dingtalkbase.rpc.ApiEventListener;

import java.util.ArrayList;
import java.util.List;

import unnamed.LiveLog;

/**
 * Sends a live page's content on through the chat module's forward picker. The picker answers
 * with a local broadcast "intent_action_forward_pick_data" carrying the page's seed
 * ("intent_key_menu_seed") and the picked chats ("intent_key_forward_pick_data": one Bundle each,
 * a person's "uid" or a group's "cid").
 */
public final class IMForwardUtils {
    /** Gets the people and the groups picked. */
    public interface PickDataCallback {
        void onPicked(List<Long> uidList, List<String> cidList);
    }

    private IMForwardUtils() {
    }

    /** Lets the user pick one of his chats, which is broadcast with the seed as above. */
    public static void startForwardPick(Activity activity, long seed) {
        LiveForwardHelper.pickConversation(activity, new ApiEventListener<String>() {
            @Override
            public void onDataReceived(String cid) {
                Bundle chat = new Bundle();
                chat.putString("cid", cid);
                ArrayList<Parcelable> pickData = new ArrayList<>();
                pickData.add(chat);
                LocalBroadcastManager.getInstance(activity).sendBroadcast(new Intent("intent_action_forward_pick_data")
                        .putExtra("intent_key_menu_seed", seed).putParcelableArrayListExtra("intent_key_forward_pick_data", pickData));
            }

            @Override
            public void onException(String code, String reason) {
                LiveLog.log("[IMForwardUtils] ", "startForwardPick seed=", seed, ", no chat picked: ", reason);
            }

            @Override
            public void onProgress(Object data, int progress) {
            }
        });
    }

    public static void parseForwardPickData(List<Parcelable> pickData, PickDataCallback callback) {
        List<Long> uids = new ArrayList<>();
        List<String> cids = new ArrayList<>();
        for (Parcelable item : pickData) {
            if (!(item instanceof Bundle)) {
                continue;
            }
            Bundle bundle = (Bundle) item;
            if (bundle.containsKey("cid")) {
                cids.add(bundle.getString("cid"));
            } else if (bundle.getLong("uid") > 0) {
                uids.add(bundle.getLong("uid"));
            }
        }
        callback.onPicked(uids, cids);
    }
}
