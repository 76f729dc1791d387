// Stand-in for the server that keeps the global tags (GlobalTagIService): an in-process list of the
// tags made on the tag pages (addTag, the server's side), answered whole to a sync, in the order
// they were made.
package com.selrovel.protocol.android.server;

import com.alibaba.dingtalk.globaltag.base.idl.GlobalTagIService;
import com.selrovel.idl.client.RequestHandler;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import unnamed.GlobalTag;
import unnamed.TagSyncResult;

public class GlobalTagServer implements GlobalTagIService {

    private static final List<GlobalTag> TAGS = new CopyOnWriteArrayList<>();

    /** The server's side: a tag made on a tag page. */
    public static void addTag(String code, String name) {
        GlobalTag tag = new GlobalTag();
        tag.code = code;
        tag.name = name;
        TAGS.add(tag);
    }

    @Override
    public void getAllTags(RequestHandler<TagSyncResult> handler) {
        TagSyncResult result = new TagSyncResult();
        result.tags = new ArrayList<>(TAGS);
        result.hasMore = false;
        handler.onSuccess(result);
    }
}
