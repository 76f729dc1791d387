package unnamed;

import com.alibaba.android.mozisdk.conf.SubscribeOption;

import owt.conference.api.SubscriptionParams;

/** The OWT parameters of a stream subscription from the conference's options. */
public final class SubscriptionParamsFactory {

    private SubscriptionParamsFactory() {
    }

    /** A null option subscribes audio and video at the server's size. */
    public static SubscriptionParams create(String streamId, SubscribeOption option, SubscriptionConfig config) {
        SubscribeOption o = option != null ? option : new SubscribeOption();
        SubscriptionParams params = new SubscriptionParams();
        params.a = o.audio;
        params.b = o.video;
        params.c = o.video ? o.width : 0;
        params.d = o.video ? o.height : 0;
        params.h = config != null && config.updateResolutionInPlace;
        return params;
    }
}
