package com.alibaba.android.dingtalk.live.interact.punch.anchor;

import com.alibaba.android.avbase.idl.object.LivePunchVOObject;

/** The anchor's punch-in (check-in) task of a live. */
public interface IPunchAnchorPresenter {
    void setPunchSourceModel(LivePunchVOObject model);

    /** Asks the server for the live's latest punch task. */
    void checkLastPunch();

    void onDestroy();
}
