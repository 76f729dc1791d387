package com.alibaba.lightapp.runtime.view.stick.models;

import java.io.Serializable;

/** Asks for a chat session with an agent. */
public class GenerateAgentSessionReq implements Serializable {
    public String corpId;
    public String scenarioCode;
    public String agentCode;
}
