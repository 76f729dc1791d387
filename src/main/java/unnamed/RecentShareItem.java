package unnamed;

import com.alibaba.dingtalk.sharebase.model.RecentDataType;

/** An entry of the share panel's recent row: a recent chat (its id and title), or "more". */
public class RecentShareItem {
    public final RecentDataType type;
    public final String cid;
    public final String title;

    public RecentShareItem(RecentDataType type, String cid, String title) {
        this.type = type;
        this.cid = cid;
        this.title = title;
    }

    public String getCid() {
        return cid;
    }
}
