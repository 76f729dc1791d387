// Stand-in for the mozi RTC SDK's subscriber of remote streams through a queue of requests (the
// program's OwtSubscriptionAdapter is one).
package com.alibaba.android.mozisdk.mozi.client.subscribe;

import com.alibaba.android.mozisdk.conf.SubscribeOption;
import com.alibaba.android.mozisdk.mozi.client.MoziRemoteStream;
import com.alibaba.android.mozisdk.utils.DDCallback;

public interface IScheduledSubscriber {

    void destroy();

    void subscribe(MoziRemoteStream stream, SubscribeOption option, DDCallback callback);

    void unsubscribe(MoziRemoteStream stream, boolean isAuto);
}
