package com.alibaba.laiwang.tide.share.business;

/** What the share panel shows of one channel: its name, and the key its shares go by (e.g. "wxhy"). */
public class ShareUnitInfo {
    private final String name;
    private String shareKey;

    public ShareUnitInfo(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public String getShareKey() {
        return shareKey;
    }

    public void setShareKey(String shareKey) {
        this.shareKey = shareKey;
    }
}
