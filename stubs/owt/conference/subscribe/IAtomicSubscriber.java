// Stand-in for the OWT client's signalling of one subscription: one subscribe request to the
// conference server, or its cancellation.
package owt.conference.subscribe;

import owt.base.ActionCallback;
import owt.conference.g;

public interface IAtomicSubscriber {

    void subscribe(g stream, SubscribeOptions options, ActionCallback<unnamed.RemoteSubscription> callback);

    /** Ends the stream's subscription, if it has one. */
    void cancelSubscribe(g stream);

    /** The server answers subscribe requests in one transaction (longer, single tries). */
    boolean supportSignalTransaction();
}
