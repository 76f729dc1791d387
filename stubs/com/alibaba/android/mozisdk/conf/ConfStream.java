// Stand-in for a media stream of a mozi conference (an engine: no media flows): whose it is and
// its kind ("camera", "screen", "audio").
package com.alibaba.android.mozisdk.conf;

public class ConfStream {

    private final String uid;
    private final String type;

    public ConfStream(String uid, String type) {
        this.uid = uid;
        this.type = type;
    }

    public String getUid() {
        return uid;
    }

    public String getType() {
        return type;
    }
}
