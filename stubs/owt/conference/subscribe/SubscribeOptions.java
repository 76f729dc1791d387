// Stand-in for the OWT client's options of one subscribe request: audio, video and the video's options.
package owt.conference.subscribe;

import owt.conference.api.ISubscription;

public class SubscribeOptions {

    public boolean audio;
    public boolean video;
    public ISubscription.a_2 videoOptions;
}
