/*
 * Holds one AI intro-writing task of a clip as decoded from the live server's answer: decode is
 * handed each field by its FieldId number and stores the value in the matching field.
 */
package com.alibaba.android.dingtalk.live.idl.models.clip;

import com.selrovel.idl.FieldId;
import com.selrovel.idl.Marshal;

/** A clip's AI intro-writing task as the live server keeps it: status 1 running, 2 done, 3 failed. */
public final class AIWriteClipIntroTaskInfoModel implements Marshal {
    @FieldId(1)
    public String taskId;
    @FieldId(2)
    public Integer taskStatus;
    @FieldId(3)
    public String resultText;
    @FieldId(4)
    public String errorMessage;

    @Override
    public void decode(int fieldId, Object value) {
        // Numbers other than 1 to 4 fall to default and are ignored, leaving every field as it
        // was; a value of another type than the field throws ClassCastException.
        switch (fieldId) {
            case 1:
                this.taskId = (String) value;
                break;
            case 2:
                this.taskStatus = (Integer) value;
                break;
            case 3:
                this.resultText = (String) value;
                break;
            case 4:
                this.errorMessage = (String) value;
                break;
            default:
                break;
        }
    }
}
