package com.alibaba.android.dingtalk.live.ui.audience.plugins.linkmic;

import android.app.Activity;

import com.alibaba.android.avbase.data.PlayerData;
import com.alibaba.android.avbase.event.Event;
import com.alibaba.android.avbase.event.IEventPublisher;

import unnamed.LiveToasts;
import unnamed.StringResources;

/** The audience's link-mic button: its state and its click. */
public final class LinkMicHandler {
    /** The live takes no link-mic calls. */
    public static final int STATE_DISABLED = 0;
    public static final int STATE_IDLE = 1;
    /** This user is linked in. */
    public static final int STATE_LINKED = 2;

    private LinkMicHandler() {
    }

    public static int getLinkMicState(PlayerData data) {
        if (data.isLinkMicOn()) {
            return STATE_LINKED;
        }
        return data.isLinkMicEnabledByPlay() ? STATE_IDLE : STATE_DISABLED;
    }

    /** Asks the room to start a call with the anchor, or says the live takes none. */
    public static void handleLinkMicClick(Activity activity, PlayerData data, IEventPublisher publisher) {
        if (getLinkMicState(data) == STATE_DISABLED) {
            LiveToasts.showToast(StringResources.dt_live_link_mic_disabled);
            return;
        }
        publisher.publishEvent(Event.UI_START_LINK_MIC_CALL, null);
    }
}
