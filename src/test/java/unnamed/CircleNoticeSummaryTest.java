package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.alibaba.android.dingtalk.circlebase.reddot.idl.model.CircleNoticeResult;

import org.junit.Test;

public class CircleNoticeSummaryTest {

    /** The red dot's total adds the notices and the unread ones; a part with no count, or no sender, is left out. */
    @Test
    public void summarisesPositivePartsOnly() {
        CircleNoticeResult result = new CircleNoticeResult();
        result.noticeCount = 3;
        result.lastestNoticeTs = 1700000000000L;
        result.unReadStrickCount = 2;
        result.uid = 0L;

        CircleNoticeSummary summary = CircleNoticeSummary.fromResult(result);
        assertEquals(5, summary.getTotalCount());
        assertEquals(1700000000000L, summary.getNoticeInfo().lastestNoticeTs);
        assertNull(summary.getUserInfo());

        result.noticeCount = 0;
        assertEquals(2, CircleNoticeSummary.fromResult(result).getTotalCount());
    }
}
