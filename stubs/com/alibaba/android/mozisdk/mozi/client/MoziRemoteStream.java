// Stand-in for the mozi RTC SDK's stream of another member (an engine: no media flows): whether it
// is subscribed, and with which subscription. No media is received, so there is nothing to prepare
// or release.
package com.alibaba.android.mozisdk.mozi.client;

import owt.conference.api.ISubscription;
import owt.conference.api.SubscriptionParams;

public class MoziRemoteStream {

    private final String id;
    private volatile boolean subscribed;
    private volatile ISubscription subscription;

    public MoziRemoteStream(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public void prepare() {
    }

    public void release() {
    }

    public boolean isSubscribed() {
        return subscribed;
    }

    public void setSubscribed(boolean subscribed) {
        this.subscribed = subscribed;
    }

    public ISubscription getSubscription() {
        return subscription;
    }

    public void bindSubscription(ISubscription subscription, SubscriptionParams params) {
        this.subscription = subscription;
    }
}
