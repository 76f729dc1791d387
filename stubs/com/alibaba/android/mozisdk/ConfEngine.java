// Stand-in for the mozi RTC engine's entry point (an engine: no media flows). Creating or joining
// a conference makes a session (ConfSession) current, with the signed-in user as its own member;
// the session stops being current when it ends. One conference runs at a time. Each session starts
// the program's conference services in the build (BaseConfService) and stops them when it ends.
package com.alibaba.android.mozisdk;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.android.mozisdk.conf.ConfInfo;
import com.alibaba.android.mozisdk.conf.ConfMember;
import com.alibaba.android.mozisdk.conf.ConfSession;
import com.alibaba.android.mozisdk.conf.ConfType;
import com.alibaba.android.mozisdk.conf.IConfSession;
import com.alibaba.android.mozisdk.conf.UserAgent;
import com.alibaba.android.mozisdk.conf.service.confrpc.object.CreateConfResultObject;
import com.alibaba.android.mozisdk.request.JoinConfRequest;
import com.alibaba.android.mozisdk.request.NewBlankConfRequest;
import com.alibaba.wukong.im.IMEngine;

import java.util.concurrent.atomic.AtomicLong;

public class ConfEngine {

    private static final ConfEngine INSTANCE = new ConfEngine();

    private final EngineConfig engineConfig = new EngineConfig();
    private final AtomicLong nextConfId = new AtomicLong(System.currentTimeMillis());
    private volatile ConfSession currentSession;

    /** The program's services the engine starts with each session (PhoneStateService: phone calls). */
    private static final String[] SERVICES = {"unnamed.PhoneStateService"};
    private final java.util.List<unnamed.BaseConfService> services = new java.util.ArrayList<>();

    public static ConfEngine getInstance() {
        return INSTANCE;
    }

    /** getInstance, under the engine's short name. */
    public static ConfEngine o() {
        return INSTANCE;
    }

    /** The application context. */
    public Context getContext() {
        return com.alibaba.doraemon.Doraemon.getContext();
    }

    /** The running conference session, or null. */
    public IConfSession getCurrentSession() {
        return currentSession;
    }

    /** getCurrentSession, under its other name. */
    public IConfSession getConfSession() {
        return currentSession;
    }

    /** The state of the running conference, or null. */
    public ConfInfo getCurrentConference() {
        ConfSession session = currentSession;
        return session == null ? null : session.getConfInfo();
    }

    public EngineConfig getEngineConfig() {
        return engineConfig;
    }

    /** getEngineConfig, under the engine's short name. */
    public EngineConfig m() {
        return engineConfig;
    }

    /** Starts a new conference hosted by the signed-in user; null while another one runs. */
    public synchronized ConfSession createConf(NewBlankConfRequest request) {
        if (currentSession != null) {
            return null;
        }
        ConfInfo info = new ConfInfo(request.getType());
        CreateConfResultObject result = new CreateConfResultObject();
        result.confId = String.valueOf(nextConfId.incrementAndGet());
        info.setCreateResult(result);
        info.setConfId(result.confId);
        info.setOwnerUid(selfAgent().userId);
        return start(info, true);
    }

    /** Joins the conference the request names; null without a conference id or while another runs. */
    public synchronized ConfSession joinConf(JoinConfRequest request) {
        if (currentSession != null || TextUtils.isEmpty(request.getConfId())) {
            return null;
        }
        ConfType type = request.getConfType() == null ? ConfType.VideoConf : request.getConfType();
        ConfInfo info = new ConfInfo(type);
        info.setConfId(request.getConfId());
        info.setConfName(request.getConfTitle());
        ConfSession session = start(info, false);
        if (!TextUtils.isEmpty(request.getCallerId())) {
            UserAgent caller = new UserAgent();
            caller.userId = request.getCallerId();
            session.addMember(caller, true, ConfMember.AttendState.Active);
            info.setOwnerUid(caller.userId);
        }
        if (!TextUtils.isEmpty(request.getNick())) {
            session.getSelf().setNickname(request.getNick(), ConfMember.StateCause.Self);
        }
        return session;
    }

    private ConfSession start(ConfInfo info, boolean host) {
        UserAgent self = selfAgent();
        info.setUserId(self.userId);
        info.setJoinTime(System.currentTimeMillis());
        currentSession = new ConfSession(info, self, host);
        startServices(currentSession);
        return currentSession;
    }

    private static UserAgent selfAgent() {
        UserAgent agent = new UserAgent();
        agent.userId = String.valueOf(IMEngine.getUid());
        return agent;
    }

    /** Called by a session when it ends: it stops being current, and its services stop. */
    public synchronized void onSessionEnded(ConfSession session) {
        if (currentSession == session) {
            currentSession = null;
            for (unnamed.BaseConfService service : services) {
                service.onDestroy();
            }
            services.clear();
        }
    }

    /** The engine's context of its statistics: the running conference's id, or null. */
    public String getStatisticContext() {
        ConfSession session = currentSession;
        return session == null ? null : session.getConfId();
    }

    /** Starts each of the program's conference services that the build holds for the session. */
    private void startServices(ConfSession session) {
        for (String name : SERVICES) {
            try {
                unnamed.BaseConfService service = (unnamed.BaseConfService) Class.forName(name).getDeclaredConstructor().newInstance();
                service.start(getContext(), session);
                services.add(service);
            } catch (ReflectiveOperationException | LinkageError e) {
                // not in this build
            }
        }
    }
}
