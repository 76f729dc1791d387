// Stand-in for the mozi RTC engine's layouts of a cloud recording: the speaker, everyone in a grid,
// or the shared screen with the speaker.
package com.alibaba.android.mozisdk.conf.record;

public enum CloudRecordLayout {
    Speaker,
    Gallery,
    ShareWithSpeaker;

    public static CloudRecordLayout getDefault() {
        return Speaker;
    }
}
