package com.alibaba.android.dingtalk.livebase.model;

import java.io.Serializable;

/**
 * A user a live is visible to. Two entries are the same user when their uids match.
 */
public class LiveUserObject implements Serializable {
    private static final long serialVersionUID = 1L;

    public long uid;
    public String userNick;

    @Override
    public boolean equals(Object o) {
        return o instanceof LiveUserObject && ((LiveUserObject) o).uid == uid;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(uid);
    }
}
