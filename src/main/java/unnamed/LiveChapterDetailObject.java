package unnamed;

import com.alibaba.android.dingtalk.live.idl.models.chapter.GetLiveChapterDetailRspModel;

/** A live RPC's answer as the callers take it. */
public class LiveChapterDetailObject {

    /** Null for no answer. */
    public static LiveChapterDetailObject fromModel(GetLiveChapterDetailRspModel model) {
        return model == null ? null : new LiveChapterDetailObject();
    }
}
