/*
 * Declares the remote agent calls. Each takes a request model, returns nothing and answers through
 * a RequestHandler typed with the matching response model, so results reach callers only in the
 * handler.
 */
package com.alibaba.lightapp.runtime.view.stick.service;

import com.alibaba.lightapp.runtime.view.stick.models.GenerateAgentSessionReq;
import com.alibaba.lightapp.runtime.view.stick.models.GenerateAgentSessionResp;
import com.alibaba.lightapp.runtime.view.stick.models.GetAgentListReq;
import com.alibaba.lightapp.runtime.view.stick.models.GetAgentListResp;
import com.alibaba.lightapp.runtime.view.stick.models.GetAgentReq;
import com.alibaba.lightapp.runtime.view.stick.models.GetAgentResp;
import com.selrovel.idl.AppName;
import com.selrovel.idl.client.RequestHandler;
import com.selrovel.idl.service.SRemote;

/** The remote service of the AI agents: a corp's agents, one agent's shortcuts, a chat session with an agent. */
@AppName("DD")
public interface AIClientI extends SRemote {
    /**
     * The handler receives a GetAgentListResp whose agents list holds the agents.
     */
    void getAgentList(GetAgentListReq req, RequestHandler<GetAgentListResp> handler);

    /**
     * The handler receives one Agent wrapped in GetAgentResp.
     */
    void getAgent(GetAgentReq req, RequestHandler<GetAgentResp> handler);

    /**
     * The handler receives the user uid, robot uid and session id.
     */
    void generateAgentSession(GenerateAgentSessionReq req, RequestHandler<GenerateAgentSessionResp> handler);
}
