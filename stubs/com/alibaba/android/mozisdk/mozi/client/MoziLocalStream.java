// Stand-in for the mozi RTC SDK's local (own camera) stream (a device: no media flows).
package com.alibaba.android.mozisdk.mozi.client;

public class MoziLocalStream extends McsStream {
    public MoziLocalStream(String streamId) {
        super(streamId);
    }
}
