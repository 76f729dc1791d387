// Stand-in for the OWT conference client under a mozi session's MCS client (an engine: no media
// flows): its audio processing control, the remote streams the conference server publishes
// (publish/unpublish, the server's side) and their subscriptions. Subscribe requests go through the
// program's DirectSubscriber to this client's signalling, which grants a subscription of a published
// stream and refuses one of a stream that is not published (server code -1: no retry); callbacks
// come on the calling thread.
package owt.conference.api;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

import owt.base.ActionCallback;
import owt.base.ActionCallbackUtil;
import owt.base.OwtError;
import owt.base.OwtSessionConfig;
import owt.conference.g;
import owt.conference.subscribe.IAtomicSubscriber;
import owt.conference.subscribe.OwtSubscriber;
import owt.conference.subscribe.SubscribeOptions;
import unnamed.RemoteSubscription;

public class OwtClient {

    private static final String SESSION_ID = "owt-session";
    private final AudioProcessingCtl audioProcessingCtl = new AudioProcessingCtl();
    private final Map<String, g> streams = new ConcurrentHashMap<>();
    private final OwtSessionConfig sessionConfig = new OwtSessionConfig();
    private final Executor callbackExecutor = Runnable::run;

    private final IAtomicSubscriber signalling = new IAtomicSubscriber() {
        @Override
        public void subscribe(g stream, SubscribeOptions options, ActionCallback<RemoteSubscription> callback) {
            if (streams.get(stream.id()) != stream) {
                ActionCallbackUtil.onFail(callback, new OwtError(-1, stream.c() + " is not published"));
                return;
            }
            ActionCallbackUtil.onSuccess(callback, new RemoteSubscription(stream.id(), options));
        }

        @Override
        public void cancelSubscribe(g stream) {
            RemoteSubscription running = stream.f().f();
            if (running != null) {
                running.stop();
            }
        }

        @Override
        public boolean supportSignalTransaction() {
            return false;
        }
    };

    private final OwtSubscriber subscriber = new unnamed.DirectSubscriber(signalling, callbackExecutor, sessionConfig);

    public AudioProcessingCtl getAudioProcessingCtl() {
        return audioProcessingCtl;
    }

    public OwtSessionConfig getSessionConfig() {
        return sessionConfig;
    }

    /** The server's side: a member publishes a stream under the id. */
    public void publish(String streamId) {
        streams.putIfAbsent(streamId, new g(streamId));
    }

    /** The server's side: the stream ends, and its subscription with it. */
    public void unpublish(String streamId) {
        g stream = streams.remove(streamId);
        if (stream != null) {
            signalling.cancelSubscribe(stream);
        }
    }

    /** Subscribes the published stream (scheduler: the caller's queue of requests; this client runs each at once). */
    public void scheduleSubscribe(String scheduler, String streamId, SubscriptionParams params, final ActionCallback<ISubscription> callback) {
        g stream = streams.get(streamId);
        if (stream == null) {
            ActionCallbackUtil.onFail(callback, new OwtError(-1, "stream " + streamId + " is not published"));
            return;
        }
        subscriber.subscribe(SESSION_ID, stream, params, new ActionCallback<RemoteSubscription>() {
            @Override
            public void onSuccess(RemoteSubscription result) {
                ActionCallbackUtil.onSuccess(callback, result);
            }

            @Override
            public void onFailure(OwtError error) {
                ActionCallbackUtil.onFail(callback, error);
            }
        });
    }

    public void scheduleUnSubscribe(String scheduler, String streamId, boolean isAuto) {
        g stream = streams.get(streamId);
        if (stream != null) {
            subscriber.unsubscribe(SESSION_ID, stream, isAuto);
        }
    }
}
