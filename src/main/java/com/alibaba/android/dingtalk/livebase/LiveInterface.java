package com.alibaba.android.dingtalk.livebase;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.android.dingtalk.livebase.model.LivePlayObject;
import com.alibaba.dingtalk.dingtalkframework.api.plugin.RegisterPlugin;

import java.util.ArrayList;
import java.util.List;

import unnamed.BaseModuleInterface;
import unnamed.ModuleManager;

/**
 * The live module's services to other parts (plugin "module_live", implemented by
 * "module_live_impl"): the lives started in a chat, and the video player. This class stands where
 * the build has no implementation: it knows of no started live, and hands a video to the device's
 * own player.
 */
@RegisterPlugin("module_live")
public class LiveInterface extends BaseModuleInterface {
    private static final String TAG = "LiveInterface";

    public LiveInterface() {
    }

    public LiveInterface(boolean mock) {
        super(mock);
    }

    public static LiveInterface getInstance() {
        return ModuleManager.getInstance().getModule(LiveInterface.class);
    }

    /** The lives going on in the chat (cid); empty when none is known. */
    public List<LivePlayObject> getStartedLives(String cid) {
        return new ArrayList<>();
    }

    /**
     * Plays a video: args hold its URL ("intent_key_play_url"), whether it starts at once
     * ("intent_key_auto_play") and its poster ("intent_key_thumb").
     */
    public void openVideoPlayer(Context context, Bundle args) {
        String url = args != null ? args.getString("intent_key_play_url") : null;
        if (context == null || TextUtils.isEmpty(url)) {
            Log.w(TAG, "openVideoPlayer: no video url");
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.parse(url), "video/*");
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Log.w(TAG, "openVideoPlayer: no player for " + url);
        }
    }
}
