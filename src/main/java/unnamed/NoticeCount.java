package unnamed;

/** A count of circle notices and the time of the latest one. */
public class NoticeCount {
    public int count;
    public long lastestNoticeTs;

    public void setCount(int count) {
        this.count = count;
    }

    public void setLastestNoticeTs(long lastestNoticeTs) {
        this.lastestNoticeTs = lastestNoticeTs;
    }

    public int getTotal() {
        return count;
    }
}
