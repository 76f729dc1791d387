// Stand-in for the OWT client's remote stream of a conference (an engine: no media flows): its id
// and the state of its subscription (f()): the id of the latest subscribe attempt, the parameters
// and the running subscription.
package owt.conference;

import owt.conference.api.SubscriptionParams;
import unnamed.RemoteSubscription;

public class g {

    private final String id;
    private final State state = new State();

    public g(String id) {
        this.id = id;
    }

    public String id() {
        return id;
    }

    /** The stream, for the log. */
    public String c() {
        return "stream " + id;
    }

    public State f() {
        return state;
    }

    public static class State {
        private long attemptId;
        private SubscriptionParams params;
        private RemoteSubscription subscription;

        /** The id of the latest subscribe attempt (0: none). */
        public synchronized long d() {
            return attemptId;
        }

        /** The parameters of the running subscription. */
        public synchronized SubscriptionParams e() {
            return params;
        }

        /** The running subscription, or null. */
        public synchronized RemoteSubscription f() {
            return subscription;
        }

        /** The latest attempt failed. */
        public synchronized void h(SubscriptionParams failed) {
            attemptId = 0;
        }

        /** An attempt with the parameters starts under the id. */
        public synchronized void i(SubscriptionParams attempted, long id) {
            attemptId = id;
        }

        /** The latest attempt gave the subscription. */
        public synchronized void j(SubscriptionParams granted, RemoteSubscription s) {
            params = granted;
            subscription = s;
        }

        /** A change of the running subscription's options failed: its parameters stay. */
        public synchronized void k(SubscriptionParams refused) {
        }

        /** The running subscription's options change to the parameters. */
        public synchronized void l(SubscriptionParams pending) {
        }

        /** The change took: the parameters are the running subscription's. */
        public synchronized void m(SubscriptionParams applied) {
            params = applied;
        }

        /** The subscription ended. */
        public synchronized void n() {
            params = null;
            subscription = null;
        }
    }
}
