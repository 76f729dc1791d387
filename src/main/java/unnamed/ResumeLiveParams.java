package unnamed;

import com.alibaba.android.dingtalk.livebase.model.LivePlayObject;

/** The live and conversation a resumed live page goes back to. */
public class ResumeLiveParams {
    public LivePlayObject liveInfo;
    public String cid;
}
