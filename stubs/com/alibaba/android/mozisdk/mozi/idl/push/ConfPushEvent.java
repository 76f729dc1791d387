// Stand-in for the mozi RTC engine's conference push events (data holders), as the engine hands
// them to its push listeners.
package com.alibaba.android.mozisdk.mozi.idl.push;

import unnamed.ConfSystemMessage;

public class ConfPushEvent {

    public String confId;

    /** A system message of the conference. */
    public static class ConfSystemMsgPushEvent extends ConfPushEvent {
        public ConfSystemMessage message;
    }
}
