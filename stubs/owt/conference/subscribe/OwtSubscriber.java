// Stand-in for the OWT client's subscriber of remote streams (the program's DirectSubscriber is one).
package owt.conference.subscribe;

import owt.base.ActionCallback;
import owt.conference.api.SubscriptionParams;
import owt.conference.g;

public interface OwtSubscriber {

    void destroy();

    void subscribe(String sessionId, g stream, SubscriptionParams params, ActionCallback<unnamed.RemoteSubscription> callback);

    void unsubscribe(String sessionId, g stream, boolean isAuto);
}
