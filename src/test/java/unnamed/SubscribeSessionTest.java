/*
 * Drives SubscribeSession and DirectSubscriber against a fake IAtomicSubscriber whose replies come
 * from a queue of errors, and counts every request it receives. One shared callback records every
 * reply, success or failure, into one list, so assertions index that list in call order. Both
 * components are given Runnable::run as their executor, which runs each task at once on the
 * calling thread, so results are present as soon as a call returns.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;

import owt.base.ActionCallback;
import owt.base.OwtError;
import owt.base.OwtSessionConfig;
import owt.conference.api.SubscriptionParams;
import owt.conference.g;
import owt.conference.subscribe.IAtomicSubscriber;
import owt.conference.subscribe.SubscribeOptions;

/** The rules of one stream's subscription: reuse, in-place size changes and retries. */
@RunWith(RobolectricTestRunner.class)
public class SubscribeSessionTest {

    /** A conference server that answers subscribe requests in the order given (null: grant). */
    private final Deque<OwtError> answers = new ArrayDeque<>();
    /**
     * Counts every subscribe request that reaches the fake server, retries included; the tests
     * read reuse and retry counts from it.
     */
    private int requests;
    private final IAtomicSubscriber server = new IAtomicSubscriber() {
        @Override
        public void subscribe(g stream, SubscribeOptions options, ActionCallback<RemoteSubscription> callback) {
            requests++;
            // poll returns null once the queue is empty, so an empty queue grants every further
            // request.
            OwtError error = answers.poll();
            if (error == null) {
                // Each grant is a new RemoteSubscription built from the stream's id and the
                // requested options, so assertSame can tell a reused subscription from a fresh
                // one.
                callback.onSuccess(new RemoteSubscription(stream.id(), options));
            } else {
                callback.onFailure(error);
            }
        }

        @Override
        public void cancelSubscribe(g stream) {
        }

        @Override
        public boolean supportSignalTransaction() {
            return false;
        }
    };

    /**
     * Successes are stored as RemoteSubscription objects and failures as their integer error
     * codes, in the order the callbacks fire.
     */
    private final List<Object> results = new ArrayList<>();
    private final ActionCallback<RemoteSubscription> callback = new ActionCallback<RemoteSubscription>() {
        @Override
        public void onSuccess(RemoteSubscription result) {
            results.add(result);
        }

        @Override
        public void onFailure(OwtError error) {
            results.add(error.errorCode);
        }
    };

    /**
     * c and d take the width and height, and a, b and h are set to true. Only the size differs
     * between calls in these tests.
     */
    private static SubscriptionParams params(int width, int height) {
        SubscriptionParams p = new SubscriptionParams();
        p.a = true;
        p.b = true;
        p.c = width;
        p.d = height;
        p.h = true;
        return p;
    }

    /** The same parameters reuse the running subscription, a new size changes it in place, and no parameters fail. */
    @Test
    public void reusesAndResizesTheRunningSubscription() {
        SubscribeSession session = new SubscribeSession(server, new OwtSessionConfig(), new g("cam-1"), Runnable::run);
        // This first call sends the only request. t2 with equal parameters and t3 with a new size
        // are both served from it, so requests stays at 1.
        session.subscribe("t1", params(640, 360), 8000, callback);
        session.subscribe("t2", params(640, 360), 8000, callback);
        session.subscribe("t3", params(1280, 720), 8000, callback);
        assertEquals(1, requests);
        RemoteSubscription running = (RemoteSubscription) results.get(0);
        assertSame(running, results.get(1));
        assertSame(running, results.get(2));
        // The resize changed the running subscription's own options, so videoOptions.b now reads
        // the new width of 1280.
        assertEquals(1280, running.getOptions().videoOptions.b);

        // Null parameters fail with error code 0, and the running subscription is left active
        // rather than ended.
        session.subscribe("t4", null, 8000, callback);
        assertEquals(0, results.get(3));
        assertFalse(running.isEnded());
    }

    /** A client error (a timeout) is tried again up to three times in all; a negative server code ends at once. */
    @Test
    public void retriesUntilTheServerRefusesForGood() {
        DirectSubscriber subscriber = new DirectSubscriber(server, Runnable::run, new OwtSessionConfig());
        // Two queued timeouts: requests 1 and 2 fail, and request 3 polls an empty queue and is
        // granted, giving 3 requests and one success.
        answers.add(new OwtError("timeout"));
        answers.add(new OwtError("timeout"));
        subscriber.subscribe("s", new g("cam-1"), params(640, 360), callback);
        assertEquals(3, requests);
        assertEquals(RemoteSubscription.class, results.get(0).getClass());

        // A negative code such as -1 is not retried. Only one more request is made (4 in total),
        // and -1 reaches the callback at once.
        answers.add(new OwtError(-1, "not published"));
        subscriber.subscribe("s", new g("cam-2"), params(640, 360), callback);
        assertEquals(4, requests);
        assertEquals(-1, results.get(1));
    }
}
