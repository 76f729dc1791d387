package com.alibaba.android.avbase.plugin.interaction;

import com.alibaba.android.avbase.idl.model.EnterInteractionRoomRspModel;

/** The room's interaction (comments, likes). */
public class InteractionPlugin {

    /** Interaction is on once the room was entered and comments are not muted. */
    public static boolean isInteractionEnabled(EnterInteractionRoomRspModel rsp) {
        return rsp != null && (rsp.configModel == null || rsp.configModel.muteStatus == null || rsp.configModel.muteStatus != 1);
    }
}
