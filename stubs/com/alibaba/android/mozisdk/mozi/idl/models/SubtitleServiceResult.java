// Stand-in for the mozi RTC engine's answer to a subtitle subscription: the language subscribed.
package com.alibaba.android.mozisdk.mozi.idl.models;

public class SubtitleServiceResult {

    public final String language;

    public SubtitleServiceResult(String language) {
        this.language = language;
    }
}
