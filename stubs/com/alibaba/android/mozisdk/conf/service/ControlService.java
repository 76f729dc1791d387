// Stand-in for the mozi RTC engine's host-control service of a session.
package com.alibaba.android.mozisdk.conf.service;

import com.alibaba.android.mozisdk.utils.DDCallback;

public interface ControlService extends ApiService {

    /** Mutes everyone but the hosts; allowSelfUnmute lets members unmute themselves. */
    void muteAll(boolean allowSelfUnmute, DDCallback<Boolean> callback);

    void unMuteAll(DDCallback<Boolean> callback);
}
