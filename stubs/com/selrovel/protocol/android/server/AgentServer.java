// Stand-in for the AI agents' server (AIClientI): keeps each corp's agents as its admin console sets
// them up (addAgent), answers a corp's list, one agent with its shortcuts for a scene, and opens a
// chat session of the signed-in user with an agent; an unknown agent is refused.
package com.selrovel.protocol.android.server;

import com.alibaba.lightapp.runtime.view.stick.models.Agent;
import com.alibaba.lightapp.runtime.view.stick.models.GenerateAgentSessionReq;
import com.alibaba.lightapp.runtime.view.stick.models.GenerateAgentSessionResp;
import com.alibaba.lightapp.runtime.view.stick.models.GetAgentListReq;
import com.alibaba.lightapp.runtime.view.stick.models.GetAgentListResp;
import com.alibaba.lightapp.runtime.view.stick.models.GetAgentReq;
import com.alibaba.lightapp.runtime.view.stick.models.GetAgentResp;
import com.alibaba.lightapp.runtime.view.stick.models.ShortcutGroup;
import com.alibaba.lightapp.runtime.view.stick.service.AIClientI;
import com.alibaba.wukong.auth.AuthService;
import com.selrovel.idl.client.RequestHandler;
import com.selrovel.idl.service.ResultError;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class AgentServer implements AIClientI {

    private static final Map<String, List<Agent>> AGENTS = new ConcurrentHashMap<>();

    /** The admin console's call: the corp offers the agent to its members. */
    public static void addAgent(String corpId, Agent agent) {
        AGENTS.computeIfAbsent(String.valueOf(corpId), k -> new CopyOnWriteArrayList<>()).add(agent);
    }

    private static Agent find(String corpId, String agentCode) {
        for (Agent a : AGENTS.getOrDefault(String.valueOf(corpId), new ArrayList<>())) {
            if (a.agentCode != null && a.agentCode.equals(agentCode)) {
                return a;
            }
        }
        return null;
    }

    @Override
    public void getAgentList(GetAgentListReq req, RequestHandler<GetAgentListResp> handler) {
        GetAgentListResp resp = new GetAgentListResp();
        resp.agents = new ArrayList<>(AGENTS.getOrDefault(String.valueOf(req.corpId), new ArrayList<>()));
        handler.onSuccess(resp);
    }

    @Override
    public void getAgent(GetAgentReq req, RequestHandler<GetAgentResp> handler) {
        Agent stored = find(req.corpId, req.agentCode);
        if (stored == null) {
            handler.caught(new ResultError("404", "no agent " + req.agentCode), null);
            return;
        }
        Agent agent = new Agent();
        agent.agentCode = stored.agentCode;
        agent.name = stored.name;
        agent.icon = stored.icon;
        agent.botUid = stored.botUid;
        agent.shortcutList = new ArrayList<>();
        if (stored.shortcutList != null) {
            for (ShortcutGroup group : stored.shortcutList) {
                if (group.scene != null && group.scene.sceneCode != null && group.scene.sceneCode.equals(req.sceneCode)) {
                    agent.shortcutList.add(group);
                }
            }
        }
        GetAgentResp resp = new GetAgentResp();
        resp.agent = agent;
        handler.onSuccess(resp);
    }

    @Override
    public void generateAgentSession(GenerateAgentSessionReq req, RequestHandler<GenerateAgentSessionResp> handler) {
        Agent agent = find(req.corpId, req.agentCode);
        if (agent == null) {
            handler.caught(new ResultError("404", "no agent " + req.agentCode), null);
            return;
        }
        GenerateAgentSessionResp resp = new GenerateAgentSessionResp();
        resp.uid = String.valueOf(AuthService.getInstance().getOpenId());
        resp.robotUid = agent.botUid;
        resp.sessionId = UUID.randomUUID().toString();
        handler.onSuccess(resp);
    }
}
