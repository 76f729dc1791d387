package com.alibaba.android.dingtalk.live.rpc.model.clip;

import com.alibaba.android.dingtalk.live.idl.models.clip.AIWriteClipIntroTaskInfoModel;

import unnamed.NumberUtils;

/** A clip's AI intro-writing task as the clip page takes it: status 1 running, 2 done, 3 failed. */
public class AIWriteClipIntroTaskInfoObject {
    public String taskId;
    public int taskStatus;
    public String resultText;
    public String errorMessage;

    public static AIWriteClipIntroTaskInfoObject fromModel(AIWriteClipIntroTaskInfoModel model) {
        AIWriteClipIntroTaskInfoObject o = new AIWriteClipIntroTaskInfoObject();
        o.taskId = model.taskId;
        o.taskStatus = NumberUtils.toInt(model.taskStatus);
        o.resultText = model.resultText;
        o.errorMessage = model.errorMessage;
        return o;
    }

    /** Done or failed: the task will not change any more. */
    public boolean isTaskEnd() {
        return taskStatus == 2 || taskStatus == 3;
    }

    @Override
    public String toString() {
        return "AIWriteClipIntroTaskInfoObject{taskId=" + taskId + ", taskStatus=" + taskStatus + "}";
    }
}
