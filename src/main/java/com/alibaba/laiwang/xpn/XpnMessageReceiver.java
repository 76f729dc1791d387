package com.alibaba.laiwang.xpn;

/** Takes the messages a vendor push channel delivers, as the raw bytes the channel received. */
public interface XpnMessageReceiver {
    void onReceive(byte[] msg);
}
