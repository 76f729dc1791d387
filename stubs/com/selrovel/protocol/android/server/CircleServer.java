// Stand-in for the circle's servers (WorkspaceRedPointIService, WsCircleNoticeIService): keeps each
// user's unread circle notices as colleagues post them (addNotice) and answers the user's red point
// (the unread count and the latest poster) and notice count from them; reading them clears them.
package com.selrovel.protocol.android.server;

import com.alibaba.android.dingtalk.circle.idl.concircle.WorkspaceRedPointIService;
import com.alibaba.android.dingtalk.circle.idl.concircle.model.WsRedPointReqModel;
import com.alibaba.android.dingtalk.circle.idl.concircle.model.WsRedPointResModel;
import com.alibaba.android.dingtalk.circle.profession.idl.model.CircleNoticeCountReqModel;
import com.alibaba.android.dingtalk.circle.profession.idl.model.CircleNoticeCountResModel;
import com.alibaba.android.dingtalk.circle.profession.idl.service.WsCircleNoticeIService;
import com.alibaba.wukong.auth.AuthService;
import com.selrovel.idl.client.RequestHandler;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class CircleServer implements WorkspaceRedPointIService, WsCircleNoticeIService {

    private static final Map<Long, List<String[]>> NOTICES = new ConcurrentHashMap<>();

    private static List<String[]> of(long uid) {
        return NOTICES.computeIfAbsent(uid, k -> new CopyOnWriteArrayList<>());
    }

    /** A colleague's post reaches the user: who posted (nick, avatar) and what. */
    public static void addNotice(long uid, String nick, String avatar, String text) {
        of(uid).add(new String[]{nick, avatar, text});
    }

    /** The user read the circle's notices. */
    public static void readAll(long uid) {
        of(uid).clear();
    }

    @Override
    public void queryRedPoint(WsRedPointReqModel request, RequestHandler<WsRedPointResModel> handler) {
        List<String[]> notices = of(AuthService.getInstance().getOpenId());
        WsRedPointResModel res = new WsRedPointResModel();
        res.totalCount = notices.size();
        res.hasRedPoint = !notices.isEmpty();
        if (!notices.isEmpty()) {
            String[] latest = notices.get(notices.size() - 1);
            res.nick = latest[0];
            res.avatar = latest[1];
            res.redPointText = latest[2];
        }
        handler.onSuccess(res);
    }

    @Override
    public void getNoticeCount(CircleNoticeCountReqModel request, RequestHandler<CircleNoticeCountResModel> handler) {
        CircleNoticeCountResModel res = new CircleNoticeCountResModel();
        res.unreadCount = of(AuthService.getInstance().getOpenId()).size();
        handler.onSuccess(res);
    }
}
