package unnamed;

import com.alibaba.android.avbase.idl.model.EnterInteractionRoomRspModel;

/** Hears the outcome of entering a live's interaction room. */
public class InteractionRoomCallback {
    public EnterInteractionRoomRspModel room;

    public void onEnterRoomSuccess(EnterInteractionRoomRspModel rsp) {
        room = rsp;
    }
}
