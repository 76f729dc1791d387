package com.alibaba.android.dingtalk.live.idl.models.clip;

import com.selrovel.idl.FieldId;
import com.selrovel.idl.Marshal;

/** A request of the live server's "get sprites info" call: the highlight frames of a live. */
public final class GetSpritesInfoReqModel implements Marshal {
    @FieldId(1)
    public String liveUuid;

    @Override
    public void decode(int fieldId, Object value) {
        if (fieldId == 1) {
            this.liveUuid = (String) value;
        }
    }
}
