package com.alibaba.android.dingtalk.live.idl.models.clip;

import com.selrovel.idl.FieldId;
import com.selrovel.idl.Marshal;

/** A request of the live server's "get AI write intro task info" call: a live's task. */
public final class GetAIWriteIntroTaskInfoReqModel implements Marshal {
    @FieldId(1)
    public String liveUuid;
    @FieldId(2)
    public String taskId;

    @Override
    public void decode(int fieldId, Object value) {
        if (fieldId == 1) {
            this.liveUuid = (String) value;
        } else if (fieldId == 2) {
            this.taskId = (String) value;
        }
    }
}
