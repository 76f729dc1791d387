/*
 * Creates a video conference session, takes its client, wraps the client in the adapter with a
 * default SubscriptionConfig, and drives publish, subscribe and unsubscribe through that client.
 * Every callback outcome goes into one list, a subscription object on success or the error code on
 * failure, so the tests read answers by index. The session is terminated after each test.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.alibaba.android.mozisdk.ConfEngine;
import com.alibaba.android.mozisdk.conf.ConfSession;
import com.alibaba.android.mozisdk.conf.ConfType;
import com.alibaba.android.mozisdk.conf.SubscribeOption;
import com.alibaba.android.mozisdk.mozi.client.MoziRemoteStream;
import com.alibaba.android.mozisdk.request.NewBlankConfRequest;
import com.alibaba.android.mozisdk.utils.DDCallback;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import owt.conference.api.OwtClient;

/** Other members' streams subscribed through the conference's OWT client. */
@RunWith(RobolectricTestRunner.class)
public class OwtSubscriptionAdapterTest {

    /**
     * JUnit creates a new test instance for each test method, so each test gets its own session.
     */
    private final ConfSession session = ConfEngine.getInstance().createConf(new NewBlankConfRequest(ConfType.VideoConf));
    private final OwtClient client = session.getMcsClient().getClient();
    private final OwtSubscriptionAdapter adapter = new OwtSubscriptionAdapter(client, new SubscriptionConfig());
    private final List<Object> answers = new ArrayList<>();
    /**
     * Successes add the result object and failures add the error code, so a list of ["-1"] means
     * exactly one failure and no success.
     */
    private final DDCallback<Object> callback = new DDCallback<Object>() {
        @Override
        public void onSuccess(Object result) {
            answers.add(result);
        }

        @Override
        public void onFail(ApiError error) {
            answers.add(error.getCode());
        }
    };

    @After
    public void endConference() {
        session.terminate();
    }

    /**
     * Only width and height are set; all other options keep their defaults.
     */
    private static SubscribeOption video(int width, int height) {
        SubscribeOption option = new SubscribeOption();
        option.width = width;
        option.height = height;
        return option;
    }

    /** A published camera is subscribed; asking for a larger size subscribes it again in place of the first; unsubscribing ends it. */
    @Test
    public void subscribesResizesAndUnsubscribesAStream() {
        // Publishing first gives the client a stream with this id to subscribe to.
        client.publish("cam-3001");
        // A new stream object carrying the published id, not yet subscribed.
        MoziRemoteStream stream = new MoziRemoteStream("cam-3001");

        adapter.subscribe(stream, video(640, 360), callback);
        // The callback has run by the time subscribe returns, so the subscription is already in
        // the list.
        RemoteSubscription subscription = (RemoteSubscription) answers.get(0);
        assertTrue(stream.isSubscribed());
        assertSame(subscription, stream.getSubscription());

        adapter.subscribe(stream, video(1280, 720), callback);
        RemoteSubscription larger = (RemoteSubscription) answers.get(1);
        // The second subscribe ends the first subscription instead of keeping both.
        assertTrue(subscription.isEnded());
        // The requested width 1280 shows up in field b of the new subscription's video options.
        assertEquals(1280, larger.getOptions().videoOptions.b);

        adapter.unsubscribe(stream, false);
        assertTrue(larger.isEnded());
        // Unsubscribing also clears the stream's link to its subscription.
        assertNull(stream.getSubscription());
    }

    /** A stream nobody publishes is refused with the server's code, once, and stays unsubscribed. */
    @Test
    public void unpublishedStreamIsRefused() {
        client.publish("cam-3001");
        // Unpublished again, so the stream no longer exists when subscribe asks for it.
        client.unpublish("cam-3001");
        MoziRemoteStream stream = new MoziRemoteStream("cam-3001");

        adapter.subscribe(stream, video(640, 360), callback);
        assertEquals(List.of("-1"), answers);
        assertFalse(stream.isSubscribed());
    }
}
