package com.alibaba.android.dingtalk.circle.profession.data;

import com.alibaba.android.dingtalk.circle.profession.idl.object.ContentObject;

import java.util.List;

/** Hands feed pages between the circle's feed and its post preview. */
public class PostsPreviewDataBridgeManager {

    /** Told the posts of a next page once it has loaded. */
    public interface ILoadMoreListener {
        void onLoadMoreFinished(List<ContentObject> posts);
    }
}
