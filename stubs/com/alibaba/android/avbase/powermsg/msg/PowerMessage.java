// Stand-in for the power-message push SDK's message: a message pushed on a live's topic, its type
// and its payload.
package com.alibaba.android.avbase.powermsg.msg;

public class PowerMessage {
    public String topic;
    public int type;
    public byte[] data;
}
