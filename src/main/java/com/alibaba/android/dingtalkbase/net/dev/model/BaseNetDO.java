package com.alibaba.android.dingtalkbase.net.dev.model;

import java.io.Serializable;

/** One recorded network event of the developer log: what it was about (its key) and when. */
public class BaseNetDO implements Serializable {

    private static final long serialVersionUID = 1L;

    /** The RPC's api or the push's topic. */
    public String key;
    /** When it was recorded, in milliseconds since the epoch. */
    public long time;

    public String getKey() {
        return key;
    }
}
