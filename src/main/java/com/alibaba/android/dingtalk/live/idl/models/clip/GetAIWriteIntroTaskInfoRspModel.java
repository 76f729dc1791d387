package com.alibaba.android.dingtalk.live.idl.models.clip;

import com.selrovel.idl.FieldId;
import com.selrovel.idl.Marshal;

/** The live server's answer to "get AI write intro task info": the task, if the server has it. */
public final class GetAIWriteIntroTaskInfoRspModel implements Marshal {
    @FieldId(1)
    public AIWriteClipIntroTaskInfoModel taskInfo;

    @Override
    public void decode(int fieldId, Object value) {
        if (fieldId == 1) {
            this.taskInfo = (AIWriteClipIntroTaskInfoModel) value;
        }
    }
}
