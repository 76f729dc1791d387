package com.alibaba.android.dingtalk.circle.idl.concircle.object;

import com.alibaba.android.dingtalk.circle.profession.idl.object.ContentObject;

import java.io.Serializable;
import java.util.List;

/** One page of a topic tab's feed, where the next page starts and whether there is one. */
public class FetchTopicContentsResponseObject implements Serializable {
    public List<ContentObject> contents;
    public String nextCursor;
    public boolean hasMore;
}
