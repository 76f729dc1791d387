/*
 * Registered as the module_live_impl plugin. It opens a given play URL on the live part's own
 * player page and otherwise defers to the base LiveInterface.
 */
package com.alibaba.android.dingtalk.live;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.android.dingtalk.live.navigator.LiveNavigator;
import com.alibaba.android.dingtalk.livebase.LiveInterface;
import com.alibaba.dingtalk.dingtalkframework.api.plugin.RegisterPlugin;

/** The live module: a video other parts hand it plays on the live part's video page. */
@RegisterPlugin("module_live_impl")
public class LiveInterfaceImpl extends LiveInterface {

    @Override
    public void openVideoPlayer(Context context, Bundle args) {
        String url = args != null ? args.getString("intent_key_play_url") : null;
        // A null args yields a null url, so a missing context, missing args or empty URL all go to
        // the base behaviour.
        if (context == null || TextUtils.isEmpty(url)) {
            super.openVideoPlayer(context, args);
            return;
        }
        // Only the URL is forwarded, renamed to the player's extra key; any other args are
        // dropped.
        Intent extras = new Intent();
        extras.putExtra("intent_extra_play_url", url);
        LiveNavigator.openVideoPlayerWithIntent(context, extras);
    }
}
