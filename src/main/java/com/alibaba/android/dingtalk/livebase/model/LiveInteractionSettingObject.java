package com.alibaba.android.dingtalk.livebase.model;

import java.io.Serializable;

/**
 * What the anchor lets the audience of a live do: comment, like, quick comments, link mic, and
 * whether group messages are synced and a watermark is shown.
 */
public class LiveInteractionSettingObject implements Serializable {
    private static final long serialVersionUID = 1L;

    public boolean disableComment;
    public boolean disableThumbup;
    public boolean allowQuickComment;
    public boolean allowAudienceLinkMic;
    public boolean disableSyncGroupMsg;
    public boolean enableWaterMask;

    @Override
    public String toString() {
        return "LiveInteractionSettingObject{disableComment=" + disableComment
                + ", disableThumbup=" + disableThumbup
                + ", allowQuickComment=" + allowQuickComment
                + ", allowAudienceLinkMic=" + allowAudienceLinkMic
                + ", disableSyncGroupMsg=" + disableSyncGroupMsg
                + ", enableWaterMask=" + enableWaterMask + "}";
    }
}
