// Stand-in for the Wukong IM SDK's SyncAck: a handler's answer to one delivery. Until every ack
// of a delivery says success, the server keeps the data to send it again.
package com.alibaba.wukong.sync;

public class SyncAck {

    public enum State {
        PENDING, SUCCESS, FAILED
    }

    private volatile State state = State.PENDING;
    private volatile String reason;

    public void success() {
        state = State.SUCCESS;
    }

    public void failed(String reason) {
        this.reason = reason;
        state = State.FAILED;
    }

    public State getState() {
        return state;
    }

    public String getReason() {
        return reason;
    }
}
