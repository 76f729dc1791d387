package unnamed;

import com.alibaba.android.dingtalk.livebase.model.LivePlayObject;

/** What a live view is opened on: the live and the chat it was opened from. */
public class CreateLiveViewExtra {
    public LivePlayObject livePlayObject;
    public String cid;

    public CreateLiveViewExtra(LivePlayObject livePlayObject, String cid) {
        this.livePlayObject = livePlayObject;
        this.cid = cid;
    }
}
