// Stand-in for the mozi RTC SDK's media stream type (an engine: no media flows).
package com.alibaba.android.mozisdk.mozi.client;

public interface RtcStream {
    String getStreamId();
}
