// Stand-in for the circle's servers (WorkspaceRedPointIService, WsCircleNoticeIService,
// PostTopicIService): keeps each user's unread circle notices as colleagues post them (addNotice)
// and answers the user's red point (the unread count and the latest poster) and notice count from
// them; reading them clears them. Keeps the topics made (addTopic) and the posts sent to a topic's
// tab (addPost), and answers a topic's detail (with its post count) and its tabs' feeds, newest
// first, a page from a cursor at a time; an unknown topic is FV_TOPIC_NOT_EXIST. Topic answers
// arrive on a later main-thread turn, as a network answer does.
package com.selrovel.protocol.android.server;

import com.alibaba.android.dingtalk.circle.idl.concircle.PostTopicIService;
import com.alibaba.android.dingtalk.circle.idl.concircle.PostTopicModel;
import com.alibaba.android.dingtalk.circle.idl.concircle.WorkspaceRedPointIService;
import com.alibaba.android.dingtalk.circle.idl.concircle.object.FetchTopicContentsResponseObject;
import com.alibaba.android.dingtalk.circle.profession.idl.model.FetchTopicContentsRequestModel;
import com.alibaba.android.dingtalk.circle.profession.idl.object.ContentObject;
import com.alibaba.android.dingtalk.circle.profession.idl.object.TopicTabObject;
import com.alibaba.android.dingtalk.circle.idl.concircle.model.WsRedPointReqModel;
import com.alibaba.android.dingtalk.circle.idl.concircle.model.WsRedPointResModel;
import com.alibaba.android.dingtalk.circle.profession.idl.model.CircleNoticeCountReqModel;
import com.alibaba.android.dingtalk.circle.profession.idl.model.CircleNoticeCountResModel;
import com.alibaba.android.dingtalk.circle.profession.idl.service.WsCircleNoticeIService;
import com.alibaba.wukong.auth.AuthService;
import com.selrovel.idl.client.RequestHandler;
import com.selrovel.idl.service.ResultError;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class CircleServer implements WorkspaceRedPointIService, WsCircleNoticeIService, PostTopicIService {

    private static final Map<Long, PostTopicModel> TOPICS = new ConcurrentHashMap<>();
    /** Posts by topic id and zone code, oldest first. */
    private static final Map<String, List<ContentObject>> POSTS = new ConcurrentHashMap<>();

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

    /** Makes a topic with its tabs; the first tab is where new posts land. */
    public static void addTopic(long topicId, String name, String desc, TopicTabObject... tabs) {
        PostTopicModel t = new PostTopicModel();
        t.topicId = topicId;
        t.name = name;
        t.desc = desc;
        t.visitCount = 0L;
        t.topicPostTabList = new ArrayList<>(java.util.Arrays.asList(tabs));
        TOPICS.put(topicId, t);
    }

    /** A user posts text to a topic's tab. */
    public static ContentObject addPost(long topicId, String zoneCode, long uid, String nick, String text) {
        ContentObject c = new ContentObject();
        c.authorUid = uid;
        c.authorNick = nick;
        c.text = text;
        c.createTime = System.currentTimeMillis();
        List<ContentObject> posts = POSTS.computeIfAbsent(topicId + "/" + zoneCode, k -> new CopyOnWriteArrayList<>());
        c.contentId = topicId + "-" + zoneCode + "-" + posts.size();
        posts.add(c);
        return c;
    }

    private static void later(Runnable answer) {
        new Handler(Looper.getMainLooper()).post(answer);
    }

    @Override
    public void getTopicDetailById(Integer bizType, String bizId, Long topicId, RequestHandler<PostTopicModel> handler) {
        PostTopicModel t = topicId == null ? null : TOPICS.get(topicId);
        if (t == null) {
            later(() -> handler.caught(new ResultError("FV_TOPIC_NOT_EXIST", "topic does not exist"), null));
            return;
        }
        t.visitCount = t.visitCount + 1;
        long count = 0;
        for (Map.Entry<String, List<ContentObject>> e : POSTS.entrySet()) {
            if (e.getKey().startsWith(topicId + "/")) {
                count += e.getValue().size();
            }
        }
        t.postCount = count;
        later(() -> handler.onSuccess(t));
    }

    @Override
    public void fetchTopicContents(FetchTopicContentsRequestModel request, RequestHandler<FetchTopicContentsResponseObject> handler) {
        if (request.topicId == null || !TOPICS.containsKey(request.topicId)) {
            later(() -> handler.caught(new ResultError("FV_TOPIC_NOT_EXIST", "topic does not exist"), null));
            return;
        }
        List<ContentObject> posts = POSTS.getOrDefault(request.topicId + "/" + request.zoneCode, new ArrayList<>());
        int from;
        try {
            from = Integer.parseInt(request.cursor);
        } catch (NumberFormatException e) {
            later(() -> handler.caught(new ResultError("400", "bad cursor " + request.cursor), null));
            return;
        }
        int size = request.size == null ? 20 : request.size;
        FetchTopicContentsResponseObject res = new FetchTopicContentsResponseObject();
        res.contents = new ArrayList<>();
        for (int i = posts.size() - 1 - from; i >= 0 && res.contents.size() < size; i--) {
            res.contents.add(posts.get(i));
        }
        int next = from + res.contents.size();
        res.hasMore = next < posts.size();
        res.nextCursor = String.valueOf(next);
        later(() -> handler.onSuccess(res));
    }
}
