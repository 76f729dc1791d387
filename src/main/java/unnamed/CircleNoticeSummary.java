/*
 * Turns a CircleNoticeResult into a summary of the notice count, the latest sender and the unread
 * count, and sums those counts. fromResult builds each optional part only when its source value is
 * positive. Any of userInfo, noticeInfo and unreadStrickInfo may therefore stay null, and
 * getTotalCount counts a null part as zero. Each method first asks the instant-runtime hook
 * whether it supports the method's key. If it does, the call is dispatched through the hook and
 * that result is returned in place of the body.
 */
package unnamed;

import com.alibaba.android.dingtalk.circlebase.reddot.idl.model.CircleNoticeResult;
import com.android.alibaba.ip.runtime.AndroidInstantRuntime;
import com.android.alibaba.ip.runtime.IpChange;

public class CircleNoticeSummary {

    /**
     * Hook consulted at the start of each method below; the method's own body runs only when
     * AndroidInstantRuntime.support rejects the key.
     */
    private static transient IpChange $ipChange;

    /**
     * fromResult never sets this, so a converted summary keeps the default 0 until setCode is
     * called.
     */
    public int code;

    public NoticeUser userInfo;
    public NoticeCount noticeInfo;
    public NoticeCount unreadStrickInfo;

    public static CircleNoticeSummary fromResult(CircleNoticeResult result) {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "-799730239")) {
            return (CircleNoticeSummary) change.ipc$dispatch("-799730239", new Object[]{result});
        } else if (result == null) {
            // A null result yields null rather than an empty summary, so callers must null-check.
            return null;
        } else {
            CircleNoticeSummary summary = new CircleNoticeSummary();
            // A part is built only for a positive value: a notice count of 0 leaves noticeInfo
            // null, and the latest timestamp is dropped with it.
            if (ConvertUtils.toInt(result.noticeCount) > 0) {
                NoticeCount countInfo = new NoticeCount();
                countInfo.setCount(ConvertUtils.toInt(result.noticeCount));
                countInfo.setLastestNoticeTs(ConvertUtils.toLong(result.lastestNoticeTs));
                summary.noticeInfo = countInfo;
            }
            // A uid of 0 or less means no sender, so userInfo stays null and the nick and avatar
            // are ignored.
            if (ConvertUtils.toLong(result.uid) > 0) {
                NoticeUser userInfo = new NoticeUser();
                userInfo.setUid(ConvertUtils.toLong(result.uid));
                userInfo.setNick(result.nick);
                userInfo.setAvatarMediaId(result.avatarMediaId);
                summary.userInfo = userInfo;
            }
            if (ConvertUtils.toInt(result.unReadStrickCount) > 0) {
                NoticeCount countInfo2 = new NoticeCount();
                countInfo2.setCount(result.unReadStrickCount);
                summary.unreadStrickInfo = countInfo2;
            }
            return summary;
        }
    }

    public int getTotalCount() {
        IpChange change = $ipChange;
        int totalCount = 0;
        if (AndroidInstantRuntime.support(change, "154036190")) {
            return (Integer) change.ipc$dispatch("154036190", new Object[]{this});
        }
        // Adds getTotal of each present part; for example, a notice total of 3 with no unread part
        // gives 3, and two absent parts give 0.
        if (this.noticeInfo != null) {
            totalCount = 0 + this.noticeInfo.getTotal();
        }
        return this.unreadStrickInfo != null ? totalCount + this.unreadStrickInfo.getTotal() : totalCount;
    }

    public int getCode() {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "1488342065")) {
            return (Integer) change.ipc$dispatch("1488342065", new Object[]{this});
        }
        return this.code;
    }

    public NoticeUser getUserInfo() {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "-768187791")) {
            return (NoticeUser) change.ipc$dispatch("-768187791", new Object[]{this});
        }
        return this.userInfo;
    }

    public NoticeCount getNoticeInfo() {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "95586129")) {
            return (NoticeCount) change.ipc$dispatch("95586129", new Object[]{this});
        }
        return this.noticeInfo;
    }

    public void setCode(int code) {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "-1716929799")) {
            change.ipc$dispatch("-1716929799", new Object[]{this, code});
            return;
        }
        this.code = code;
    }

    public void setUserInfo(NoticeUser userInfo) {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "-1926099489")) {
            change.ipc$dispatch("-1926099489", new Object[]{this, userInfo});
            return;
        }
        this.userInfo = userInfo;
    }

    public void setNoticeInfo(NoticeCount noticeInfo) {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "148294833")) {
            change.ipc$dispatch("148294833", new Object[]{this, noticeInfo});
            return;
        }
        this.noticeInfo = noticeInfo;
    }
}
