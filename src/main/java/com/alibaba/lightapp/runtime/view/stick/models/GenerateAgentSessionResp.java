package com.alibaba.lightapp.runtime.view.stick.models;

import java.io.Serializable;

/** A chat session with an agent: the user, the agent's robot and the session. */
public class GenerateAgentSessionResp implements Serializable {
    public String uid;
    public String robotUid;
    public String sessionId;
}
