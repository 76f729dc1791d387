/*
 * Seeds the coop badge server with one badge and one card, fetches both through BadgeInfoFetcher
 * and records each received object as text. The answers arrive asynchronously, so the test polls
 * the main looper until two answers are recorded or 50 rounds have passed.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import com.alibaba.android.dingtalkbase.rpc.ApiEventListener;
import com.alibaba.dingtalk.runtimebase.coop.commonreddot.object.AppBadgeInfoObject;
import com.alibaba.dingtalk.runtimebase.coop.commonreddot.object.AppCardInfoObject;
import com.selrovel.protocol.android.server.CoopBadgeServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BadgeInfoFetcherTest {

    private final List<String> answers = new ArrayList<>();

    /**
     * Listener that turns each received item into a string with the given function and records an
     * error as "error " plus its code; progress is ignored.
     */
    private <T> ApiEventListener<List<T>> recorder(final java.util.function.Function<T, String> show) {
        return new ApiEventListener<List<T>>() {
            @Override
            public void onDataReceived(List<T> data) {
                for (T t : data) {
                    answers.add(show.apply(t));
                }
            }

            @Override
            public void onException(String code, String reason) {
                answers.add("error " + code);
            }

            @Override
            public void onProgress(Object data, int progress) {
            }
        };
    }

    /** The badges and cards the apps put on the server come back as the app's objects; a fetch without a listener sends nothing. */
    @Test
    public void pullsBadgesAndCardsFromTheServer() {
        CoopBadgeServer.putBadge(11L, 7L, 3);
        CoopBadgeServer.putCard(12L, 7L, "2 approvals waiting");

        BadgeInfoFetcher.fetchBadgeInfo(recorder((AppBadgeInfoObject b) -> b.appId + "@" + b.orgId + ":" + b.count));
        BadgeInfoFetcher.fetchCardInfo(recorder((AppCardInfoObject c) -> c.appId + ":" + c.content));
        // A fetch with a null listener adds no answer; the final list must hold exactly the two
        // entries above.
        BadgeInfoFetcher.fetchBadgeInfo(null);
        for (int i = 0; i < 50 && answers.size() < 2; i++) {
            ShadowLooper.idleMainLooper();
            // Yielding between looper idles gives other threads a chance to progress before the
            // next check.
            Thread.yield();
        }
        assertEquals(java.util.Arrays.asList("11@7:3", "12:2 approvals waiting"), answers);
    }
}
