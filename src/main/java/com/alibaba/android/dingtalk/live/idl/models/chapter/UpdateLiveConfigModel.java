package com.alibaba.android.dingtalk.live.idl.models.chapter;

import java.io.Serializable;

/**
 * A live's config change, sent and answered by the live server: type is the mask of the items
 * it carries (1 AI chapters, 4 watch only in this app, 8 devices per viewer, 16 the marquee).
 */
public class UpdateLiveConfigModel implements Serializable {
    private static final long serialVersionUID = 1L;

    public Long type;
    public Integer liveAIChapter;
    public Boolean enableWatchLiveOnlyDingtalk;
    public Integer watchUserDidCount;
    public UpdateLiveMarqueeConfigModel updateLiveMarqueeConfigModel;

    @Override
    public String toString() {
        return "UpdateLiveConfigModel{type=" + type + ", liveAIChapter=" + liveAIChapter + ", enableWatchLiveOnlyDingtalk="
                + enableWatchLiveOnlyDingtalk + ", watchUserDidCount=" + watchUserDidCount + "}";
    }
}
