// Stand-in for the mozi RTC SDK's stream load strategy (an engine): 1 loads or stops a stream at
// once, any other value defers.
package com.alibaba.android.mozisdk.mozi.client.stream;

public interface StreamLoadStrategy {
    int getStreamStartLoadPolicy();

    int getStreamStopLoadPolicy();
}
