package com.alibaba.android.dingtalk.live.barrage.input;

import com.alibaba.android.avbase.barrage.comment.object.MsgData;

/** What the barrage input panel tells its screen. */
public interface BarrageInputListener {
    /** The panel rose by this many pixels. */
    void onInputMoveUp(int offset);

    /** 0 when the panel shows, else hidden. */
    void onInputPanelVisibilityChanged(int visibility);

    void onSendAction(String text);

    void onSendAction(MsgData msgData);
}
