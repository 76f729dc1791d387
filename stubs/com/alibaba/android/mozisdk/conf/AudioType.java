// Stand-in for the mozi RTC engine's audio routes.
package com.alibaba.android.mozisdk.conf;

public enum AudioType {
    Speaker,
    Receiver,
    WiredHeadset,
    Bluetooth
}
