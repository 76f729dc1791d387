package unnamed;

import owt.base.OwtError;
import owt.conference.api.ISubscription;
import owt.conference.api.SubscriptionParams;
import owt.conference.subscribe.SubscribeOptions;

/**
 * OWT errors and requests. An error the conference server answered carries its code (not 0): a
 * negative one is final; the client's own errors (a timeout, a bad request) carry 0.
 */
public final class OwtErrorUtils {

    private OwtErrorUtils() {
    }

    public static boolean hasServerCode(OwtError error) {
        return error != null && error.errorCode != 0;
    }

    public static int getServerCode(OwtError error) {
        return error == null ? 0 : error.errorCode;
    }

    /** The subscribe request for the parameters. */
    public static SubscribeOptions toSubscribeOptions(SubscriptionParams params) {
        SubscribeOptions options = new SubscribeOptions();
        options.audio = params.a;
        options.video = params.b;
        if (params.b) {
            ISubscription.a_2 video = new ISubscription.a_2();
            video.b = params.c;
            video.a = params.d;
            video.c = params.e;
            video.d = params.f;
            video.e = params.g;
            options.videoOptions = video;
        }
        return options;
    }
}
