package com.alibaba.android.dingtalk.live.player;

import com.alibaba.android.avbase.scene.ILiveSceneViewController;

/**
 * The room's hint that the picture stalls: a change of the anchor's status (back on line, or gone)
 * makes the hint about the stalls out of date, so the room takes it down.
 */
public class ChoppyHintHelper {
    private final ISession session;

    public ChoppyHintHelper(ISession session) {
        this.session = session;
    }

    public void onAnchorStatusChanged() {
        ILiveSceneViewController controller = session.getSceneViewController();
        if (controller != null) {
            controller.dismissChoppyHint();
        }
    }
}
