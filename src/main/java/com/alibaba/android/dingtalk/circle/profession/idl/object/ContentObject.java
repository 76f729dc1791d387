package com.alibaba.android.dingtalk.circle.profession.idl.object;

import java.io.Serializable;

/** One post of a feed: its id, author and text, and when it was made. */
public class ContentObject implements Serializable {
    public String contentId;
    public long authorUid;
    public String authorNick;
    public String text;
    public long createTime;
}
