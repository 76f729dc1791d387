// Stand-in for the mozi RTC engine's host-control service of a session.
package com.alibaba.android.mozisdk.conf.service;

import com.alibaba.android.mozisdk.utils.DDCallback;

public interface ControlService extends ApiService {

    /** Mutes everyone but the hosts; allowSelfUnmute lets members unmute themselves. */
    void muteAll(boolean allowSelfUnmute, DDCallback<Boolean> callback);

    void unMuteAll(DDCallback<Boolean> callback);

    /** Calls the member into the conference (a host's call); callback may be null. */
    void callMember(String uid, DDCallback<Boolean> callback);

    /** Cancels the call to the member; callback may be null. */
    void cancelCall(String uid, DDCallback<Boolean> callback);

    /** A host sets a value of the conference's extension (the session's remote extension). */
    void updateConfExtension(String key, String value, DDCallback callback);
}
