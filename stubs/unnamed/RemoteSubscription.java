// Stand-in for the OWT client's subscription of one remote stream, as the conference server granted
// it (an engine: no media flows): its options, changed while it runs (applyOptions), until stopped.
package unnamed;

import owt.base.ActionCallback;
import owt.base.ActionCallbackUtil;
import owt.base.OwtError;
import owt.conference.api.ISubscription;
import owt.conference.subscribe.SubscribeOptions;

public class RemoteSubscription implements ISubscription {

    private final String streamId;
    private volatile SubscribeOptions options;
    private volatile boolean ended;

    public RemoteSubscription(String streamId, SubscribeOptions options) {
        this.streamId = streamId;
        this.options = options;
    }

    public boolean isEnded() {
        return ended;
    }

    public void stop() {
        ended = true;
    }

    /** Changes the video's options; refused once the subscription ended. */
    public void applyOptions(ISubscription.a_2 videoOptions, ActionCallback<Void> callback) {
        if (ended) {
            ActionCallbackUtil.onFail(callback, new OwtError("subscription of " + streamId + " ended"));
            return;
        }
        SubscribeOptions changed = new SubscribeOptions();
        changed.audio = options.audio;
        changed.video = options.video;
        changed.videoOptions = videoOptions;
        options = changed;
        ActionCallbackUtil.onSuccess(callback, null);
    }

    public SubscribeOptions getOptions() {
        return options;
    }
}
