package com.alibaba.android.dingtalk.feedscore.idl.objects;

import java.util.List;

/** A circle post: its id, what it carries (2: photos) and its photos, or the cover of what else it shows. */
public class SNPostObject {
    public long postId;
    public int contentType;
    public List<SNPhotoObject> photos;
    public String coverUrl;

    public int obtainContentType() {
        return contentType;
    }
}
