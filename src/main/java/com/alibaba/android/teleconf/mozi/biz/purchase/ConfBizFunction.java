package com.alibaba.android.teleconf.mozi.biz.purchase;

/**
 * A paid conference function: its key in the trial and purchase answers of the server, and the
 * channel its purchase page is told the user came from.
 */
public enum ConfBizFunction {
    Translation("translation", "conf_subtitle_translation");

    private final String key;
    private final String channel;

    ConfBizFunction(String key, String channel) {
        this.key = key;
        this.channel = channel;
    }

    public String getKey() {
        return key;
    }

    public String getChannel() {
        return channel;
    }
}
