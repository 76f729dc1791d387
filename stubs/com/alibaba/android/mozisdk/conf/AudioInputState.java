// Stand-in for the mozi RTC engine's member audio input states: app microphone or phone line.
package com.alibaba.android.mozisdk.conf;

public enum AudioInputState {
    None,
    App,
    Pstn
}
