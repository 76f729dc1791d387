// Stand-in for the server that keeps each user's working statuses (OwnnessIService): an
// in-process table by user and status key. A status saved without a key gets a new one; an
// unknown status or text is refused (404).
package com.selrovel.protocol.android.server;

import com.alibaba.android.dingtalk.userbase.model.ownness.OwnnessObject;
import com.alibaba.android.user.idl.services.OwnnessIService;
import com.alibaba.android.user.personstatus.UpdateTextSelectedStatusReqModel;
import com.alibaba.wukong.auth.AuthService;
import com.selrovel.idl.client.RequestHandler;
import com.selrovel.idl.service.ResultError;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

import unnamed.AutoReplyText;

public class OwnnessServer implements OwnnessIService {

    private static final Map<Long, Map<String, OwnnessObject>> STATUSES = new ConcurrentHashMap<>();
    private static final AtomicLong KEYS = new AtomicLong();

    private static Map<String, OwnnessObject> mine() {
        return STATUSES.computeIfAbsent(AuthService.getInstance().getOpenId(), k -> new ConcurrentHashMap<>());
    }

    private static OwnnessObject find(String uniqueKey, RequestHandler<?> handler) {
        OwnnessObject o = uniqueKey == null ? null : mine().get(uniqueKey);
        if (o == null) {
            handler.caught(new ResultError("404", "no working status " + uniqueKey), null);
        }
        return o;
    }

    @Override
    public void getOwnness(String uniqueKey, RequestHandler<OwnnessObject> handler) {
        OwnnessObject o = find(uniqueKey, handler);
        if (o != null) {
            handler.onSuccess(o);
        }
    }

    @Override
    public void saveOwnness(OwnnessObject ownness, RequestHandler<OwnnessObject> handler) {
        if (ownness.uniqueKey == null || ownness.uniqueKey.isEmpty()) {
            ownness.uniqueKey = "ownness_" + KEYS.incrementAndGet();
        }
        mine().put(ownness.uniqueKey, ownness);
        handler.onSuccess(ownness);
    }

    @Override
    public void deleteOwnness(String uniqueKey, RequestHandler<Void> handler) {
        if (find(uniqueKey, handler) != null) {
            mine().remove(uniqueKey);
            handler.onSuccess(null);
        }
    }

    @Override
    public void deleteAutoReplyText(String uniqueKey, String textId, RequestHandler<Void> handler) {
        OwnnessObject o = find(uniqueKey, handler);
        if (o != null) {
            if (o.replyTextList != null) {
                o.replyTextList.removeIf(t -> textId != null && textId.equals(t.id));
            }
            handler.onSuccess(null);
        }
    }

    @Override
    public void updateTextSelectedStatus(UpdateTextSelectedStatusReqModel model, RequestHandler<Void> handler) {
        OwnnessObject o = find(model.ownnessKey, handler);
        if (o == null) {
            return;
        }
        AutoReplyText chosen = null;
        for (AutoReplyText t : o.replyTextList) {
            if (model.textId.equals(t.id)) {
                chosen = t;
            }
        }
        if (chosen == null) {
            handler.caught(new ResultError("404", "no auto-reply text " + model.textId), null);
            return;
        }
        for (AutoReplyText t : o.replyTextList) {
            t.selected = t == chosen && model.isSelected == 1;
        }
        o.autoReply = model.isSelected == 1;
        handler.onSuccess(null);
    }
}
