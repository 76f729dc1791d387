package com.alibaba.android.dingtalk.live.idl.models;

import com.selrovel.idl.FieldId;
import com.selrovel.idl.Marshal;

/** A request of the live server's "list anchors" call: the room's anchors. */
public final class ListAnchorReqModel implements Marshal {
    @FieldId(1)
    public String roomId;

    @Override
    public void decode(int fieldId, Object value) {
        if (fieldId == 1) {
            this.roomId = (String) value;
        }
    }
}
