// Stand-in for the server that keeps the badges and cards apps put on the workbench
// (CoopToolong2IService): in-process lists of what the apps put (putBadge, putCard, the server's
// side), answered whole to a pull, in the order they were put.
package com.selrovel.protocol.android.server;

import com.alibaba.lightapp.runtime.coop.commonreddot.idl.AppBadgeInfo;
import com.alibaba.lightapp.runtime.coop.commonreddot.idl.AppCardInfo;
import com.alibaba.lightapp.runtime.coop.commonreddot.idl.CoopToolong2IService;
import com.selrovel.idl.client.RequestHandler;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class CoopBadgeServer implements CoopToolong2IService {

    private static final List<AppBadgeInfo> BADGES = new CopyOnWriteArrayList<>();
    private static final List<AppCardInfo> CARDS = new CopyOnWriteArrayList<>();

    /** The server's side: an app puts its unread count. */
    public static void putBadge(long appId, long orgId, int count) {
        AppBadgeInfo b = new AppBadgeInfo();
        b.appId = appId;
        b.orgId = orgId;
        b.count = count;
        BADGES.add(b);
    }

    /** The server's side: an app puts a card. */
    public static void putCard(long appId, long orgId, String content) {
        AppCardInfo c = new AppCardInfo();
        c.appId = appId;
        c.orgId = orgId;
        c.content = content;
        CARDS.add(c);
    }

    @Override
    public void pullBadgeInfo(RequestHandler<List<AppBadgeInfo>> handler) {
        handler.onSuccess(new ArrayList<>(BADGES));
    }

    @Override
    public void pullCardInfo(RequestHandler<List<AppCardInfo>> handler) {
        handler.onSuccess(new ArrayList<>(CARDS));
    }
}
